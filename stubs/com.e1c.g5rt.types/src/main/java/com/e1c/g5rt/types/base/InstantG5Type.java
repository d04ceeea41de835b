// Stand-in for the host platform's com.e1c.g5rt.types.base: the Instant type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

import org.threeten.bp.Instant;

public final class InstantG5Type extends G5TypeSpec<Instant> {

    public static final InstantG5Type INSTANCE = new InstantG5Type();

    private InstantG5Type() {
        super("Instant");
    }
}
