/*
 * Host contract behind ScheduledJobInvocationDemux, one method per script method index. Apart from
 * getInstance, which receives the process, each method takes the script receiver as self first,
 * and the key-based ones then take the job key as a String.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation that {@link ScheduledJobInvocationDemux} calls for each method index.
 */
public interface ScheduledJobImpl {

    Object getInstance(IBslProcess process);

    /**
     * First of six Create overloads: with n type variables, n type sets come before the handler
     * and n parameter values after it, n running from 0 to 5.
     */
    Object create(Object self, IG5FuncVal handler);

    Object create(Object self, G5TypeSet type, IG5FuncVal handler, Object parameter);

    Object create(Object self, G5TypeSet type1, G5TypeSet type2, IG5FuncVal handler, Object parameter1,
            Object parameter2);

    Object create(Object self, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, IG5FuncVal handler,
            Object parameter1, Object parameter2, Object parameter3);

    Object create(Object self, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, G5TypeSet type4,
            IG5FuncVal handler, Object parameter1, Object parameter2, Object parameter3, Object parameter4);

    Object create(Object self, G5TypeSet type1, G5TypeSet type2, G5TypeSet type3, G5TypeSet type4,
            G5TypeSet type5, IG5FuncVal handler, Object parameter1, Object parameter2, Object parameter3,
            Object parameter4, Object parameter5);

    Object getByKey(Object self, String key);

    void cancel(Object self, String key);

    Object getResultsByKey(Object self, String key);

    Object getLastResultByKey(Object self, String key);

    /**
     * Takes a from and to pair instead of a key.
     */
    Object getResultsByInterval(Object self, Object from, Object to);

    Object update(Object self, String key);

    Object suspend(Object self, String key);

    Object resume(Object self, String key);

    Object getJobs(Object self);
}
