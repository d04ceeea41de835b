// Stand-in for the host platform's com.e1c.g5rt.appengine.scheduledjob.common.types:
// holds the type specs that the module reads.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobTypes {

    public static final G5TypeSpec<Object> SPEC = ScheduledJobType.TYPE;
    public static final G5TypeSpec<Object> JOB_TYPE = SPEC;
    public static final G5TypeSpec<Object> TYPE_SPEC = new G5TypeSpec<>("ScheduledJobTypes.TYPE_SPEC");

    private ScheduledJobTypes() {
    }
}
