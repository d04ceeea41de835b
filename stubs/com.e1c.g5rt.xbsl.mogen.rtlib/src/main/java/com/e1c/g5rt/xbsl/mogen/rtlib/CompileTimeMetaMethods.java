// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: builds the compile-time
// description of a method.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CompileTimeMetaMethods {

    private CompileTimeMetaMethods() {
    }

    /**
     * A method without parameters. The third argument is always null.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec<?> owner, Term name, Object unused,
            Set<? extends IG5Type> returnTypes, Set<?> annotations) {
        return meth(owner, name, unused, returnTypes, new Collection[0], new String[0][], new Object[0],
                new Set[0], annotations);
    }

    /**
     * A method with parameters: a type set, an English and Russian name, a default (null for
     * none) and a set of annotations for each.
     */
    public static ICompileTimeMetaMethod meth(G5TypeSpec<?> owner, Term name, Object unused,
            Set<? extends IG5Type> returnTypes, Collection[] parameterTypes, String[][] parameterNames,
            Object[] defaults, Set[] parameterAnnotations, Set<?> annotations) {
        return meth(owner, name, unused, returnTypes, parameterTypes, parameterNames, defaults,
                parameterAnnotations, new Term[0], new Collection[0], annotations);
    }

    /**
     * A generic method: its parameters, then its type variables with the constraint set of each.
     */
    @SuppressWarnings("unchecked")
    public static ICompileTimeMetaMethod meth(G5TypeSpec<?> owner, Term name, Object unused,
            Set<? extends IG5Type> returnTypes, Collection[] parameterTypes, String[][] parameterNames,
            Object[] defaults, Set[] parameterAnnotations, Term[] typeVariables,
            Collection[] typeVariableConstraints, Set<?> annotations) {
        return new Method(owner, name, returnTypes, parameterTypes, parameterNames, defaults,
                parameterAnnotations, List.of(typeVariables), List.of(typeVariableConstraints),
                Set.copyOf(annotations));
    }

    private static final class Method extends ParameterList implements ICompileTimeMetaMethod {

        private final G5TypeSpec<?> owner;
        private final Term name;
        private final Set<? extends IG5Type> returnTypes;
        private final List<Term> typeVariables;
        private final List<Collection<? extends IG5Type>> typeVariableConstraints;
        private final Set<?> annotations;

        Method(G5TypeSpec<?> owner, Term name, Set<? extends IG5Type> returnTypes, Collection[] parameterTypes,
                String[][] parameterNames, Object[] defaults, Set[] parameterAnnotations, List<Term> typeVariables,
                List<Collection<? extends IG5Type>> typeVariableConstraints, Set<?> annotations) {
            super(parameterTypes, parameterNames, defaults, parameterAnnotations);
            this.owner = owner;
            this.name = name;
            this.returnTypes = returnTypes;
            this.typeVariables = typeVariables;
            this.typeVariableConstraints = typeVariableConstraints;
            this.annotations = annotations;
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
        public Set<? extends IG5Type> getReturnTypes() {
            return returnTypes;
        }

        @Override
        public List<Term> getTypeVariables() {
            return typeVariables;
        }

        @Override
        public List<Collection<? extends IG5Type>> getTypeVariableConstraints() {
            return typeVariableConstraints;
        }

        @Override
        public Set<?> getAnnotations() {
            return annotations;
        }
    }
}
