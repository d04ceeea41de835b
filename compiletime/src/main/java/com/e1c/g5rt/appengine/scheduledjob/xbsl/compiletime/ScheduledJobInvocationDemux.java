/*
 * Runtime dispatcher for the scheduled-job type that turns a method index and an argument array
 * into a typed call on a ScheduledJobImpl. Its method list comes from the compile-time signatures,
 * and the switch indices follow that list's order.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.Collection;
import java.util.List;

/**
 * One demux wraps one ScheduledJobImpl and forwards every method call to it.
 */
public final class ScheduledJobInvocationDemux
    extends MetaObjectBase
    implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux
{
    private final ScheduledJobImpl target;
    private final List<IMetaMethod> methods;

    public ScheduledJobInvocationDemux(ScheduledJobImpl target)
    {
        this.target = target;
        // Builds this demux's own runtime list from the shared compile-time signatures, so
        // positions here line up with the switch cases.
        this.methods = createMethodsList(0, ScheduledJobCompileTimeMeta.instance.getMetaMethods());
    }

    @Override
    public G5TypeSpec owner()
    {
        return ScheduledJobCompileTimeMeta.typeSpec;
    }

    @Override
    public Object getInstance(IBslProcess process)
    {
        // Instance resolution is delegated entirely to the target.
        return target.getInstance(process);
    }

    public List<? extends IMetaMethod> getMetaMethods()
    {
        return methods;
    }

    /**
     * Arguments arrive flattened. For Create#k, the first k entries are the type sets bound to the
     * type variables, then the handler, then the k values, 2k+1 in all. For case 2, args[0] and
     * args[1] are types, args[2] is the handler, and args[3] and args[4] are the values.
     */
    @Override
    public Object callMethodN(int methodIndex, Object self, Object[] args, IBslProcess process)
    {
        // Indices follow the order of the compile-time meta methods
        switch (methodIndex)
        {
            case 0:
                return this.target.create(self, (IG5FuncVal) args[0]);
            case 1:
                return this.target.create(self, (G5TypeSet) args[0], (IG5FuncVal) args[1], args[2]);
            case 2:
                return this.target.create(self, (G5TypeSet) args[0], (G5TypeSet) args[1], (IG5FuncVal) args[2], args[3], args[4]);
            case 3:
                return this.target.create(self, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (IG5FuncVal) args[3], args[4], args[5], args[6]);
            case 4:
                return this.target.create(self, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (G5TypeSet) args[3], (IG5FuncVal) args[4], args[5], args[6], args[7], args[8]);
            case 5:
                return this.target.create(self, (G5TypeSet) args[0], (G5TypeSet) args[1], (G5TypeSet) args[2], (G5TypeSet) args[3], (G5TypeSet) args[4], (IG5FuncVal) args[5], args[6], args[7], args[8], args[9], args[10]);
            case 6:
                return this.target.getByKey(self, (String) args[0]);
            case 7:
                // Cancel declares no return type, so the dispatcher returns null itself.
                this.target.cancel(self, (String) args[0]);
                return null;
            case 8:
                return this.target.getResultsByKey(self, (String) args[0]);
            case 9:
                return this.target.getLastResultByKey(self, (String) args[0]);
            case 10:
                // From and To stay uncast because each may be an Instant or Undefined, including
                // the Undefined defaults.
                return this.target.getResultsByInterval(self, args[0], args[1]);
            case 11:
                return this.target.update(self, (String) args[0]);
            case 12:
                return this.target.suspend(self, (String) args[0]);
            case 13:
                return this.target.resume(self, (String) args[0]);
            case 14:
                return this.target.getJobs(self);
            default:
                // An index outside 0 to 14 means the list and this switch disagree; the offending
                // index becomes the exception message.
                throw new IllegalStateException(Integer.toString(methodIndex));
        }
    }

    @Override
    public Collection getPermanentMetaMethods()
    {
        return getMetaMethods();
    }
}
