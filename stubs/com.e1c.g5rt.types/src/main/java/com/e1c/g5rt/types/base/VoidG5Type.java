// Stand-in for the host platform's com.e1c.g5rt.types.base: the Void type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class VoidG5Type extends G5TypeSpec<Void> {

    public static final VoidG5Type INSTANCE = new VoidG5Type();

    private VoidG5Type() {
        super("Void");
    }
}
