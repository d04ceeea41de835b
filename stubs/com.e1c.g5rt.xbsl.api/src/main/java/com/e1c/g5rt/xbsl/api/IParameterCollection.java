// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: the parameters of a method or a
// constructor, as lists matched by parameter position.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface IParameterCollection {

    List<Collection<? extends IG5Type>> getParameterTypes();

    List<Term> getParameterNames();

    List<Object> getDefaultValues();

    List<Set<?>> getParameterAnnotations();
}
