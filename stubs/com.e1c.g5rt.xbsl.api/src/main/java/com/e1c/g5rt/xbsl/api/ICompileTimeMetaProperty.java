// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a property as the compiler sees it.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public interface ICompileTimeMetaProperty {

    G5TypeSpec<?> owner();

    Term getName();

    Set<? extends IG5Type> getTypes();

    boolean isWritable();
}
