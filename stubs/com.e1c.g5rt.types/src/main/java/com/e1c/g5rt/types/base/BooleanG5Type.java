// Stand-in for the host platform's com.e1c.g5rt.types.base: the Boolean type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class BooleanG5Type extends G5TypeSpec<Boolean> {

    public static final BooleanG5Type INSTANCE = new BooleanG5Type();

    private BooleanG5Type() {
        super("Boolean");
    }
}
