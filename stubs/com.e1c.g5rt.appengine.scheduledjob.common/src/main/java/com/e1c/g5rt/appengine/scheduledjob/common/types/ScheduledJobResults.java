// Stand-in for the host platform's com.e1c.g5rt.appengine.scheduledjob.common.types:
// holds the type specs that the module reads.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobResults {

    public static final G5TypeSpec<Object> SPEC = new G5TypeSpec<>("ScheduledJobResults.SPEC");
    public static final G5TypeSpec<Object> TYPE = SPEC;
    public static final G5TypeSpec<Object> RESULT_TYPE = SPEC;
    public static final G5TypeSpec<Object> TYPE_SPEC = new G5TypeSpec<>("ScheduledJobResults.TYPE_SPEC");

    private ScheduledJobResults() {
    }
}
