/*
 * Serves reads of the single StartAt property on scheduled-job start-at objects by forwarding them
 * to a ScheduledJobStartAtAccessor. The property list comes from ScheduledJobStartAtMeta.instance,
 * whose only entry sits at index 0. Writes are rejected.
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

public final class ScheduledJobStartAtDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    /**
     * Supplies the StartAt value; the demux keeps no state of its own beyond this and the property
     * list.
     */
    private final ScheduledJobStartAtAccessor handler;
    
    public ScheduledJobStartAtDemux(ScheduledJobStartAtAccessor handler)
    {
        this.handler = handler;
        this.properties = createPropertiesList(ScheduledJobStartAtMeta.instance);
    }
    
    @Override
    public G5TypeSpec owner() { return ScheduledJobStartAtMeta.spec; }
    
    public List<? extends IMetaProperty> getProperties()
    {
        return properties;
    }
    
    @Override
    public Object getPropertyN(int n, Object object, IBslProcess bslProcess)
    {
        switch (n) {
        case 0:
        {
            return handler.getStartAt(object);
        }
        default:
            // Any index but 0 fails with the index as the message, since the meta list holds one
            // property.
            throw new IllegalStateException(Integer.toString(n));
        }
    }
    
    @Override
    public void setPropertyN(int n, Object object, Object value, IBslProcess bslProcess)
    {
        // StartAt is read-only here, so every write attempt throws.
        throw new IllegalStateException(Integer.toString(n));
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }
}
