// Stand-in for the host platform's com.e1c.g5rt.appengine.scheduledjob.common.types:
// holds the type spec that the module reads.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduleDetailsType {

    public static final G5TypeSpec<Object> SPEC = new G5TypeSpec<>("ScheduleDetailsType.SPEC");

    private ScheduleDetailsType() {
    }
}
