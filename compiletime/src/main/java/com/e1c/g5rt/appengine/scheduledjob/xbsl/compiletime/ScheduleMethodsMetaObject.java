/*
 * Declares to the script compiler the four static methods of the schedule-methods type: None,
 * Last, Days and All, each with an English and a Russian name. Each method returns the
 * schedule-methods type itself. ScheduleMethodsDemux builds its runtime method list from
 * getStaticMetaMethods, and its switch relies on this order, so list position is the method's call
 * index: None is 0, Last is 1, Days is 2 and All is 3.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleMethodsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ScheduleMethodsMetaObject extends CompileMetaObjectBase {

    @SuppressWarnings("rawtypes")
    public static final G5TypeSpec ownerSpec = ScheduleMethodsType.SPEC;

    /**
     * INSTANCE must be declared after ownerSpec, because the constructor runs createMethods, which
     * reads ownerSpec during static initialization.
     */
    public static final ScheduleMethodsMetaObject INSTANCE = new ScheduleMethodsMetaObject();

    private final List<ICompileTimeMetaMethod> methods;

    private ScheduleMethodsMetaObject() {
        methods = createMethods();
    }

    @SuppressWarnings("rawtypes")
    private static List<ICompileTimeMetaMethod> createMethods() {
        // Reordering or inserting entries shifts the indexes that ScheduleMethodsDemux.callMethodN
        // dispatches on, so both must change together.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
                .add(CompileTimeMetaMethods.meth(ownerSpec, Term.term("None", "Нет"), null,
                        G5TypeSet.typeSet(ScheduleMethodsType.SPEC), Collections.emptySet()))
                .add(CompileTimeMetaMethods.meth(ownerSpec, Term.term("Last", "Последний"), null,
                        G5TypeSet.typeSet(ScheduleMethodsType.SPEC), Collections.emptySet()))
                .add(CompileTimeMetaMethods.meth(ownerSpec, Term.term("Days", "Дней"), null,
                        G5TypeSet.typeSet(ScheduleMethodsType.SPEC),
                        new Collection[] {G5TypeSet.typeSet(NumberG5Type.INSTANCE)},
                        new String[][] {new String[] {"Days", "Дней"}},
                        new Object[] {null}, new Set[] {Collections.emptySet()}, Collections.emptySet()))
                .add(CompileTimeMetaMethods.meth(ownerSpec, Term.term("All", "Все"), null,
                        G5TypeSet.typeSet(ScheduleMethodsType.SPEC), Collections.emptySet()))
                .build();
    }

    @Override
    public List<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return ownerSpec;
    }
}
