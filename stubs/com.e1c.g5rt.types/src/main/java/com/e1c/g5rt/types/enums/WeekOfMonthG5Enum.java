// Stand-in for the host platform's com.e1c.g5rt.types.enums: the week of month enumeration.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public enum WeekOfMonthG5Enum {
    FIRST;

    public G5TypeSpec<WeekOfMonthG5Enum> getG5Type() {
        return WeekOfMonthType.INSTANCE;
    }
}
