// Stand-in for the host platform's com.e1c.g5rt.types: the set of types that a parameter, a
// property or a result admits. At run time it is also the value of a type argument.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class G5TypeSet extends AbstractSet<IG5Type> {

    private static final G5TypeSet EMPTY = new G5TypeSet();

    private final Set<IG5Type> types;

    private G5TypeSet(IG5Type... types) {
        this.types = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(types)));
    }

    public static G5TypeSet typeSet(IG5Type... types) {
        return new G5TypeSet(types);
    }

    public static G5TypeSet emptyTypeSet() {
        return EMPTY;
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }
}
