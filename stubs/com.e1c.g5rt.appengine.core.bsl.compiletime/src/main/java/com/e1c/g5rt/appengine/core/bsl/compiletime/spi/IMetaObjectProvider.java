// Stand-in for the host platform's com.e1c.g5rt.appengine.core.bsl.compiletime.spi: gives the
// compile-time meta object of a type.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public interface IMetaObjectProvider {

    /**
     * The meta object, or null for a type that the provider does not have.
     */
    ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec<?> ownerSpec, ICompileEnvironment environment);
}
