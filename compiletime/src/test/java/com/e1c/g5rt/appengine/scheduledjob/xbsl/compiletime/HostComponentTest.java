/*
 * Builds a Dagger component over ScheduledJobComponentModule and checks the two sets it exposes.
 * For the type registry it checks the spec count under each environment key. For the meta-object
 * factory it checks the answers on the server, on another environment and for a type it does not
 * support. Each test takes the first element of a set, so the checks rely on that element being
 * the one they expect.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeRegistrySpi;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeRegistry;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component.ScheduledJobComponentModule;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Set;

import org.junit.jupiter.api.Test;

import dagger.Component;

/**
 * J1 and J2: the module as a host's Dagger component loads it.
 */
class HostComponentTest {

    @ComponentScope
    @Component(modules = ScheduledJobComponentModule.class)
    interface Host {

        Set<TypeRegistrySpi> typeRegistries();

        Set<BslCompileTimeSpi> compileTimeSpis();
    }

    /**
     * Dagger generates this class from the nested interface as Outer_Inner; JUnit makes a new test
     * instance per method by default, so each test gets a fresh component.
     */
    private final Host host = DaggerHostComponentTest_Host.create();

    private IMetaObjectProviderFactory factory() {
        return (IMetaObjectProviderFactory) host.compileTimeSpis().iterator().next();
    }

    @Test
    void registersFourteenServerTypesAndThreeCommonOnes() {
        TypeRegistry registry = host.typeRegistries().iterator().next().buildTypeRegistry();

        assertEquals(14, registry.getRegisteredTypes().get(ServerEnvironment.class).size());
        // The second key is the IEnvironmentType interface itself; get gives null for an absent
        // key, so a missing key fails with NullPointerException rather than an assertion message.
        assertEquals(3, registry.getRegisteredTypes().get(IEnvironmentType.class).size());
    }

    @Test
    void givesTheMetaObjectOfEachSupportedTypeOnTheServer() {
        IMetaObjectProviderFactory factory = factory();
        IMetaObjectProvider provider = factory.forEnvironment(ServerEnvironment.INSTANCE, null);

        assertFalse(factory.supportsModuleMethods());
        assertEquals(14, factory.getSupportedTypes().size());
        for (G5TypeSpec<?> spec : factory.getSupportedTypes()) {
            // assertSame checks identity: each supported spec must come back as the owner of its
            // own meta object, and the spec's text names the one that fails.
            assertSame(spec, provider.getMetaObjectWithoutModuleMethods(spec, null).owner(), spec.toString());
        }
    }

    @Test
    void givesNothingForAnotherEnvironmentOrAnUnknownType() {
        IMetaObjectProviderFactory factory = factory();

        // An anonymous environment is not a ServerEnvironment, so the factory is expected to give
        // no provider; the server does get one, yet it must return null for
        // ScheduledJobRefs.TYPE_SPEC.
        assertNull(factory.forEnvironment(new IEnvironmentType() {}, null));
        IMetaObjectProvider provider = factory.forEnvironment(ServerEnvironment.INSTANCE, null);
        assertNotNull(provider);
        assertNull(provider.getMetaObjectWithoutModuleMethods(ScheduledJobRefs.TYPE_SPEC, null));
    }
}
