/*
 * Describes, for the compiler, the scheduled-job start-at type as one property, StartAt, whose
 * values are instants. The list is built once, when the shared instance is created. getProperties
 * and getPermanentMetaProperties both return it unchanged.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobStartAtType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ScheduledJobStartAtMeta extends CompileMetaObjectBase
{
    public static final G5TypeSpec spec = ScheduledJobStartAtType.TYPE;
    /**
     * Must stay below spec, because creating the instance runs buildProperties, which reads spec.
     */
    public static final ScheduledJobStartAtMeta instance = new ScheduledJobStartAtMeta();
    
    private final List<ICompileTimeMetaProperty> properties = buildProperties();
    
    private ScheduledJobStartAtMeta()
    {    
    }

    private static List<ICompileTimeMetaProperty> buildProperties()
    {
        // A single entry, so it is index 0 in ScheduledJobStartAtDemux. Adding a property here
        // needs a new case there.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(1)
                .add(CompileTimeMetaProperty.prop(
                        spec, Term.term("StartAt", "ЗапуститьВ"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE }), false, Collections.emptySet())) 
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

    @Override
    public Collection getPermanentMetaProperties()
    {
        return getProperties();
    }

}
