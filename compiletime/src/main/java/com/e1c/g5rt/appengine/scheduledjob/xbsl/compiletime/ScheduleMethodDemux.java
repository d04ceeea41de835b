/*
 * Dispatches runtime calls on ScheduledJobUpdates values to a ScheduleMethodsImpl. The constructor
 * builds the method list from ScheduleMetaMethods starting at index 0, and callMethodN turns a
 * slot number into the matching target call. Slot numbers follow the order of
 * ScheduleMetaMethods.getMetaMethods.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class ScheduleMethodDemux extends MetaObjectBase
  implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

  private final ScheduleMethodsImpl target;
  private final List<IMetaMethod> methods;

  public ScheduleMethodDemux(final ScheduleMethodsImpl target) {
    this.target = target;
    methods = createMethodsList(0, ScheduleMetaMethods.INSTANCE.getMetaMethods());
  }

  public List<? extends IMetaMethod> getMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return ScheduleMetaMethods.TYPE;
  }

  @Override
  public Object callMethodN(final int methodSlot, final Object thisObj, Object[] args, IBslProcess process) {
    switch (methodSlot) {
      case 0: // Настроить
        // Setup takes its six named parameters by position, args[0] Schedule through args[5]
        // StartConditionsOnMobileDevices, in the order declared in ScheduleMetaMethods. An args
        // array shorter than six throws ArrayIndexOutOfBoundsException.
        return target.setup(thisObj, args[0], args[1], args[2], args[3], args[4], args[5]);
      case 1: // ЗапланироватьВТранзакции
        return target.scheduleInTransaction(thisObj);
      case 2: // ЗапланироватьБезТранзакции
        return target.scheduleWithoutTransaction(thisObj);
      case 3: // Запланировать
        return target.schedule(thisObj);

      default:
        // Slots outside 0 to 3 throw, with the slot number as the message.
        throw new IllegalStateException(Integer.toString(methodSlot));
    }
  }

  @Override
  public Collection getPermanentMetaMethods() {
    return getMetaMethods();
  }
}
