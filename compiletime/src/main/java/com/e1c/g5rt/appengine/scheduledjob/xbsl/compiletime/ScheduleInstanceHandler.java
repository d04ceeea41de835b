package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduleInstanceMeta} calls for each property index.
 */
public interface ScheduleInstanceHandler {

    Object getStartAt(Object object);

    Object getMonths(Object object);

    Object getWeekDays(Object object);

    Object getDaysInMonth(Object object);

    Object getMonthWeeks(Object object);
}
