// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: the compile-time description of a
// constructor, its parameters.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;
import java.util.Set;

public final class CompileTimeMetaConstructor extends ParameterList {

    private CompileTimeMetaConstructor(Collection[] parameterTypes, String[][] parameterNames, Object[] defaults,
            Set[] parameterAnnotations) {
        super(parameterTypes, parameterNames, defaults, parameterAnnotations);
    }

    /**
     * This stand-in keeps neither the owner nor the constructor's own annotations: nothing reads
     * them.
     */
    public static CompileTimeMetaConstructor ctor(G5TypeSpec<?> owner, Collection[] parameterTypes,
            String[][] parameterNames, Object[] defaults, Set[] parameterAnnotations, Set<?> annotations) {
        return new CompileTimeMetaConstructor(parameterTypes, parameterNames, defaults, parameterAnnotations);
    }
}
