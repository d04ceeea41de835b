/*
 * Host contract behind RetryIntervalInvoker, one call per script method index; the two interval
 * overloads differ only by a leading int count of retries.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

/**
 * Implementation that {@link RetryIntervalInvoker} calls for each method index.
 */
public interface RetryIntervalHandler {

    Object none();

    Object interval(Duration interval, BigDecimal multiplier, Duration intervalMax);

    Object interval(int retries, Duration interval, BigDecimal multiplier, Duration intervalMax);

    Object increment(int retries, Duration interval, Duration increment);
}
