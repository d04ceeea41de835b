/*
 * Routes runtime property reads for the period type to a PeriodPropertiesImpl. getPropertyN maps a
 * slot number to a getter, and the constructor builds the property list from
 * PeriodMetaObject.INSTANCE. Only slot 0 is served, and setPropertyN throws for every slot, so
 * nothing can be written through this class.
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

public final class PeriodPropertyDemux extends MetaObjectBase
  implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

  private final PeriodPropertiesImpl target;
  private final List<IMetaProperty> properties;

  public PeriodPropertyDemux(final PeriodPropertiesImpl target) {
    this.target = target;
    properties = createPropertiesList(PeriodMetaObject.INSTANCE);
  }

  public List<? extends IMetaProperty> getMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return PeriodMetaObject.ownerSpec;
  }

  @Override
  public Object getPropertyN(final int propertySlot, final Object thisObj, IBslProcess process) {
    // Slot 0 is the single period property. Any other slot throws IllegalStateException whose
    // message is the slot number, e.g. slot 1 gives "1".
    switch (propertySlot) {
      case 0:
        return target.getPeriod(thisObj);

      default:
        throw new IllegalStateException(Integer.toString(propertySlot));
    }
  }

  @Override
  public void setPropertyN(final int propertySlot, final Object thisObj, final Object value, IBslProcess process) {
    // There are no case labels, so every write, slot 0 included, ends in the exception.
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
