package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link PeriodPropertyDemux} calls for its one property.
 */
public interface PeriodPropertiesImpl {

    Object getPeriod(Object object);
}
