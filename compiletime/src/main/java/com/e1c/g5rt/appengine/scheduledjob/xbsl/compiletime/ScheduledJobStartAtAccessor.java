package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduledJobStartAtDemux} calls for its one property.
 */
public interface ScheduledJobStartAtAccessor {

    Object getStartAt(Object object);
}
