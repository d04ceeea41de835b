// Stand-in for the host platform's com.e1c.g5rt.types: a named type, which type arguments can
// specialize. Two specs are the same type only when they are the same object.
package com.e1c.g5rt.types;

import java.util.Arrays;
import java.util.Set;

public class G5TypeSpec<T> implements IG5Type {

    private final String name;

    public G5TypeSpec(String name) {
        this.name = name;
    }

    /**
     * This type with one set of types for each of its type parameters.
     */
    @SafeVarargs
    public final IG5Type specialize(Set<? extends IG5Type>... arguments) {
        return G5ParameterizedType.parameterized(this, Arrays.asList(arguments));
    }

    @Override
    public String toString() {
        return name;
    }
}
