/*
 * Supplies the scheduled-job module's type registry at compile time by implementing
 * TypeRegistrySpi, so callers holding that interface can ask it for a TypeRegistry. Its one method
 * runs a single builder chain: create a TypeRegistryBuilder, register an array of G5TypeSpec
 * values under each of two environment classes, then call build once at the end. Those arrays are
 * fixed in the code, so each build returns the same set of registrations. The class has no fields
 * and shares no state, so buildTypeRegistry can be called in any order and any number of times
 * after construction.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.ServerEnvironment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeRegistrySpi;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeRegistry;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeRegistryBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobCoreEnums;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobCoreTypes;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobEvents;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobFilter;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobHistory;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobParameters;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResults;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRunInfo;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSchedule;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSettings;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSpecs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobState;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobUpdates;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.enums.WeekOfMonthType;

import javax.inject.Inject;

/**
 * Регистрация типов модуля.
 */
@ComponentScope
public final class ScheduledJobTypeRegistry implements TypeRegistrySpi {

    @Inject
    ScheduledJobTypeRegistry() {}

    /**
     * Builds a new registry on every call; nothing is cached. ScheduledJobComponentModule binds
     * this class into the TypeRegistrySpi set.
     */
    @Override
    public TypeRegistry buildTypeRegistry() {
        // The ServerEnvironment key gets this module's own type specs. The IEnvironmentType key
        // gets the core types, the core enums and WeekOfMonthType, which is passed as its INSTANCE
        // rather than a TYPE_SPEC. A new type must be listed under the right environment key here.
        return TypeRegistryBuilder.create()
                .register(ServerEnvironment.class, new G5TypeSpec[]{
                        ScheduledJobDescriptor.TYPE_SPEC,
                        ScheduledJobSchedule.TYPE_SPEC,
                        ScheduledJobUpdates.TYPE_SPEC,
                        ScheduledJobState.TYPE_SPEC,
                        ScheduledJobRunInfo.TYPE_SPEC,
                        ScheduledJobFilter.TYPE_SPEC,
                        ScheduledJobTypes.TYPE_SPEC,
                        ScheduledJobRefs.TYPE_SPEC,
                        ScheduledJobSpecs.TYPE_SPEC,
                        ScheduledJobResults.TYPE_SPEC,
                        ScheduledJobParameters.TYPE_SPEC,
                        ScheduledJobSettings.TYPE_SPEC,
                        ScheduledJobHistory.TYPE_SPEC,
                        ScheduledJobEvents.TYPE_SPEC
                })
                .register(IEnvironmentType.class, new G5TypeSpec[]{
                        ScheduledJobCoreTypes.TYPE_SPEC,
                        ScheduledJobCoreEnums.TYPE_SPEC,
                        WeekOfMonthType.INSTANCE
                })
                .build();
    }

}
