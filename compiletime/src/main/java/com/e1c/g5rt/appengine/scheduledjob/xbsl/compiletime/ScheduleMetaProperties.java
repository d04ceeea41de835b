/*
 * Describes, for the compiler, the four properties of PeriodicScheduleType: StartAt as a time,
 * WeekPeriod as a number, WeekDays as a readable set of day-of-week values and DaysInMonth as a
 * readable set of numbers. The list is built once into INSTANCE. SchedulePropertyDemux takes it
 * from there and answers reads by slot, so slots 0 to 3 follow the add order below.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodicScheduleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ScheduleMetaProperties extends CompileMetaObjectBase {
  /**
   * Kept above INSTANCE because static fields initialize in textual order, and buildProperties
   * reads TYPE while INSTANCE is being constructed.
   */
  public static final G5TypeSpec TYPE = PeriodicScheduleType.TYPE;

  public static final ScheduleMetaProperties INSTANCE = new ScheduleMetaProperties();

  private final List<ICompileTimeMetaProperty> properties = buildProperties();

  private ScheduleMetaProperties() {}

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static List<ICompileTimeMetaProperty> buildProperties() {
    // Each prop call passes the owner TYPE, the English and Russian names, a one-element type set,
    // the flag false and an empty set. The expected size 4 is a capacity hint matching the four
    // adds.
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(4)
      .add(             // Свойство: ЗапуститьВ
        CompileTimeMetaProperty.prop(
          TYPE,
          Term.term("StartAt", "ЗапуститьВ"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{TimeG5Type.INSTANCE}),
          false,
          Collections.emptySet()
        )
      )
      .add(             // Свойство: ПериодНедель
        CompileTimeMetaProperty.prop(
          TYPE,
          Term.term("WeekPeriod", "ПериодНедель"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
          false,
          Collections.emptySet()
        )
      )
      .add(             // Свойство: ДниНедели
        CompileTimeMetaProperty.prop(
          TYPE,
          Term.term("WeekDays", "ДниНедели"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ReadableSetG5Type.INSTANCE.specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{DayOfWeekG5Enum.MONDAY.getG5Type()})})}),
          false,
          Collections.emptySet()
        )
      )
      .add(             // Свойство: ДниВМесяце
        CompileTimeMetaProperty.prop(
          TYPE,
          Term.term("DaysInMonth", "ДниВМесяце"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{ReadableSetG5Type.INSTANCE.specialize(new Set[]{G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE})})}),
          false,
          Collections.emptySet()
        )
      )
      .build();
  }

  /**
   * Returns the immutable list built by buildProperties. Index i here is property slot i in
   * SchedulePropertyDemux.
   */
  public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return TYPE;
  }

  /**
   * Same list as getMetaProperties, returned as a raw Collection.
   */
  @Override
  public Collection getPermanentMetaProperties() {
    return getMetaProperties();
  }
}
