/*
 * Host contract behind ScheduledJobPropertyDemux: eight getters, one per property index, each
 * taking the object being read; only getRetry returns an int.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduledJobPropertyDemux} calls for each property index.
 */
public interface ScheduledJobResultAccessor {

    Object getKey(Object object);

    Object getStartedAt(Object object);

    Object getCompletedAt(Object object);

    Object getDuration(Object object);

    int getRetry(Object object);

    Object getStatus(Object object);

    Object getResult(Object object);

    Object getError(Object object);
}
