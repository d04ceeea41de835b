// Stand-in for the host platform's com.e1c.g5rt.types.base: the Duration type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

import org.threeten.bp.Duration;

public final class DurationG5Type extends G5TypeSpec<Duration> {

    public static final DurationG5Type INSTANCE = new DurationG5Type();

    private DurationG5Type() {
        super("Duration");
    }
}
