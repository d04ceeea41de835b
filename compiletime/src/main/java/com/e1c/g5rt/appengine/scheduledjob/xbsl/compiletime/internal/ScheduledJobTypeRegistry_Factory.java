/*
 * Supplies ScheduledJobTypeRegistry objects to Dagger: create returns one shared factory, and each
 * get call builds a fresh registry through newInstance.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScheduledJobTypeRegistry_Factory implements Factory<ScheduledJobTypeRegistry> {
  @Override
  public ScheduledJobTypeRegistry get() {
    return newInstance();
  }

  public static ScheduledJobTypeRegistry_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ScheduledJobTypeRegistry newInstance() {
    return new ScheduledJobTypeRegistry();
  }

  /**
   * The holder builds the shared factory only when create first reads it, and JVM class
   * initialization does this once, even across threads.
   */
  private static final class SingletonHolder {
    private static final ScheduledJobTypeRegistry_Factory INSTANCE = new ScheduledJobTypeRegistry_Factory();
  }
}
