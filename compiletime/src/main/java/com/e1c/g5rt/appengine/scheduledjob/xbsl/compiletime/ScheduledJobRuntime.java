/*
 * Host contract behind ScheduledJobMetaDemux; the rules test expects every method index to reach
 * one of the schedule overloads and every property index to reach a getter. The overloads differ
 * in their leading parameters, and all six end with executeSkipped, beginTime, endTime and the
 * process.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * Implementation that {@link ScheduledJobMetaDemux} calls for each method and property index.
 */
public interface ScheduledJobRuntime {

    Object schedule(Instant startAt, Object executeSkipped, Object beginTime, Object endTime, IBslProcess process);

    Object schedule(Duration period, Object executeSkipped, Object beginTime, Object endTime, IBslProcess process);

    Object schedule(LocalTime startAt, int daysRepeatPeriod, Object executeSkipped, Object beginTime, Object endTime,
            IBslProcess process);

    /**
     * weekPeriod is an int. A script Number of 1.5 in that place fails in the demux with
     * IllegalArgumentException naming parameter 2, as the rules test checks.
     */
    Object schedule(LocalTime startAt, IG5Iterable weekDays, int weekPeriod, Object daysInMonth, Object executeSkipped,
            Object beginTime, Object endTime, IBslProcess process);

    Object schedule(LocalTime startAt, IG5Iterable months, IG5Iterable daysInMonth, Object executeSkipped,
            Object beginTime, Object endTime, IBslProcess process);

    Object schedule(LocalTime startAt, IG5Iterable months, IG5Iterable monthWeeks, IG5Iterable weekDays,
            Object executeSkipped, Object beginTime, Object endTime, IBslProcess process);

    Object getBeginTime(Object object);

    Object getEndTime(Object object);

    Object getExecuteSkipped(Object object);
}
