// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: the compile-time description of a
// property.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

import java.util.Set;

public final class CompileTimeMetaProperty implements ICompileTimeMetaProperty {

    private final G5TypeSpec<?> owner;
    private final Term name;
    private final Set<? extends IG5Type> types;
    private final boolean writable;

    private CompileTimeMetaProperty(G5TypeSpec<?> owner, Term name, Set<? extends IG5Type> types, boolean writable) {
        this.owner = owner;
        this.name = name;
        this.types = types;
        this.writable = writable;
    }

    /**
     * The third argument is always null. This stand-in keeps no property annotations: nothing reads
     * them.
     */
    public static CompileTimeMetaProperty prop(G5TypeSpec<?> owner, Term name, Object unused,
            Set<? extends IG5Type> types, boolean writable, Set<?> annotations) {
        return new CompileTimeMetaProperty(owner, name, types, writable);
    }

    @Override
    public G5TypeSpec<?> owner() {
        return owner;
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public Set<? extends IG5Type> getTypes() {
        return types;
    }

    @Override
    public boolean isWritable() {
        return writable;
    }
}
