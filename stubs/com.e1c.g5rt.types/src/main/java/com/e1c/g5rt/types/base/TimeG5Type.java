// Stand-in for the host platform's com.e1c.g5rt.types.base: the Time type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

import org.threeten.bp.LocalTime;

public final class TimeG5Type extends G5TypeSpec<LocalTime> {

    public static final TimeG5Type INSTANCE = new TimeG5Type();

    private TimeG5Type() {
        super("Time");
    }
}
