/*
 * Output comes in two passes: first one line per environment key of each registry, then, for each
 * factory among the compile-time SPIs, the count of supported types and a block per type. SPIs
 * that are not IMetaObjectProviderFactory are skipped. A type with no meta object gets one line
 * instead of a block. Nothing is returned; all results go to standard output.
 */
package com.e1c.g5rt.appengine.scheduledjob.example;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompilationContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeRegistrySpi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component.ScheduledJobComponentModule;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Set;

import dagger.Component;

/**
 * Plays the host platform's part: builds a Dagger component over ScheduledJobComponentModule,
 * prints the types each TypeRegistrySpi registers, then the compile-time meta object of each type
 * that each BslCompileTimeSpi supports in the server environment.
 */
public final class HostExample {

    /**
     * As in the test host, the scope lets Dagger accept the module's bindings scoped with
     * ComponentScope, and the two methods expose the sets the module contributes to.
     */
    @ComponentScope
    @Component(modules = ScheduledJobComponentModule.class)
    interface HostComponent {

        Set<TypeRegistrySpi> typeRegistries();

        Set<BslCompileTimeSpi> compileTimeSpis();
    }

    private HostExample() {
    }

    public static void main(String[] args) {
        HostComponent host = DaggerHostExample_HostComponent.create();
        for (TypeRegistrySpi registry : host.typeRegistries()) {
            // Keys are Class objects, so getSimpleName prints the interface or class name; with
            // the counts the tests expect, one line reads 14 specs under ServerEnvironment and
            // another 3 under IEnvironmentType.
            registry.buildTypeRegistry().getRegisteredTypes().forEach((environment, specs) ->
                    System.out.println(specs.size() + " specs under " + environment.getSimpleName() + ": " + specs));
        }
        for (BslCompileTimeSpi spi : host.compileTimeSpis()) {
            if (!(spi instanceof IMetaObjectProviderFactory)) {
                continue;
            }
            IMetaObjectProviderFactory factory = (IMetaObjectProviderFactory) spi;
            // Unlike the tests, the example passes empty anonymous context and environment objects
            // instead of null.
            IMetaObjectProvider provider = factory.forEnvironment(ServerEnvironment.INSTANCE, new CompilationContext() {});
            System.out.println(factory.getSupportedTypes().size() + " supported types");
            for (G5TypeSpec<?> spec : factory.getSupportedTypes()) {
                ICompileTimeMetaObject meta = provider.getMetaObjectWithoutModuleMethods(spec, new ICompileEnvironment() {});
                // The provider gives null for a type it does not have; this prints one line and
                // moves on to the next type.
                if (meta == null) {
                    System.out.println(spec + ": no meta object");
                    continue;
                }
                System.out.println("meta object of " + meta.owner());
                // Instance methods, static methods, properties and constructors are printed in
                // that order, each indented under the owner.
                for (ICompileTimeMetaMethod method : meta.getPermanentMetaMethods()) {
                    System.out.println("  method " + method.getName() + parameters(method));
                }
                for (ICompileTimeMetaMethod method : meta.getStaticMetaMethods()) {
                    System.out.println("  static method " + method.getName() + parameters(method));
                }
                for (ICompileTimeMetaProperty property : meta.getPermanentMetaProperties()) {
                    System.out.println("  property " + property.getName());
                }
                for (IParameterCollection constructor : meta.getMetaConstructors()) {
                    System.out.println("  constructor" + parameters(constructor));
                }
            }
        }
    }

    private static String parameters(IParameterCollection parameters) {
        // A leading space separates the list from the preceding name or word; the list prints
        // through its own toString.
        return " " + parameters.getParameterNames();
    }
}
