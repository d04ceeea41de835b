// Stand-in for the host platform's com.e1c.g5rt.types.enums: the day of week enumeration.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public enum DayOfWeekG5Enum {
    MONDAY;

    private static final G5TypeSpec<DayOfWeekG5Enum> TYPE = new G5TypeSpec<>("DayOfWeek");

    public G5TypeSpec<DayOfWeekG5Enum> getG5Type() {
        return TYPE;
    }
}
