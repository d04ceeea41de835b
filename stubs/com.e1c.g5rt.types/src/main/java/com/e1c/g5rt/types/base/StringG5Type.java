// Stand-in for the host platform's com.e1c.g5rt.types.base: the String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class StringG5Type extends G5TypeSpec<String> {

    public static final StringG5Type INSTANCE = new StringG5Type();

    private StringG5Type() {
        super("String");
    }
}
