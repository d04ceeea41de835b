// Stand-in for the host platform's com.e1c.g5rt.types.base: the function types, one for each number
// of arguments. Specialized, they take a type set for each argument and one for the result.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5FuncVal;

public final class FuncG5Type extends G5TypeSpec<IG5FuncVal> {

    private final int arity;

    private FuncG5Type(int arity) {
        super("Func" + arity);
        this.arity = arity;
    }

    public static FuncG5Type funcSpec(int arity) {
        return new FuncG5Type(arity);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FuncG5Type && arity == ((FuncG5Type) other).arity;
    }

    @Override
    public int hashCode() {
        return arity;
    }
}
