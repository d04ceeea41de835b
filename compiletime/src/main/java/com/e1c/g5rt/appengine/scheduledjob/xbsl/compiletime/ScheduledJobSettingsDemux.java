/*
 * Connects the scheduled-job settings type to a ScheduledJobSettingsAccessor. Property reads by
 * index and construction by constructor index both go to the accessor. The property and
 * constructor lists come from ScheduledJobSettingsMeta.instance. The switch cases follow that
 * class's property order: 0 LongExecutionDuration, 1 NetworkConnection, 2 ExternalPower.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

public final class ScheduledJobSettingsDemux extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final List<IMetaProperty> properties;
    private final List<IMetaConstructor> constructors;
    /**
     * Does all the reading and creating; the demux keeps no settings state of its own.
     */
    private final ScheduledJobSettingsAccessor handler;
    
    public ScheduledJobSettingsDemux(ScheduledJobSettingsAccessor handler)
    {
        this.handler = handler;
        this.properties = createPropertiesList(ScheduledJobSettingsMeta.instance);
        this.constructors = createConstructorList(ScheduledJobSettingsMeta.instance);
    }
    
    @Override
    public G5TypeSpec owner() { return ScheduledJobSettingsMeta.spec; }
    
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
            return handler.getLongExecutionDuration(object);
        }
        case 1:
        {
            return handler.getNetworkConnection(object);
        }
        case 2:
        {
            return handler.getExternalPower(object);
        }
        default:
            // Only indices 0 to 2 exist, matching the three settings properties; any other index
            // fails with that index as the message.
            throw new IllegalStateException(Integer.toString(n));
        }
    }
    
    @Override
    public void setPropertyN(int n, Object object, Object value, IBslProcess bslProcess)
    {
        // Settings cannot be changed through this demux, so every write fails.
        throw new IllegalStateException(Integer.toString(n));
    }
    
    @Override
    public Object create(IG5Type type, int n, Object[] parameters, IBslProcess process)
    {
        switch (n) {
        case 0:
        {
            // Only constructor 0 exists. Its three arguments arrive in the declared parameter
            // order (LongExecutionDuration, NetworkConnection, ExternalPower) and are cast to
            // Boolean. A non-Boolean argument throws ClassCastException, and an array with fewer
            // than three elements throws ArrayIndexOutOfBoundsException.
            return handler.createSettings((Boolean) parameters[0], (Boolean) parameters[1], (Boolean) parameters[2]);
        }
        default:
            throw new IllegalStateException(Integer.toString(n));
        }
    }
    
    public List<? extends IMetaConstructor> getConstructors()
    {
        return constructors;
    }

    @Override
    public Collection getMetaConstructors()
    {
        // Returns the constructor list that the demux's constructor built from the meta instance.
        return getConstructors();
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }
}
