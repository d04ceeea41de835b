// Stand-in for the host platform's com.e1c.g5rt.appengine.core.bsl.compiletime.spi: gives, for an
// environment, the provider of the compile-time meta objects of the types it supports.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompilationContext;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

public interface IMetaObjectProviderFactory extends BslCompileTimeSpi {

    boolean supportsModuleMethods();

    @SuppressWarnings("rawtypes")
    Collection<G5TypeSpec> getSupportedTypes();

    /**
     * The provider, or null for an environment that the factory does not serve.
     */
    IMetaObjectProvider forEnvironment(IEnvironmentType environment, CompilationContext context);
}
