// Stand-in for the host platform's com.e1c.g5rt.types.enums: the type of the week-of-month
// enumeration.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public final class WeekOfMonthType extends G5TypeSpec<WeekOfMonthG5Enum> {

    public static final WeekOfMonthType INSTANCE = new WeekOfMonthType();

    private WeekOfMonthType() {
        super("WeekOfMonth");
    }
}
