// Stand-in for the host platform's com.e1c.g5rt.types.base: the Undefined type and its one value.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class UndefinedG5Type extends G5TypeSpec<Object> {

    public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();

    /**
     * The Undefined value, the only value of this type.
     */
    public static final Object VALUE_INSTANCE = new Object() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    private UndefinedG5Type() {
        super("Undefined");
    }
}
