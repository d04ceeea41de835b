// Stand-in for the host platform's com.e1c.g5rt.types: a type spec given a set of types for each of
// its type parameters.
package com.e1c.g5rt.types;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class G5ParameterizedType implements IG5Type {

    private final G5TypeSpec<?> spec;
    private final List<Set<? extends IG5Type>> arguments;

    private G5ParameterizedType(G5TypeSpec<?> spec, List<Set<? extends IG5Type>> arguments) {
        this.spec = spec;
        this.arguments = arguments;
    }

    public static G5ParameterizedType parameterized(G5TypeSpec<?> spec, List<? extends Set<? extends IG5Type>> arguments) {
        return new G5ParameterizedType(spec, List.copyOf(arguments));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G5ParameterizedType && spec.equals(((G5ParameterizedType) other).spec)
                && arguments.equals(((G5ParameterizedType) other).arguments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(spec, arguments);
    }

    @Override
    public String toString() {
        return spec + "" + arguments;
    }
}
