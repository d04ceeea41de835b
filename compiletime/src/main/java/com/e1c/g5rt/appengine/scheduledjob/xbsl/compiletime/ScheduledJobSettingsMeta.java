/*
 * Describes the scheduled-job settings type for the compiler: three Boolean properties and one
 * constructor that takes the same three values in the same order. Both lists are built once, when
 * the single shared instance is created. The getters and their raw-Collection overrides return
 * them unchanged. ScheduledJobSettingsDemux builds its lists from this instance and relies on the
 * positions fixed here for both property indices and constructor arguments.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSettingsType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ScheduledJobSettingsMeta extends CompileMetaObjectBase
{
    public static final G5TypeSpec spec = ScheduledJobSettingsType.TYPE;
    /**
     * Must follow spec. Creating the instance runs both list initializers, which read spec and
     * would see null if instance were declared first.
     */
    public static final ScheduledJobSettingsMeta instance = new ScheduledJobSettingsMeta();
    
    private final List<ICompileTimeMetaProperty> properties = buildProperties();
    private final List<CompileTimeMetaConstructor> constructors = buildConstructors();
    
    private ScheduledJobSettingsMeta()
    {    
    }

    private static List<ICompileTimeMetaProperty> buildProperties()
    {
        // The order here sets the indices that ScheduledJobSettingsDemux.getPropertyN switches on.
        // Each name is given as an English and a Russian pair.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(3)
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("LongExecutionDuration", "ПродолжительноеВремяИсполнения"), null, G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("NetworkConnection", "СетевоеСоединение"), null, G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("ExternalPower", "ПитаниеОтСети"), null, G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), false, Collections.emptySet())) 
                .build();
    }
    
    public List<? extends ICompileTimeMetaProperty> getProperties()
    {
        return properties;
    }
    
    @Override
    public G5TypeSpec owner()
    {
        return spec;
    }
    
    /**
     * Declared with IParameterCollection elements; the list of CompileTimeMetaConstructor is
     * returned as is through the wildcard.
     */
    public List<? extends IParameterCollection> getConstructors()
    {
        return constructors;
    }
    
    private static List<CompileTimeMetaConstructor> buildConstructors()
    {
        // One constructor, so ScheduledJobSettingsDemux.create handles only index 0. The arrays
        // passed to ctor run in parallel, one entry per parameter: type sets, name pairs, the null
        // entries and the empty sets. Adding or moving a parameter means changing all four arrays
        // at the same position, and the Boolean casts in create as well.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
                .add(CompileTimeMetaConstructor.ctor(
                        spec, new Collection[] { G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }), G5TypeSet.typeSet(new IG5Type[] { BooleanG5Type.INSTANCE }) },
                        new String[][] {{ "LongExecutionDuration", "ПродолжительноеВремяИсполнения" }, { "NetworkConnection", "СетевоеСоединение" }, { "ExternalPower", "ПитаниеОтСети" }},
                        new Object[] { null, null, null },
                        new Set[] { Collections.emptySet(), Collections.emptySet(), Collections.emptySet() },
                        Collections.emptySet())) 
                .build();
    }

    @Override
    public Collection getMetaConstructors()
    {
        return getConstructors();
    }

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }

}
