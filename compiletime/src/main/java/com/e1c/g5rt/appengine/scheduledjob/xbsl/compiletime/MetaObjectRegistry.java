/*
 * Registers compile-time meta objects for the scheduled-job types with the compiler. A lazily
 * built, memoized static map pairs each type spec with a singleton meta object. getSupportedTypes
 * exposes that map's keys. forEnvironment hands the same shared MetaObjectProvider instance to
 * every environment that EnvironmentTypes accepts and null to any other. The map field is
 * package-visible, so code in the same package can read it as well.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompilationContext;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.CompileTimeComponent;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.PeriodType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.RetryIntervalType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleDetailsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleKindType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleMethodsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleObjectType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobObjectType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResults;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSettingsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobSpecs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobUpdates;
import com.e1c.g5rt.appengine.scheduledjob.common.types.StartAtType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Compile-time component that makes the scheduled-job types known to the compiler, without module
 * methods.
 */
@CompileTimeComponent
public final class MetaObjectRegistry implements IMetaObjectProviderFactory {

    /**
     * Memoized, so the map is built once on first access and shared. Guava's ImmutableMap.Builder
     * throws on duplicate keys, so each type may be registered only once.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final Supplier<ImmutableMap<G5TypeSpec, ICompileTimeMetaObject>> metaObjects = Suppliers.memoize(() -> {
        // ImmutableMap keeps insertion order, so the key set returned by getSupportedTypes
        // iterates in the order of the puts below. Adding a new type means adding one put here
        // with its spec and meta object.
        var map = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>();
        map.put(RetryIntervalType.SPEC, RetryIntervalStaticMeta.INSTANCE);
        map.put(ScheduledJobTypes.SPEC, ScheduledJobMetaMethods.INSTANCE);
        map.put(ScheduledJobRefs.SPEC, ScheduledJobMeta.INSTANCE);
        map.put(ScheduledJobSpecs.SPEC, ScheduledJobCompileTimeMeta.instance);
        map.put(ScheduledJobResults.SPEC, ScheduledJobMetaProperties.instance);
        map.put(ScheduledJobObjectType.SPEC, ScheduledJobMetaObject.INSTANCE);
        map.put(StartAtType.SPEC, ScheduledJobStartAtMeta.instance);
        map.put(PeriodType.SPEC, PeriodMetaObject.INSTANCE);
        map.put(ScheduleDetailsType.SPEC, ScheduleDetailsMeta.INSTANCE);
        map.put(ScheduleObjectType.SPEC, ScheduleMetaProperties.INSTANCE);
        map.put(ScheduleKindType.SPEC, ScheduleTypeMeta.INSTANCE);
        map.put(ScheduleMethodsType.SPEC, ScheduleMethodsMetaObject.INSTANCE);
        map.put(ScheduledJobUpdates.SPEC, ScheduleMetaMethods.INSTANCE);
        map.put(ScheduledJobSettingsType.SPEC, ScheduledJobSettingsMeta.instance);
        // Because building happens inside the memoized supplier, a duplicate spec surfaces as an
        // exception at the first get() rather than when the class loads.
        return map.build();
    });

    /**
     * The constructor is package-private and marked for injection, so the DI container creates
     * instances. Instances hold no state of their own, since the map is static and shared by all
     * of them.
     */
    @Inject
    MetaObjectRegistry() {
    }

    /**
     * Must agree with the provider, which only serves meta objects without module methods.
     */
    @Override
    public boolean supportsModuleMethods() {
        return false;
    }

    /**
     * The set holds exactly the fourteen specs put into the map, one per put call.
     */
    @Override
    public Collection<G5TypeSpec> getSupportedTypes() {
        // Reading the key set triggers building the map. The returned set cannot be modified.
        return metaObjects.get().keySet();
    }

    /**
     * Only rtType decides the result, and compileInfo is not read. Every supported environment
     * receives the same provider object.
     */
    @Override
    public IMetaObjectProvider forEnvironment(IEnvironmentType rtType, CompilationContext compileInfo) {
        // Returns null for unsupported environments, so callers must handle that case.
        return EnvironmentTypes.isSupported(rtType) ? MetaObjectProvider.INSTANCE : null;
    }
}
