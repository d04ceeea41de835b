/*
 * Describes, for the compiler, the scheduled-job type's six schedule factory methods and three
 * properties, each with English and Russian names, parameter type sets and default values. A
 * single shared INSTANCE builds both immutable lists once in its private constructor.
 * ScheduledJobMetaDemux builds its runtime lists from this same instance and dispatches by list
 * position, so the entry order here fixes the runtime method and property indexes.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Compile-time meta-object describing the static schedule methods and the properties.
 */
public final class ScheduledJobMetaObject extends CompileMetaObjectBase {

    /**
     * Every method and property below names this type as owner, and owner() returns it.
     */
    public static final G5TypeSpec TYPE_SPEC = com.e1c.g5rt.appengine.scheduledjob.common.types.b.c;
    
    /**
     * Must stay after TYPE_SPEC: static fields initialize in textual order, and the constructor's
     * builders read TYPE_SPEC, which would still be null if INSTANCE were initialized first.
     */
    public static final ScheduledJobMetaObject INSTANCE = new ScheduledJobMetaObject();
    
    /**
     * List position is the methodIndex that ScheduledJobMetaDemux.callMethodN switches on: 0 Once,
     * 1 Always, 2 Daily, 3 Weekly, 4 Monthly by days, 5 Monthly by weeks.
     */
    private final List<ICompileTimeMetaMethod> methods;
    
    /**
     * List position is the propertyIndex that ScheduledJobMetaDemux.getPropertyN switches on.
     */
    private final List<ICompileTimeMetaProperty> properties;
    
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ScheduledJobMetaObject() {
        // Only TYPE_SPEC is needed by either builder; the two lists do not depend on each other.
        methods = buildMethods();
        properties = buildProperties();
    }
    
    /**
     * The default arrays give values position by position. ExecuteSkipped defaults to false,
     * BeginTime and EndTime to UndefinedG5Type.VALUE_INSTANCE, and Daily DaysRepeatPeriod and
     * Weekly WeekPeriod to BigDecimal.ONE, numbers being BigDecimal to fit NumberG5Type. For
     * example, a Daily call given only StartAt takes a period of 1, ExecuteSkipped false, and
     * undefined begin and end. Weekly DaysInMonth defaults to Undefined, which its type set allows
     * beside an iterable of numbers. Leading parameters such as StartAt, WeekDays and Months have
     * null.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        // Each meth call takes, in order, the owner type, a bilingual name, null, the return type
        // set, one type set per parameter, an English and Russian name pair per parameter, a
        // default per parameter, an empty set per parameter and a final empty set. The four
        // per-parameter arrays must match in length and order, and that order is the argument
        // order the demux casts. Both Monthly entries share one name and return type and differ
        // only in parameters. Iterable parameters get their element type from getG5Type() on one
        // enum constant, such as DayOfWeekG5Enum.MONDAY for WeekDays.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(6)
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Once", "Однократно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.k.l),
                new Collection[] {
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                },
                new String[][] { 
                    { "StartAt", "ЗапуститьВ"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, false, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Always", "Постоянно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.a.b),
                new Collection[] {
                    G5TypeSet.typeSet(DurationG5Type.INSTANCE),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                },  
                new String[][] { 
                    { "Period", "Период"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, false, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE }, 
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },   
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Daily", "Ежедневно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.d.e),
                new Collection[] {
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                },  
                new String[][] { 
                    { "StartAt", "ЗапуститьВ"},
                    { "DaysRepeatPeriod", "ПериодПовтораДней"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, BigDecimal.ONE, false, UndefinedG5Type.VALUE_INSTANCE,  UndefinedG5Type.VALUE_INSTANCE },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },   
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Weekly", "Еженедельно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.n.o),
                new Collection[] {
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type())
                    )),
                    G5TypeSet.typeSet(NumberG5Type.INSTANCE),
                    G5TypeSet.typeSet(
                        UndefinedG5Type.INSTANCE,
                        IterableG5Type.INSTANCE.specialize(
                            G5TypeSet.typeSet(NumberG5Type.INSTANCE)
                        )
                    ),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                },
                new String[][] { 
                    { "StartAt", "ЗапуститьВ"},
                    { "WeekDays", "ДниНедели"},
                    { "WeekPeriod", "ПериодНедель"},
                    { "DaysInMonth", "ДниВМесяце"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, null, BigDecimal.ONE, UndefinedG5Type.VALUE_INSTANCE, false, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },   
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Monthly", "Ежемесячно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.f.g),
                new Collection[] {
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type())
                    )),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(NumberG5Type.INSTANCE)
                    )),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)                },  
                new String[][] { 
                    { "StartAt", "ЗапуститьВ"},
                    { "Months", "Месяцы"},
                    { "DaysInMonth", "ДниВМесяце"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, null, null, false, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },   
                Collections.emptySet()
            ))
            .add(CompileTimeMetaMethods.meth(
                TYPE_SPEC,
                Term.term("Monthly", "Ежемесячно"),
                null,
                G5TypeSet.typeSet(com.e1c.g5rt.appengine.scheduledjob.common.types.f.g),
                new Collection[] {
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type())
                    )),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(WeekOfMonthG5Enum.FIRST.getG5Type())
                    )),
                    G5TypeSet.typeSet(IterableG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type())
                    )),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
                },
                new String[][] { 
                    { "StartAt", "ЗапуститьВ"},
                    { "Months", "Месяцы"},
                    { "MonthWeeks", "НеделиМесяца"},
                    { "WeekDays", "ДниНедели"},
                    { "ExecuteSkipped", "ИсполнятьПропущенное"},
                    { "BeginTime", "ВремяНачала"},
                    { "EndTime", "ВремяКонца"}
                },
                new Object[] { null, null, null, null, false, UndefinedG5Type.VALUE_INSTANCE, UndefinedG5Type.VALUE_INSTANCE },
                new Set[] {
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet()
                },   
                Collections.emptySet()
            ))
            .build();
    }
    
    /**
     * Returns the stored immutable list itself; getStaticMetaMethods delegates here, so all six
     * are reported as static meta-methods.
     */
    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }

    /**
     * Order BeginTime, EndTime, ExecuteSkipped becomes propertyIndex 0, 1 and 2 in the demux. Each
     * type set repeats that of the like-named method parameter: BeginTime is an Instant or
     * Undefined, EndTime may also be a Time, and ExecuteSkipped is a Boolean.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        // The expected size of 3 only presizes the builder; a new property also needs a case in
        // getPropertyN at the same position.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(3)
            .add(CompileTimeMetaProperty.prop(
                TYPE_SPEC,
                Term.term("BeginTime", "ВремяНачала"),
                null,
                G5TypeSet.typeSet(InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                TYPE_SPEC,
                Term.term("EndTime", "ВремяКонца"),
                null,
                G5TypeSet.typeSet(TimeG5Type.INSTANCE, InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(
                TYPE_SPEC,
                Term.term("ExecuteSkipped", "ИсполнятьПропущенное"),
                null,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                false, Collections.emptySet())
            )
            .build();
    }
    
    public List<? extends ICompileTimeMetaProperty> getProperties() {
        return properties;
    }

    /**
     * The demux's owner() returns this same TYPE_SPEC, tying the runtime dispatch to this
     * description.
     */
    @Override
    public G5TypeSpec owner() {
        return TYPE_SPEC;
    }

    /**
     * All three properties are reported as permanent; no other property list exists.
     */
    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return getProperties();
    }

    /**
     * The method list is reported only as static methods; no instance-method list is kept.
     */
    @Override
    public Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return getMethods();
    }
    
}
