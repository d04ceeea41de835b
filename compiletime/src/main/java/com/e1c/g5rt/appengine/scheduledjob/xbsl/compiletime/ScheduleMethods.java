package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduleMethodsDemux} calls for each method index.
 */
public interface ScheduleMethods {

    Object none();

    Object last();

    Object days(int days);

    Object all();
}
