/*
 * Tells the compiler what a script may read from a scheduled job reference: fifteen properties,
 * each with its owner spec, its English and Russian term and the set of types its value may have.
 * All of the state is static, and the property list is an ImmutableList, so it cannot change after
 * class initialization. The single instance adds nothing of its own; it answers owner() and
 * getPermanentMetaProperties() from those static fields.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.scheduledjob.common.PublicationStrategyType;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobStatusType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobRepeatsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.LastRepeatErrorType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MobileStartConditionsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ResultsKeepingType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Compile-time meta object for the scheduled job reference, the value that GetByKey, Suspend,
 * Resume and GetJobs return. It declares fifteen read-only properties, each named in English and
 * Russian.
 */
public final class ScheduledJobMeta extends CompileMetaObjectBase
{
    /**
     * Each property entry names this spec as its owner, and owner() returns it too;
     * CompileTimeMetaRulesTest checks both with assertSame against the registry key of every
     * registered meta object.
     */
    public static final G5TypeSpec typeSpec = ScheduledJobRefs.JOB_REF;
    /**
     * Declared after typeSpec, which every property reads as its owner, and before INSTANCE.
     * ScheduledJobProperties builds its run-time list from this one, so the position of each entry
     * is its property index there.
     */
    public static final List<ICompileTimeMetaProperty> properties = buildProperties();
    /**
     * Built last; the constructor is empty, so the instance carries no state beyond the static
     * fields it reads.
     */
    public static final ScheduledJobMeta INSTANCE = new ScheduledJobMeta();

    /**
     * Private, so INSTANCE is the only instance there can be.
     */
    private ScheduledJobMeta()
    {
    }

    /**
     * Entries 0 to 9 are the job's Setup parameters as ScheduledJobMetaMethods declares them, 10 to
     * 14 its latest run. Retry and Retries reach the script through MetaUtils.asNum.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<ICompileTimeMetaProperty> buildProperties()
    {
        // The expected size of 15 matches the fifteen add calls below. Most entries allow one
        // type. Schedule accepts either one JobScheduleType or an iterable of them.
        // OnLastRepeatError is funcSpec(1), a one-argument function specialized with
        // LastRepeatErrorType as its argument and Void as its result. StartedAt and CompletedAt
        // also allow Undefined, which no other entry does, so a script must expect Undefined from
        // those two. Reordering entries changes every later property index.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(15)
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Key", "Ключ"), null, G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Description", "Описание"), null, G5TypeSet.typeSet(new IG5Type[] { StringG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Schedule", "Расписание"), null, G5TypeSet.typeSet(new IG5Type[] { JobScheduleType.TYPE,
                            IterableG5Type.INSTANCE.specialize(new Set[] { G5TypeSet.typeSet(new IG5Type[] { JobScheduleType.TYPE }) }) }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Delay", "Задержка"), null, G5TypeSet.typeSet(new IG5Type[] { DurationG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("RepeatsOnError", "ПовторыПриОшибке"), null, G5TypeSet.typeSet(new IG5Type[] { JobRepeatsType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("RepeatsOnSuccess", "ПовторыПриУспехе"), null, G5TypeSet.typeSet(new IG5Type[] { JobRepeatsType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("PublicationStrategy", "СтратегияПубликации"), null, G5TypeSet.typeSet(new IG5Type[] { PublicationStrategyType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("ResultsKeeping", "ХранениеРезультатов"), null, G5TypeSet.typeSet(new IG5Type[] { ResultsKeepingType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("OnLastRepeatError", "ПриОшибкеПоследнегоПовтора"), null, G5TypeSet.typeSet(new IG5Type[] { FuncG5Type.funcSpec(1)
                            .specialize(new Set[] { G5TypeSet.typeSet(new IG5Type[] { LastRepeatErrorType.TYPE }),
                                G5TypeSet.typeSet(new IG5Type[] { VoidG5Type.INSTANCE }) }) }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("StartConditionsOnMobileDevices", "УсловияЗапускаНаМобильныхУстройствах"), null, G5TypeSet.typeSet(new IG5Type[] { MobileStartConditionsType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Status", "Статус"), null, G5TypeSet.typeSet(new IG5Type[] { ScheduledJobStatusType.TYPE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Retry", "Попытка"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("Retries", "Попытки"), null, G5TypeSet.typeSet(new IG5Type[] { NumberG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("StartedAt", "ЗапущеноВ"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE }), false, Collections.emptySet()))
                .add(CompileTimeMetaProperty.prop(
                        typeSpec, Term.term("CompletedAt", "ЗавершеноВ"), null, G5TypeSet.typeSet(new IG5Type[] { InstantG5Type.INSTANCE, UndefinedG5Type.INSTANCE }), false, Collections.emptySet()))
                .build();
    }

    /**
     * Must return the same spec that each property names as its owner; otherwise the owner checks
     * in CompileTimeMetaRulesTest fail.
     */
    @Override
    public G5TypeSpec owner()
    {
        return typeSpec;
    }

    /**
     * Returns the static list itself rather than a copy; being immutable, it cannot be altered
     * through this raw Collection.
     */
    @Override
    public Collection getPermanentMetaProperties()
    {
        return properties;
    }
}
