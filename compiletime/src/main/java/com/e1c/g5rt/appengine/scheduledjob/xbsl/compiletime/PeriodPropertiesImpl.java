package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link JobPropertyDemux} calls for its one property.
 */
public interface PeriodPropertiesImpl {

    Object getProperty(Object object);
}
