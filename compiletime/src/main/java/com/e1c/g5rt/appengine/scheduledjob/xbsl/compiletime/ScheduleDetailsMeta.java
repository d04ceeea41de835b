/*
 * Describes at compile time the properties of the ScheduleDetailsType spec. One shared INSTANCE
 * builds an immutable list of two typed properties once. getMetaProperties and
 * getPermanentMetaProperties both return that same list, so every property also counts as
 * permanent.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleDetailsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Compile-time description of the daily schedule, the one that Daily builds: the two read-only
 * properties that its own parameters set.
 */
public final class ScheduleDetailsMeta extends CompileMetaObjectBase {
  /**
   * Declared before INSTANCE so that it is already set when constructing INSTANCE runs the field
   * initializer that calls buildProperties, which passes TYPE to each property.
   */
  public static final G5TypeSpec TYPE = ScheduleDetailsType.SPEC;

  public static final ScheduleDetailsMeta INSTANCE = new ScheduleDetailsMeta();

  /**
   * List position is the property slot: 0 StartAt, 1 DaysRepeatPeriod, in the order of Daily's
   * parameters.
   */
  private final List<ICompileTimeMetaProperty> properties = buildProperties();

  private ScheduleDetailsMeta() {}

  private static List<ICompileTimeMetaProperty> buildProperties() {
    // StartAt admits only the Time type and DaysRepeatPeriod only Number, and both get the same
    // null, false and empty-set arguments, whose meaning lies with CompileTimeMetaProperty.prop.
    return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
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
      .add(             // Свойство: ПериодПовтораДней
        CompileTimeMetaProperty.prop(
          TYPE,
          Term.term("DaysRepeatPeriod", "ПериодПовтораДней"),
          null,
          G5TypeSet.typeSet(new IG5Type[]{NumberG5Type.INSTANCE}),
          false,
          Collections.emptySet()
        )
      )
      .build();
  }

  public List<? extends ICompileTimeMetaProperty> getMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return TYPE;
  }

  /**
   * Returns the same list through the raw Collection signature, so the host sees both properties
   * as permanent.
   */
  @Override
  public Collection getPermanentMetaProperties() {
    return getMetaProperties();
  }
}
