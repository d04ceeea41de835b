// Stand-in for the host platform's com.e1c.g5rt.types.annotations: the annotation type that lets a
// method's arguments be passed by parameter name.
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5TypeSpec;

public final class NamedParametersG5Type extends G5TypeSpec<Object> {

    public static final NamedParametersG5Type INSTANCE = new NamedParametersG5Type();

    private NamedParametersG5Type() {
        super("NamedParameters");
    }

    /**
     * A new value of this annotation type, as a method's annotation set holds it.
     */
    public Object createValue() {
        return new Object() {
            @Override
            public String toString() {
                return "@" + INSTANCE;
            }
        };
    }
}
