// Stand-in for the host platform's com.e1c.g5rt.appengine.core.mdd.common.types: collects type specs
// under environment keys.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TypeRegistryBuilder {

    private final Map<Class<? extends IEnvironmentType>, List<G5TypeSpec<?>>> types = new LinkedHashMap<>();

    private TypeRegistryBuilder() {
    }

    public static TypeRegistryBuilder create() {
        return new TypeRegistryBuilder();
    }

    public TypeRegistryBuilder register(Class<? extends IEnvironmentType> environment, G5TypeSpec<?>[] specs) {
        types.computeIfAbsent(environment, key -> new ArrayList<>()).addAll(Arrays.asList(specs));
        return this;
    }

    public TypeRegistry build() {
        Map<Class<? extends IEnvironmentType>, List<G5TypeSpec<?>>> copy = new LinkedHashMap<>();
        types.forEach((environment, specs) -> copy.put(environment, List.copyOf(specs)));
        return new TypeRegistry(Collections.unmodifiableMap(copy));
    }
}
