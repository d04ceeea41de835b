/*
 * Compile-time description of the schedule type's five properties: a start time, then four
 * readable sets of months, week days, day-of-month numbers and weeks of the month. The single
 * INSTANCE builds the list in its private constructor. ScheduleInstanceMeta builds its runtime
 * property list from it and reads values by position, so the order here fixes its indices.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Метаобъект для взаимодействия с объектом типа
 * {@link ScheduleTypes#SCHEDULE}.
 */
public final class ScheduleTypeMeta extends CompileMetaObjectBase {
    /**
     * Must stay above INSTANCE: statics initialize in text order, and buildProperties reads
     * typeSpec while INSTANCE is being constructed.
     */
    public static final G5TypeSpec typeSpec = ScheduleTypes.SCHEDULE;
    public static final ScheduleTypeMeta INSTANCE = new ScheduleTypeMeta();

    private final List<ICompileTimeMetaProperty> properties;

    private ScheduleTypeMeta() {
        properties = buildProperties();
    }

    /**
     * Each set type is ReadableSetG5Type specialized by an element type set. For the enum sets,
     * that element type is taken from one enum constant through getG5Type, and for DaysInMonth it
     * is Number. Reordering or inserting entries shifts the indices that
     * ScheduleInstanceMeta.getPropertyN switches on.
     */
    private static List<ICompileTimeMetaProperty> buildProperties() {
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(5)
            .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("StartAt", "ЗапуститьВ"), null, G5TypeSet.typeSet(
                TimeG5Type.INSTANCE
            ), false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("Months", "Месяцы"), null, G5TypeSet.typeSet(
                ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MonthG5Enum.JAN.getG5Type()))
            ), false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("WeekDays", "ДниНедели"), null, G5TypeSet.typeSet(
                ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(DayOfWeekG5Enum.MONDAY.getG5Type()))
            ), false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("DaysInMonth", "ДниВМесяце"), null, G5TypeSet.typeSet(
                ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(NumberG5Type.INSTANCE))
            ), false, Collections.emptySet()))
            .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("MonthWeeks", "НеделиМесяца"), null, G5TypeSet.typeSet(
                ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(WeekOfMonthG5Enum.FIRST.getG5Type()))
            ), false, Collections.emptySet()))
            .build();
    }

    public List<? extends ICompileTimeMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    /**
     * Property lookups get the same immutable list as getProperties, in builder order.
     */
    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }
}
