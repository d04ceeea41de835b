// Stand-in for the host platform's com.e1c.g5rt.types.collections: the ReadableSet type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableSetG5Type extends G5TypeSpec<java.util.Set<?>> {

    public static final ReadableSetG5Type INSTANCE = new ReadableSetG5Type();

    private ReadableSetG5Type() {
        super("ReadableSet");
    }
}
