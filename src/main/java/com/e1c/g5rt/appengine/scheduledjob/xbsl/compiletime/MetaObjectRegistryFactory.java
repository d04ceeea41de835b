package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MetaObjectRegistryFactory implements Factory<MetaObjectRegistry> {
    @Override
    public MetaObjectRegistry get() {
        return provide();
    }

    public static MetaObjectRegistryFactory create() {
        // One shared factory instance, as it carries no state.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new registry on every call. This costs little because the registry's map is
     * static.
     */
    public static MetaObjectRegistry provide() {
        return new MetaObjectRegistry();
    }

    private static final class InstanceHolder {
        private static final MetaObjectRegistryFactory INSTANCE = new MetaObjectRegistryFactory();
    }
}
