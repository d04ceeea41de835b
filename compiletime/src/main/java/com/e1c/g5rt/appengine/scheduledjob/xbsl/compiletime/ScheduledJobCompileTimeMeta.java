/*
 * Declares, for the xbsl compiler, the signatures of the methods on the scheduled-job type. There
 * are six Create overloads, each taking a handler plus zero to five generically typed parameters.
 * After them come key-based lookup, cancel, result query, update, suspend and resume methods, and
 * a job listing. Each signature pairs an English and a Russian name and fixes the parameter and
 * return type sets. The one shared instance builds the list once, while the class initialises, and
 * hands that same immutable list out through getMetaMethods and getPermanentMetaMethods. List
 * position matters because ScheduledJobInvocationDemux maps each index to a call on its
 * implementation.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResults;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSpecs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobUpdates;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Final subclass of CompileMetaObjectBase whose only instance state is the signature list. owner()
 * ties it to the job type spec, so the signatures belong to that type. The constructor is private,
 * so every caller shares the static instance and therefore the same list object.
 */
public final class ScheduledJobCompileTimeMeta
    extends CompileMetaObjectBase
{
    /**
     * Type spec that owns every signature below; it is passed first to each meth call and returned
     * by owner() here and in the demux. It must stay declared before instance. Static fields
     * initialise in textual order, and JOB_SPEC is read from another class rather than being a
     * compile-time constant. If instance moved above this line, createMetaMethods would read null
     * here.
     */
    public static final G5TypeSpec typeSpec = ScheduledJobSpecs.JOB_SPEC;

    /**
     * Eagerly created singleton whose constructor runs createMetaMethods during class
     * initialisation. The first use of this class therefore pays for building all fifteen
     * signatures. An exception thrown while building them surfaces as an
     * ExceptionInInitializerError rather than the original exception type.
     */
    public static final ScheduledJobCompileTimeMeta instance = new ScheduledJobCompileTimeMeta();

    /**
     * Index i describes the method that the demux handles under case i, so entries must not be
     * reordered, inserted or removed without changing that switch in step. Return types follow a
     * pattern. GetByKey, Suspend and Resume return a union of Undefined with a job reference;
     * GetLastResultByKey returns Undefined or a result, and Update returns Undefined or an update
     * type. GetResultsByKey and GetResultsByInterval return a readable array of results, and
     * GetJobs returns a readable map from string key to job reference.
     */
    private final List<ICompileTimeMetaMethod> metaMethods;

    /**
     * Private so that instance is the only object of this class.
     */
    private ScheduledJobCompileTimeMeta()
    {
        // Assigned exactly once. Java's final-field rules make the fully built list visible to any
        // thread that reads the instance after class initialisation.
        this.metaMethods = createMetaMethods();
    }

    /**
     * Builds the signatures in dispatch order. Each meth call takes the owner spec, a term of
     * English and Russian names, a null third argument and the return type set, which is null for
     * Cancel because it yields nothing. It then takes arrays aligned by parameter position: type
     * sets, name pairs, default values and empty sets. Generic Create overloads add a Term array
     * naming the type variables and a matching array of empty type sets. GetJobs has no parameters
     * and uses the short form. Every call ends with an empty set.
     */
    private static List<ICompileTimeMetaMethod> createMetaMethods()
    {
        // Fifteen entries, matching the size hint. Create#0 to Create#5 take indices 0 to 5, then
        // GetByKey 6, Cancel 7, GetResultsByKey 8, GetLastResultByKey 9, GetResultsByInterval 10,
        // Update 11, Suspend 12, Resume 13 and GetJobs 14. For Create#k, the handler is a
        // k-argument function type over the variables Type1 to Typek (just Type when k is 1), with
        // Void as its last type argument. Each following parameter reuses one of these variables.
        // For example, Create#2 ties the handler's argument types to Parameter1 and Parameter2.
        // GetResultsByInterval alone has non-null defaults: Undefined for both From and To.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(15)
            .add(
                // Create#0(/Handler/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        typeSet(FuncG5Type.funcSpec(0).specialize(typeSet(VoidG5Type.INSTANCE))),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Create#1(/Handler/, /Parameter/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        ImmutableSet.of(G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(1),
                                Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type")),
                                    typeSet(VoidG5Type.INSTANCE)))),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type")),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                        new String[]{ "Parameter", "Параметр" },
                    },
                    new Object[] {
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    new Term[] {
                        term("Type", "Тип"),
                    },
                    new Collection[] {
                        G5TypeSet.emptyTypeSet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Create#2(/Handler/, /Parameter1/, /Parameter2/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        ImmutableSet.of(G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                                    typeSet(VoidG5Type.INSTANCE)))),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                        new String[]{ "Parameter1", "Параметр1" },
                        new String[]{ "Parameter2", "Параметр2" },
                    },
                    new Object[] {
                        null,
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    new Term[] {
                        term("Type1", "Тип1"),
                        term("Type2", "Тип2"),
                    },
                    new Collection[] {
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Create#3(/Handler/, /Parameter1/, /Parameter2/, /Parameter3/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        ImmutableSet.of(G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(3),
                                Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                                    typeSet(VoidG5Type.INSTANCE)))),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                        new String[]{ "Parameter1", "Параметр1" },
                        new String[]{ "Parameter2", "Параметр2" },
                        new String[]{ "Parameter3", "Параметр3" },
                    },
                    new Object[] {
                        null,
                        null,
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    new Term[] {
                        term("Type1", "Тип1"),
                        term("Type2", "Тип2"),
                        term("Type3", "Тип3"),
                    },
                    new Collection[] {
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Create#4(/Handler/, /Parameter1/, ..., /Parameter4/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        ImmutableSet.of(G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(4),
                                Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type4")),
                                    typeSet(VoidG5Type.INSTANCE)))),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type4")),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                        new String[]{ "Parameter1", "Параметр1" },
                        new String[]{ "Parameter2", "Параметр2" },
                        new String[]{ "Parameter3", "Параметр3" },
                        new String[]{ "Parameter4", "Параметр4" },
                    },
                    new Object[] {
                        null,
                        null,
                        null,
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    new Term[] {
                        term("Type1", "Тип1"),
                        term("Type2", "Тип2"),
                        term("Type3", "Тип3"),
                        term("Type4", "Тип4"),
                    },
                    new Collection[] {
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Create#5(/Handler/, /Parameter1/, ..., /Parameter5/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Create", "Создать"),
                    null,
                    typeSet(ScheduledJobTypes.JOB_TYPE),
                    new Collection[] {
                        ImmutableSet.of(G5ParameterizedType.parameterized(
                                FuncG5Type.funcSpec(5),
                                Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type4")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("Type5")),
                                    typeSet(VoidG5Type.INSTANCE)))),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type1")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type2")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type3")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type4")),
                        ImmutableSet.of(G5TypeVariable.typeVariable("Type5")),
                    },
                    new String[][] {
                        new String[]{ "Handler", "Обработчик" },
                        new String[]{ "Parameter1", "Параметр1" },
                        new String[]{ "Parameter2", "Параметр2" },
                        new String[]{ "Parameter3", "Параметр3" },
                        new String[]{ "Parameter4", "Параметр4" },
                        new String[]{ "Parameter5", "Параметр5" },
                    },
                    new Object[] {
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    new Term[] {
                        term("Type1", "Тип1"),
                        term("Type2", "Тип2"),
                        term("Type3", "Тип3"),
                        term("Type4", "Тип4"),
                        term("Type5", "Тип5"),
                    },
                    new Collection[] {
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                        G5TypeSet.emptyTypeSet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // GetByKey(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("GetByKey", "ПолучитьПоКлючу"),
                    null,
                    typeSet(UndefinedG5Type.INSTANCE, ScheduledJobRefs.JOB_REF),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Cancel(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Cancel", "Отменить"),
                    null,
                    null,
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // GetResultsByKey(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("GetResultsByKey", "ПолучитьРезультатыПоКлючу"),
                    null,
                    typeSet(ReadableArrayG5Type.INSTANCE.specialize(typeSet(ScheduledJobResults.RESULT_TYPE))),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // GetLastResultByKey(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("GetLastResultByKey", "ПолучитьПоследнийРезультатПоКлючу"),
                    null,
                    typeSet(UndefinedG5Type.INSTANCE, ScheduledJobResults.RESULT_TYPE),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // GetResultsByInterval(/From/, /To/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("GetResultsByInterval", "ПолучитьРезультатыПоИнтервалу"),
                    null,
                    typeSet(ReadableArrayG5Type.INSTANCE.specialize(typeSet(ScheduledJobResults.RESULT_TYPE))),
                    new Collection[] {
                        typeSet(
                                InstantG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE),
                        typeSet(
                                InstantG5Type.INSTANCE,
                                UndefinedG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "From", "От" },
                        new String[]{ "To", "До" },
                    },
                    new Object[] {
                        UndefinedG5Type.VALUE_INSTANCE,
                        UndefinedG5Type.VALUE_INSTANCE,
                    },
                    new Set[] {
                        Collections.emptySet(),
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Update(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Update", "Изменить"),
                    null,
                    typeSet(UndefinedG5Type.INSTANCE, ScheduledJobUpdates.UPDATE_TYPE),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Suspend(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Suspend", "Приостановить"),
                    null,
                    typeSet(UndefinedG5Type.INSTANCE, ScheduledJobRefs.JOB_REF),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // Resume(/Key/)
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("Resume", "Возобновить"),
                    null,
                    typeSet(UndefinedG5Type.INSTANCE, ScheduledJobRefs.JOB_REF),
                    new Collection[] {
                        typeSet(StringG5Type.INSTANCE),
                    },
                    new String[][] {
                        new String[]{ "Key", "Ключ" },
                    },
                    new Object[] {
                        null,
                    },
                    new Set[] {
                        Collections.emptySet(),
                    },
                    Collections.emptySet()
                )
            )
            .add(
                // GetJobs()
                CompileTimeMetaMethods.meth(
                    typeSpec,
                    term("GetJobs", "ПолучитьЗадания"),
                    null,
                    typeSet(ReadableMapG5Type.INSTANCE.specialize(
                        typeSet(StringG5Type.INSTANCE),
                        typeSet(ScheduledJobRefs.JOB_REF))
                    ),
                    Collections.emptySet()
                )
            )
            .build();
    }

    /**
     * Returns the shared list itself, not a copy. Because it is an ImmutableList, an attempt to
     * add or remove entries throws UnsupportedOperationException instead of changing what every
     * other caller sees. ScheduledJobInvocationDemux reads this list in its constructor to build
     * its runtime method list, which is why the order here must match that switch.
     */
    public List<? extends ICompileTimeMetaMethod> getMetaMethods()
    {
        // No rebuilding happens here; each call returns the object fixed when instance was
        // created.
        return metaMethods;
    }

    /**
     * Reports the job type spec as the owner of all these signatures. The demux's owner() returns
     * the same spec, so compile-time and runtime descriptions refer to one type.
     */
    @Override
    public G5TypeSpec owner()
    {
        // Static spec shared with every meth call above, so owner() and each signature's owner
        // always agree.
        return typeSpec;
    }

    /**
     * Raw-typed override that exposes the full signature list as the permanent method set.
     */
    @Override
    public Collection getPermanentMetaMethods()
    {
        // Delegates to getMetaMethods, so the full view and the permanent view are the same list
        // object and can never diverge.
        return getMetaMethods();
    }
}
