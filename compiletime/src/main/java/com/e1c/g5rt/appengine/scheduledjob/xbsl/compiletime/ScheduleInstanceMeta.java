/*
 * Runtime accessor for the read-only properties of a schedule value. The property list comes from
 * ScheduleTypeMeta.INSTANCE. getPropertyN maps a property index to the matching getter on the
 * injected ScheduleInstanceHandler and passes the schedule object through unchanged.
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

/**
 * Метаобъект для взаимодействия с объектом типа
 * {@link ScheduleTypeMeta#typeSpec}.
 */
public final class ScheduleInstanceMeta extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    private final ScheduleInstanceHandler handler;

    public ScheduleInstanceMeta(ScheduleInstanceHandler handler) {
        this.handler = handler;
        properties = createPropertiesList(ScheduleTypeMeta.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduleTypeMeta.typeSpec;
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    /**
     * Indices follow the order of ScheduleTypeMeta.buildProperties: 0 StartAt, 1 Months, 2
     * WeekDays, 3 DaysInMonth, 4 MonthWeeks. The handler's result reaches script code without
     * conversion.
     */
    @Override
    public Object getPropertyN(int index, Object object, IBslProcess process) {
        switch (index) {
            case 0: return handler.getStartAt(object);
            case 1: return handler.getMonths(object);
            case 2: return handler.getWeekDays(object);
            case 3: return handler.getDaysInMonth(object);
            case 4: return handler.getMonthWeeks(object);
            default: throw new IllegalStateException(Integer.toString(index));
        }
    }

    /**
     * Every index throws, valid ones included, so any assignment to a schedule property fails with
     * the index as the message.
     */
    @Override
    public void setPropertyN(int index, Object object, Object value, IBslProcess process) {
        // свойства для записи недоступны.
        throw new IllegalStateException(Integer.toString(index));
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }
}
