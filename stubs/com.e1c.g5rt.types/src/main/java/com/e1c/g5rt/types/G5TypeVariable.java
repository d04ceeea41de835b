// Stand-in for the host platform's com.e1c.g5rt.types: a type variable of a generic method, known by
// its name.
package com.e1c.g5rt.types;

public final class G5TypeVariable implements IG5Type {

    private final String name;

    private G5TypeVariable(String name) {
        this.name = name;
    }

    public static G5TypeVariable typeVariable(String name) {
        return new G5TypeVariable(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G5TypeVariable && name.equals(((G5TypeVariable) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
