/*
 * Host contract behind ScheduleMethodDemux: each method index becomes one call with the script
 * receiver first as self; setup takes six job settings together.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduleMethodDemux} calls for each method index.
 */
public interface ScheduleMethodsImpl {

    Object setup(Object self, Object schedule, Object delay, Object repeatsOnSuccess, Object repeatsOnError,
            Object resultsKeeping, Object startConditionsOnMobileDevices);

    Object scheduleInTransaction(Object self);

    Object scheduleWithoutTransaction(Object self);

    Object schedule(Object self);
}
