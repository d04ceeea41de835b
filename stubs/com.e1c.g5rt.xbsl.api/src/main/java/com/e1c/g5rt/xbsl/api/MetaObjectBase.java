// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: the run-time meta object of a type. It
// builds its members from the compile-time ones: each keeps its compile-time name, and its
// position in the list is its index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class MetaObjectBase {

    public abstract G5TypeSpec<?> owner();

    public Collection<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public Collection<? extends IMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    public Collection<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    protected static List<IMetaMethod> createMethodsList(int firstIndex,
            Collection<? extends ICompileTimeMetaMethod> compileTimeMethods) {
        List<IMetaMethod> methods = new ArrayList<>();
        for (ICompileTimeMetaMethod method : compileTimeMethods) {
            methods.add(new Member(method.getName(), firstIndex + methods.size(),
                    method.getParameterTypes().size()));
        }
        return Collections.unmodifiableList(methods);
    }

    protected static List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject meta) {
        return createPropertiesList(meta.getPermanentMetaProperties());
    }

    protected static List<IMetaProperty> createPropertiesList(
            Collection<? extends ICompileTimeMetaProperty> compileTimeProperties) {
        List<IMetaProperty> properties = new ArrayList<>();
        for (ICompileTimeMetaProperty property : compileTimeProperties) {
            properties.add(new Member(property.getName(), properties.size(), 0));
        }
        return Collections.unmodifiableList(properties);
    }

    protected static List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject meta) {
        List<IMetaConstructor> constructors = new ArrayList<>();
        for (IParameterCollection constructor : meta.getMetaConstructors()) {
            constructors.add(new Member(null, constructors.size(), constructor.getParameterTypes().size()));
        }
        return Collections.unmodifiableList(constructors);
    }

    private static final class Member implements IMetaMethod, IMetaProperty, IMetaConstructor {

        private final Term name;
        private final int index;
        private final int parameterCount;

        Member(Term name, int index, int parameterCount) {
            this.name = name;
            this.index = index;
            this.parameterCount = parameterCount;
        }

        @Override
        public Term getName() {
            return name;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public int getParameterCount() {
            return parameterCount;
        }
    }
}
