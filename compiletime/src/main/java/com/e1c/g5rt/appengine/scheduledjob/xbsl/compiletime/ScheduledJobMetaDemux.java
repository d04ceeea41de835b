/*
 * Routes runtime calls on the scheduling type by position. callMethodN maps a method index and
 * argument array to the matching ScheduledJobRuntime.schedule overload, and getPropertyN reads one
 * of three properties through the same runtime. Both indexes follow the entry order of
 * ScheduledJobMetaObject.INSTANCE, so changes there must be mirrored in these switches.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * Демультиплексор методов и свойств объектов планирования.
 */
public final class ScheduledJobMetaDemux
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux {

    private final List<IMetaMethod> methods;

    private final List<IMetaProperty> properties;

    private final ScheduledJobRuntime runtime;

    public ScheduledJobMetaDemux(ScheduledJobRuntime runtime) {
        this.runtime = runtime;
        // Both lists come from the compile-time singleton, so index i here is the i-th entry of
        // its lists.
        this.methods = createMethodsList(0, ScheduledJobMetaObject.INSTANCE.getMethods());
        this.properties = createPropertiesList(ScheduledJobMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduledJobMetaObject.TYPE_SPEC;
    }

    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int methodIndex, Object object, Object[] args, IBslProcess process) {
        switch (methodIndex) {
        case 0:
            // Index 0 is Once: a start instant, then ExecuteSkipped, BeginTime and EndTime passed
            // through uncast.
            return runtime.schedule((Instant)args[0], args[1], args[2], args[3], process);
        case 1:
            return runtime.schedule((Duration)args[0], args[1], args[2], args[3], process);
        case 2:
            // Index 2 is Daily; the day repeat period arrives as a number (default BigDecimal.ONE)
            // and is turned into an int by MetaUtils.asInt.
            return runtime.schedule((LocalTime)args[0], MetaUtils.asInt(args[1], 1), args[2], args[3], args[4], process);
        case 3:
            // Index 3 is Weekly with seven arguments; WeekPeriod is converted to int, and
            // DaysInMonth stays uncast because its type set also allows Undefined.
            return runtime.schedule((LocalTime)args[0], (IG5Iterable)args[1], MetaUtils.asInt(args[2], 2), args[3], args[4], args[5], args[6], process);
        case 4:
            // Indexes 4 and 5 are the two Monthly overloads: six arguments with day numbers here,
            // seven with month weeks and week days below.
            return runtime.schedule((LocalTime)args[0], (IG5Iterable)args[1], (IG5Iterable)args[2], args[3], args[4], args[5], process);
        case 5:
            return runtime.schedule((LocalTime)args[0], (IG5Iterable)args[1], (IG5Iterable)args[2], (IG5Iterable)args[3], args[4], args[5], args[6], process);
        default:
            // Reached only for an index with no listed method; the index becomes the message.
            throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int propertyIndex, Object object, IBslProcess process) {
        switch (propertyIndex) {
        case 0:
            // Order is BeginTime, EndTime, ExecuteSkipped, as in buildProperties; time values go
            // through MetaUtils.nullToUndef, whose declared types include Undefined.
            return MetaUtils.nullToUndef(runtime.getBeginTime(object));
        case 1:
            return MetaUtils.nullToUndef(runtime.getEndTime(object));
        case 2:
            return runtime.getExecuteSkipped(object);
        default:
            throw new IllegalStateException(Integer.toString(propertyIndex));
        }
    }

    @Override
    public void setPropertyN(int propertyIndex, Object object, Object value, IBslProcess process) {
        // The switch has only a default branch, so every index throws and no property can be set
        // here.
        switch (propertyIndex) {
        default:
            throw new IllegalStateException(Integer.toString(propertyIndex));
        }
    }

    @Override
    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return getProperties();
    }

    @Override
    public Collection<? extends IMetaMethod> getStaticMetaMethods() {
        return getMethods();
    }

}
