// Stand-in for the host platform's com.e1c.g5rt.appengine.core.scheduledjob.common:
// holds the type spec that the module reads.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobStatusType {

    public static final G5TypeSpec<Object> TYPE = new G5TypeSpec<>("ScheduledJobStatusType.TYPE");

    private ScheduledJobStatusType() {
    }
}
