// Stand-in for the host platform's com.e1c.g5rt.types.base: the Number type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

import java.math.BigDecimal;

public final class NumberG5Type extends G5TypeSpec<BigDecimal> {

    public static final NumberG5Type INSTANCE = new NumberG5Type();

    private NumberG5Type() {
        super("Number");
    }
}
