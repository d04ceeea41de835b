// Stand-in for the host platform's com.e1c.g5rt.types.collections: the ReadableMap type.
package com.e1c.g5rt.types.collections;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReadableMapG5Type extends G5TypeSpec<java.util.Map<?, ?>> {

    public static final ReadableMapG5Type INSTANCE = new ReadableMapG5Type();

    private ReadableMapG5Type() {
        super("ReadableMap");
    }
}
