/*
 * Routes runtime calls on the schedule-methods type to a ScheduleMethods target by method index.
 * The method list is built from the static methods that ScheduleMethodsMetaObject declares, so the
 * index passed to callMethodN picks the matching switch branch.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.List;

public final class ScheduleMethodsDemux extends MetaObjectBase
        implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaMethod> methods;

    private final ScheduleMethods target;

    public ScheduleMethodsDemux(ScheduleMethods target) {
        this.target = target;
        // The list comes from the compile-time declarations, starting at index 0, so positions
        // here match the switch cases below.
        methods = createMethodsList(0, ScheduleMethodsMetaObject.INSTANCE.getStaticMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduleMethodsMetaObject.ownerSpec;
    }

    @Override
    public List<? extends IMetaMethod> getStaticMetaMethods() {
        return methods;
    }

    /**
     * Unknown indexes throw IllegalStateException with the index as its message, so a declaration
     * added to the meta object without a matching case fails here.
     */
    @Override
    public Object callMethodN(int i, Object entity, Object[] parameters, IBslProcess contextProcess) {
        // Indexes follow the declaration order in ScheduleMethodsMetaObject
        switch (i) {
            case 0:
                return target.none();
            case 1:
                return target.last();
            case 2:
                // Days is the only method with a parameter; parameters[0] is its single Number
                // argument, converted with MetaUtils.asInt.
                return target.days(MetaUtils.asInt(parameters[0], 0));
            case 3:
                return target.all();
            default:
                throw new IllegalStateException(Integer.toString(i));
        }
    }
}
