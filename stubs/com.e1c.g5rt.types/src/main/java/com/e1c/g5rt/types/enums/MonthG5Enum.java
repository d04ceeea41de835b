// Stand-in for the host platform's com.e1c.g5rt.types.enums: the month enumeration.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public enum MonthG5Enum {
    JAN;

    private static final G5TypeSpec<MonthG5Enum> TYPE = new G5TypeSpec<>("Month");

    public G5TypeSpec<MonthG5Enum> getG5Type() {
        return TYPE;
    }
}
