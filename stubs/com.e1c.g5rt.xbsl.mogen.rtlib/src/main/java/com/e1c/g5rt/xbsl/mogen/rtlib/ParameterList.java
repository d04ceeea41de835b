// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: the parameters of a compile-time
// method or constructor, kept as given, one entry of each list per parameter position.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

class ParameterList implements IParameterCollection {

    private final List<Collection<? extends IG5Type>> types;
    private final List<Term> names;
    private final List<Object> defaults;
    private final List<Set<?>> annotations;

    @SuppressWarnings("unchecked")
    ParameterList(Collection[] types, String[][] names, Object[] defaults, Set[] annotations) {
        this.types = List.of(types);
        List<Term> terms = new ArrayList<>();
        for (String[] name : names) {
            terms.add(Term.term(name[0], name[1]));
        }
        this.names = Collections.unmodifiableList(terms);
        // A default may be null, which List.of refuses.
        this.defaults = Collections.unmodifiableList(Arrays.asList(defaults.clone()));
        this.annotations = List.of(annotations);
    }

    @Override
    public List<Collection<? extends IG5Type>> getParameterTypes() {
        return types;
    }

    @Override
    public List<Term> getParameterNames() {
        return names;
    }

    @Override
    public List<Object> getDefaultValues() {
        return defaults;
    }

    @Override
    public List<Set<?>> getParameterAnnotations() {
        return annotations;
    }
}
