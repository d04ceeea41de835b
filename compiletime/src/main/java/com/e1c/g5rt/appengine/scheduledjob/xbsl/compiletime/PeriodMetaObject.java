/*
 * Describes the compile-time shape of the Period type to the script compiler: a single permanent
 * property named Period (Russian alias Период) holding a Duration value.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class PeriodMetaObject extends CompileMetaObjectBase {

    @SuppressWarnings("rawtypes")
    public static final G5TypeSpec ownerSpec = PeriodType.SPEC;

    /**
     * INSTANCE must stay below ownerSpec, because the constructor calls createProperties, which
     * reads ownerSpec; reordering would build the property against a null owner.
     */
    public static final PeriodMetaObject INSTANCE = new PeriodMetaObject();

    private final List<ICompileTimeMetaProperty> properties;

    private PeriodMetaObject() {
        properties = createProperties();
    }

    @SuppressWarnings("rawtypes")
    private static List<ICompileTimeMetaProperty> createProperties() {
        // The property's type set holds only DurationG5Type. The false flag and the empty set are
        // passed through to CompileTimeMetaProperty.prop unchanged.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1).add(CompileTimeMetaProperty.prop(ownerSpec,
                Term.term("Period", "Период"), null, G5TypeSet.typeSet(DurationG5Type.INSTANCE), false,
                Collections.emptySet())).build();
    }

    @Override
    public List<? extends ICompileTimeMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return ownerSpec;
    }
}
