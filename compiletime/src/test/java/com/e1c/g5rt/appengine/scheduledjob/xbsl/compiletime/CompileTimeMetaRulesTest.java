/*
 * Checks invariants of the compile-time meta objects. Every entry of
 * MetaObjectRegistry.metaObjects must report its key as owner, as must its methods and properties,
 * and its methods and constructors must describe each parameter consistently. A second test fixes
 * the shape of the six Create overloads of the scheduled job object: their type variables, their
 * parameter types and the function type of the handler.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The rules every compile-time meta object keeps.
 */
class CompileTimeMetaRulesTest {

    /**
     * Types, names, defaults and annotations are parallel lists indexed by parameter position, so
     * their sizes must match; where labels a failure with the owner and member.
     */
    private static void assertOnePerParameter(IParameterCollection parameters, String where) {
        int count = parameters.getParameterTypes().size();
        assertEquals(count, parameters.getParameterNames().size(), where);
        assertEquals(count, parameters.getDefaultValues().size(), where);
        assertEquals(count, parameters.getParameterAnnotations().size(), where);
    }

    @Test
    void everyMemberBelongsToItsOwnerAndDescribesEachParameterOnce() {
        MetaObjectRegistry.metaObjects.get().forEach((spec, meta) -> {
            assertSame(spec, meta.owner());
            // Instance and static methods are merged so that one loop checks both kinds.
            List<ICompileTimeMetaMethod> methods = new ArrayList<>(meta.getPermanentMetaMethods());
            methods.addAll(meta.getStaticMetaMethods());
            for (ICompileTimeMetaMethod method : methods) {
                String where = spec + "." + method.getName().getEnglish();
                assertSame(spec, method.owner(), where);
                assertOnePerParameter(method, where);
                // Each type variable needs one constraint entry, even when that entry is empty.
                assertEquals(method.getTypeVariables().size(), method.getTypeVariableConstraints().size(), where);
            }
            for (ICompileTimeMetaProperty property : meta.getPermanentMetaProperties()) {
                assertSame(spec, property.owner(), spec + "." + property.getName().getEnglish());
            }
            meta.getMetaConstructors().forEach(constructor -> assertOnePerParameter(constructor, spec + " constructor"));
        });
    }

    @Test
    void eachCreateNamesItsTypeVariablesAsItsTermsAndTiesThemToTheHandler() {
        ICompileTimeMetaObject jobs = MetaObjectProvider.INSTANCE.getMetaObjectWithoutModuleMethods(
                ScheduledJobCompileTimeMeta.typeSpec, null);
        List<ICompileTimeMetaMethod> creates = new ArrayList<>();
        // Kept in declaration order, so the n-th Create found must have exactly n type variables.
        jobs.getPermanentMetaMethods().stream().filter(m -> m.getName().getEnglish().equals("Create")).forEach(creates::add);

        assertEquals(6, creates.size());
        for (int n = 0; n < creates.size(); n++) {
            ICompileTimeMetaMethod create = creates.get(n);
            assertEquals(n, create.getTypeVariables().size());
            assertEquals(n + 1, create.getParameterTypes().size());
            List<Set<? extends IG5Type>> handlerArguments = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                // Parameter i + 1 must be exactly the variable of the same English name,
                // unconstrained; parameter 0 is reserved for the handler.
                Set<IG5Type> variable = Set.of(G5TypeVariable.typeVariable(create.getTypeVariables().get(i).getEnglish()));
                assertEquals(variable, create.getParameterTypes().get(i + 1), "Create#" + n);
                assertEquals(G5TypeSet.emptyTypeSet(), create.getTypeVariableConstraints().get(i));
                handlerArguments.add(variable);
            }
            // Void goes last as the handler's result. For n = 2, the expected handler type is
            // funcSpec(2) specialized with the two variables and then Void.
            handlerArguments.add(G5TypeSet.typeSet(VoidG5Type.INSTANCE));
            @SuppressWarnings("unchecked")
            Set<? extends IG5Type>[] arguments = handlerArguments.toArray(new Set[0]);
            assertEquals(Set.of(FuncG5Type.funcSpec(n).specialize(arguments)), create.getParameterTypes().get(0), "Create#" + n);
        }
    }
}
