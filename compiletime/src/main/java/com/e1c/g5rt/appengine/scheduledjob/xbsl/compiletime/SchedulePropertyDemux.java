/*
 * Routes runtime property reads on PeriodicScheduleType values to a SchedulePropertiesImpl, using
 * the list the constructor builds from ScheduleMetaProperties.INSTANCE. getPropertyN maps slots 0
 * to 3 to the four getters, in the order the properties are declared. setPropertyN throws for
 * every slot, so none of the properties can be written through this class.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class SchedulePropertyDemux extends MetaObjectBase
  implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

  private final SchedulePropertiesImpl target;
  private final List<IMetaProperty> properties;

  public SchedulePropertyDemux(final SchedulePropertiesImpl target) {
    this.target = target;
    properties = createPropertiesList(ScheduleMetaProperties.INSTANCE);
  }

  public List<? extends IMetaProperty> getMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return ScheduleMetaProperties.TYPE;
  }

  @Override
  public Object getPropertyN(final int propertySlot, final Object thisObj, IBslProcess process) {
    // The slot is the property's position in ScheduleMetaProperties; e.g. slot 2 is WeekDays and
    // calls getWeekDays. Reordering one side without the other returns the wrong value.
    switch (propertySlot) {
      case 0: // ЗапуститьВ
        return target.getStartAt(thisObj);
      case 1: // ПериодНедель
        return target.getWeekPeriod(thisObj);
      case 2: // ДниНедели
        return target.getWeekDays(thisObj);
      case 3: // ДниВМесяце
        return target.getDaysInMonth(thisObj);

      default:
        throw new IllegalStateException(Integer.toString(propertySlot));
    }
  }

  @Override
  public void setPropertyN(final int propertySlot, final Object thisObj, final Object value, IBslProcess process) {
    // The switch has no cases, so every write, valid slot or not, throws IllegalStateException.
    switch (propertySlot) {

      default:
        throw new IllegalStateException(Integer.toString(propertySlot));
    }
  }

  @Override
  public Collection getPermanentMetaProperties() {
    return getMetaProperties();
  }
}
