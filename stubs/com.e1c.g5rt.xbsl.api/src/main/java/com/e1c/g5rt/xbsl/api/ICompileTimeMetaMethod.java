// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a method as the compiler sees it.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ICompileTimeMetaMethod extends IParameterCollection {

    G5TypeSpec<?> owner();

    Term getName();

    /**
     * The types of the result, or null for a method that returns nothing.
     */
    Set<? extends IG5Type> getReturnTypes();

    List<Term> getTypeVariables();

    List<Collection<? extends IG5Type>> getTypeVariableConstraints();

    Set<?> getAnnotations();
}
