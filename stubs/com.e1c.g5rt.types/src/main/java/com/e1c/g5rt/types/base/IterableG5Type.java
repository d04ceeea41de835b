// Stand-in for the host platform's com.e1c.g5rt.types.base: the Iterable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;

public final class IterableG5Type extends G5TypeSpec<IG5Iterable> {

    public static final IterableG5Type INSTANCE = new IterableG5Type();

    private IterableG5Type() {
        super("Iterable");
    }
}
