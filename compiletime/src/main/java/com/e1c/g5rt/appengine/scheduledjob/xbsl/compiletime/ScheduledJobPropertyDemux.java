/*
 * Answers property reads on scheduled-job result objects by turning a property index into one call
 * on a ScheduledJobResultAccessor. The property list comes from
 * ScheduledJobMetaProperties.instance, so this class shares its owner type spec and its index
 * order. Writes are rejected for every index.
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

public final class ScheduledJobPropertyDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    /**
     * Supplies every property value; the demux itself holds no result data.
     */
    private final ScheduledJobResultAccessor handler;
    
    public ScheduledJobPropertyDemux(ScheduledJobResultAccessor handler)
    {
        this.handler = handler;
        this.properties = createPropertiesList(ScheduledJobMetaProperties.instance);
    }
    
    @Override
    public G5TypeSpec owner() { return ScheduledJobMetaProperties.spec; }
    
    public List<? extends IMetaProperty> getProperties()
    {
        return properties;
    }
    
    // Indices follow the property order declared in ScheduledJobMetaProperties.
    @Override
    public Object getPropertyN(int n, Object object, IBslProcess bslProcess)
    {
        switch (n) {
        case 0:
        {
            return handler.getKey(object);
        }
        case 1:
        {
            return handler.getStartedAt(object);
        }
        case 2:
        {
            return handler.getCompletedAt(object);
        }
        case 3:
        {
            return handler.getDuration(object);
        }
        case 4:
        {
            // Retry is declared as a Number, and this is the only case that passes the accessor
            // value through MetaUtils.asNum instead of returning it as is.
            return MetaUtils.asNum(handler.getRetry(object));
        }
        case 5:
        {
            return handler.getStatus(object);
        }
        case 6:
        {
            return handler.getResult(object);
        }
        case 7:
        {
            return handler.getError(object);
        }
        default:
            // Any index outside 0 to 7, such as 8, fails with the index as the message. A property
            // added to the meta list needs a matching case here.
            throw new IllegalStateException(Integer.toString(n));
        }
    }
    
    @Override
    public void setPropertyN(int n, Object object, Object value, IBslProcess bslProcess)
    {
        // Every index is rejected, whatever the value, so all eight properties are read-only
        // through this demux.
        throw new IllegalStateException(Integer.toString(n));
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }
}
