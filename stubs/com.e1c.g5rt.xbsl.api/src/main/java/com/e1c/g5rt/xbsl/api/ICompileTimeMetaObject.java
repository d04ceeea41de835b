// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: the members of a type as the compiler sees
// them.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collection;

public interface ICompileTimeMetaObject {

    G5TypeSpec<?> owner();

    Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods();

    Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties();

    Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods();

    Collection<? extends IParameterCollection> getMetaConstructors();
}
