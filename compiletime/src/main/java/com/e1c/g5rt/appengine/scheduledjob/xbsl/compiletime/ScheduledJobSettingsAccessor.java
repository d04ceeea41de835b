package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduledJobSettingsDemux} calls for each property and constructor
 * index.
 */
public interface ScheduledJobSettingsAccessor {

    Object getLongExecutionDuration(Object object);

    Object getNetworkConnection(Object object);

    Object getExternalPower(Object object);

    Object createSettings(Boolean longExecutionDuration, Boolean networkConnection, Boolean externalPower);
}
