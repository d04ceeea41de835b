// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: the conversions between script
// values and the Java values that handlers take and give.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;

public final class MetaUtils {

    private MetaUtils() {
    }

    /**
     * A script Number that holds a whole value, as an int. Anything else fails, naming the
     * parameter by its position.
     */
    public static int asInt(Object value, int parameterIndex) {
        if (value instanceof Number) {
            try {
                return new BigDecimal(value.toString()).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                // falls through to the failure below
            }
        }
        throw new IllegalArgumentException("parameter " + parameterIndex + " is not a whole Number: " + value);
    }

    /**
     * An int as a script Number.
     */
    public static BigDecimal asNum(int value) {
        return BigDecimal.valueOf(value);
    }

    public static Object undefToNull(Object value) {
        return value == UndefinedG5Type.VALUE_INSTANCE ? null : value;
    }

    public static Object nullToUndef(Object value) {
        return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
    }
}
