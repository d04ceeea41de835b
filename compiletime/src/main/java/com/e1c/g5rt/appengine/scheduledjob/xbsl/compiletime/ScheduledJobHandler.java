package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

/**
 * Implementation that {@link ScheduledJobProperties} calls for each property index.
 */
public interface ScheduledJobHandler {

    Object getFirstProperty(Object object);

    Object getSecondProperty(Object object);

    Object getThirdProperty(Object object);

    Object getFourthProperty(Object object);

    Object getFifthProperty(Object object);

    Object getSixthProperty(Object object);

    Object getSeventhProperty(Object object);

    Object getEighthProperty(Object object);

    Object getNinthProperty(Object object);

    Object getTenthProperty(Object object);

    Object getEleventhProperty(Object object);

    int getTwelfthProperty(Object object);

    int getThirteenthProperty(Object object);

    Object getFourteenthProperty(Object object);

    Object getFifteenthProperty(Object object);
}
