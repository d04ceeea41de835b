// Stand-in for the host platform's com.e1c.g5rt.appengine.core.mdd.common.types: the type specs
// registered under each environment key, in the order of registration.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;
import java.util.Map;

public final class TypeRegistry {

    private final Map<Class<? extends IEnvironmentType>, List<G5TypeSpec<?>>> types;

    TypeRegistry(Map<Class<? extends IEnvironmentType>, List<G5TypeSpec<?>>> types) {
        this.types = types;
    }

    public Map<Class<? extends IEnvironmentType>, List<G5TypeSpec<?>>> getRegisteredTypes() {
        return types;
    }
}
