// Stand-in for the host platform's com.e1c.g5rt.types.base: the Object type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ObjectG5Type extends G5TypeSpec<Object> {

    public static final ObjectG5Type INSTANCE = new ObjectG5Type();

    private ObjectG5Type() {
        super("Object");
    }
}
