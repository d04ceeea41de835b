/*
 * Runtime accessor for the read-only properties of a scheduled job. The property list is built
 * from ScheduledJobMeta.properties. getPropertyN sends each index to a getter on the injected
 * ScheduledJobHandler, covering everything from Key and Schedule through Retry and Retries to
 * StartedAt and CompletedAt.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.util.Collection;
import java.util.List;

/**
 * Метаобъект для взаимодействия с объектом
 * типа {@link ScheduledJobMeta#typeSpec}.
 */
public final class ScheduledJobProperties extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    private final ScheduledJobHandler handler;

    public ScheduledJobProperties(ScheduledJobHandler handler) {
        this.handler = handler;
        properties = createPropertiesList(ScheduledJobMeta.properties);
    }

    @Override
    public G5TypeSpec owner() {
        return ScheduledJobMeta.typeSpec;
    }

    public List<? extends IMetaProperty> getProperties() {
        return properties;
    }

    /**
     * The index is a position in the list built from ScheduledJobMeta.properties, so the fifteen
     * cases, 0 to 14, must follow that list's order. An index past 14 throws with the index as its
     * message.
     */
    @Override
    public Object getPropertyN(int index, Object object, IBslProcess process) {
        switch (index) {
            case 0: return handler.getKey(object);
            case 1: return handler.getDescription(object);
            case 2: return handler.getSchedule(object);
            case 3: return handler.getDelay(object);
            case 4: return handler.getRepeatsOnError(object);
            case 5: return handler.getRepeatsOnSuccess(object);
            case 6: return handler.getPublicationStrategy(object);
            case 7: return handler.getResultsKeeping(object);
            case 8: return handler.getOnLastRepeatError(object);
            case 9: return handler.getStartConditionsOnMobileDevices(object);
            case 10: return handler.getStatus(object);
            // Retry and Retries are the only values passed through MetaUtils.asNum, so whatever
            // the handler returns for them is converted there before reaching script code. The
            // other getters' results are returned as is.
            case 11: return MetaUtils.asNum(handler.getRetry(object));
            case 12: return MetaUtils.asNum(handler.getRetries(object));
            case 13: return handler.getStartedAt(object);
            case 14: return handler.getCompletedAt(object);
            default: throw new IllegalStateException(Integer.toString(index));
        }
    }

    /**
     * Every index throws, so no scheduled job property can be assigned through this object.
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
