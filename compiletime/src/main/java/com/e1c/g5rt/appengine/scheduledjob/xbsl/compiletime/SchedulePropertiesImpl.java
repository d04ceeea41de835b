package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link SchedulePropertyDemux} calls for each property index.
 */
public interface SchedulePropertiesImpl {

    Object getStartAt(Object object);

    Object getWeekPeriod(Object object);

    Object getWeekDays(Object object);

    Object getDaysInMonth(Object object);
}
