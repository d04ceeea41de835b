// Stand-in for the host platform's com.e1c.g5rt.types.collections: the ReadableArray type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableArrayG5Type extends G5TypeSpec<java.util.List<?>> {

    public static final ReadableArrayG5Type INSTANCE = new ReadableArrayG5Type();

    private ReadableArrayG5Type() {
        super("ReadableArray");
    }
}
