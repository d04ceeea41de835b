/*
 * Describes, for the compiler, the read-only shape of a scheduled-job result: eight named
 * properties, each tied to the ScheduledJobResults type spec and to a set of allowed value types.
 * One shared instance builds the list once, when the class loads. getProperties and
 * getPermanentMetaProperties both hand out that same list. ScheduledJobPropertyDemux builds its
 * own property list from this instance and serves values by their position in the list.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobStatusType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResults;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ScheduledJobMetaProperties extends CompileMetaObjectBase
{
    public static final G5TypeSpec spec = ScheduledJobResults.TYPE;
    /**
     * Must stay below spec. Creating the instance runs the properties initializer, which calls
     * buildProperties and reads spec. If instance were declared first, spec would still be null at
     * that point.
     */
    public static final ScheduledJobMetaProperties instance = new ScheduledJobMetaProperties();
    
    private final List<ICompileTimeMetaProperty> properties = buildProperties();
    
    private ScheduledJobMetaProperties()
    {    
    }

    private static List<ICompileTimeMetaProperty> buildProperties()
    {
        // Each entry pairs an English and a Russian name with its allowed types. Result and Error
        // also allow Undefined, so either may hold no value. A property's position here is the
        // index that ScheduledJobPropertyDemux.getPropertyN switches on, so inserting or
        // reordering entries shifts every later index there. The 8 is only a capacity hint to the
        // builder, and the built list is immutable.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(8)
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Key", "Ключ"), null, G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("StartedAt", "ЗапущеноВ"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("CompletedAt", "ЗавершеноВ"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Duration", "Длительность"), null, G5TypeSet.typeSet(new IG5Type[] { DurationG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Retry", "Попытка"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Status", "Статус"), null, G5TypeSet.typeSet(new IG5Type[] { ScheduledJobStatusType.TYPE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Result", "Результат"), null, G5TypeSet.typeSet(new IG5Type[] { UndefinedG5Type.INSTANCE, ObjectG5Type.INSTANCE }), false, Collections.emptySet())) 
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("Error", "Ошибка"), null, G5TypeSet.typeSet(new IG5Type[] { UndefinedG5Type.INSTANCE, StringG5Type.INSTANCE }), false, Collections.emptySet())) 
                .build();
    }
    
    /**
     * Returns the same immutable list on every call, so callers cannot add or remove properties.
     */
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
     * Exposes exactly the list from getProperties, typed as a raw Collection to fit the overridden
     * signature.
     */
    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }

}
