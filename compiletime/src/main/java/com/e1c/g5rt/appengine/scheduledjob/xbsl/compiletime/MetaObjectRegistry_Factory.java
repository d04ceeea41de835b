/*
 * Dagger factory for MetaObjectRegistry, in which get() and newInstance() build a new registry on
 * every call, so only the factory itself is shared.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MetaObjectRegistry_Factory implements Factory<MetaObjectRegistry> {
    @Override
    public MetaObjectRegistry get() {
        return newInstance();
    }

    public static MetaObjectRegistry_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MetaObjectRegistry newInstance() {
        return new MetaObjectRegistry();
    }

    /**
     * Class initialization creates INSTANCE once, lazily and thread-safely, on the first create()
     * call.
     */
    private static final class InstanceHolder {
        private static final MetaObjectRegistry_Factory INSTANCE = new MetaObjectRegistry_Factory();
    }
}
