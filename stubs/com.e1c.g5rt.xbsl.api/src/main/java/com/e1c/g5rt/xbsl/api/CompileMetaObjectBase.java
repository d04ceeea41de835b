// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a compile-time meta object with no members
// but those its subclass lists.
package com.e1c.g5rt.xbsl.api;

import java.util.Collection;
import java.util.List;

public abstract class CompileMetaObjectBase implements ICompileTimeMetaObject {

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    @Override
    public Collection<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    @Override
    public Collection<? extends ICompileTimeMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    @Override
    public Collection<? extends IParameterCollection> getMetaConstructors() {
        return List.of();
    }
}
