/*
 * Host contract behind ScheduledJobProperties: fifteen getters in the same order as the properties
 * ScheduledJobMeta declares, Key first and CompletedAt last, each taking the reference being read.
 * Only getRetry and getRetries return a primitive int.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduledJobProperties} calls for each property index.
 */
public interface ScheduledJobHandler {

    Object getKey(Object object);

    Object getDescription(Object object);

    Object getSchedule(Object object);

    Object getDelay(Object object);

    Object getRepeatsOnError(Object object);

    Object getRepeatsOnSuccess(Object object);

    Object getPublicationStrategy(Object object);

    Object getResultsKeeping(Object object);

    Object getOnLastRepeatError(Object object);

    Object getStartConditionsOnMobileDevices(Object object);

    Object getStatus(Object object);

    int getRetry(Object object);

    int getRetries(Object object);

    Object getStartedAt(Object object);

    Object getCompletedAt(Object object);
}
