/*
 * Drives each demux or meta class of the module with a recording handler from Calls and checks
 * three things: which handler method a script call reaches, the arguments it gets in order, and
 * how values are converted on the way in and out. The recorder is built with RESULT, which the
 * assertions expect back from the calls, so they can see whether a demux returns it as it is or as
 * a BigDecimal. Other tests read the static meta lists directly and check names, order, defaults
 * and return types.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.PROCESS;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.SELF;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.method;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.property;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleDetailsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleResultType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobRefs;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

/**
 * J3 to J12: one call a job, found by name in the demux's own list and reaching the handler that
 * the test supplies.
 */
class JobsTest {

    /**
     * An Integer on purpose: where a demux turns the handler's answer into a script number, the
     * tests expect BigDecimal.valueOf(2) rather than 2.
     */
    private static final Object RESULT = 2;

    /**
     * One recorder per test instance; its method and args fields hold only the latest call, so
     * each check must follow the call it is about.
     */
    private final Calls calls = new Calls(RESULT);

    private static ICompileTimeMetaObject meta(Object spec) {
        // Looks the spec up in the module's registry of meta objects; a spec it lacks gives null,
        // which fails the equality checks that use it.
        return MetaObjectRegistry.metaObjects.get().get(spec);
    }

    private static List<String> names(List<Term> terms) {
        return terms.stream().map(Term::getEnglish).collect(Collectors.toList());
    }

    @Test
    void scheduledJobsCreateAJobWithTwoParametersAndGiveTheirInstance() {
        ScheduledJobInvocationDemux demux = new ScheduledJobInvocationDemux(calls.of(ScheduledJobImpl.class));
        G5TypeSet type = G5TypeSet.typeSet(StringG5Type.INSTANCE);
        IG5FuncVal handler = new IG5FuncVal() {};

        // The demux passes SELF first and then the five values unchanged: the two types, the
        // handler and the two job parameters, so the handler's create sees six arguments.
        Object job = demux.callMethodN(method(demux.getMetaMethods(), "Create", 3), SELF,
                new Object[] {type, type, handler, "a", "b"}, PROCESS);

        assertEquals("create", calls.method);
        assertEquals(List.of(SELF, type, type, handler, "a", "b"), calls.args);
        assertEquals(RESULT, job);
        // getInstance is a separate call that passes only the process, and afterwards args holds
        // that call alone.
        assertEquals(RESULT, demux.getInstance(PROCESS));
        assertEquals(List.of(PROCESS), calls.args);
    }

    @Test
    void scheduledJobSetupTakesItsTenParametersByName() {
        List<? extends ICompileTimeMetaMethod> methods = ScheduledJobMetaMethods.INSTANCE.getMetaMethods();
        // The meta methods are read by position: index 0 must be Setup and indexes 1 to 3 the
        // three Schedule variants.
        ICompileTimeMetaMethod setup = methods.get(0);

        assertEquals(List.of("Key", "Description", "Schedule", "Delay", "RepeatsOnError", "RepeatsOnSuccess",
                "PublicationStrategy", "ResultsKeeping", "OnLastRepeatError", "StartConditionsOnMobileDevices"),
                names(setup.getParameterNames()));
        assertEquals(Collections.nCopies(10, Skipped.INSTANCE), setup.getDefaultValues());
        assertEquals(1, setup.getAnnotations().size());
        assertEquals(G5TypeSet.typeSet(ScheduledJobType.TYPE), setup.getReturnTypes());
        assertEquals(List.of("Schedule", "ScheduleWithoutTransaction", "ScheduleInTransaction"),
                methods.subList(1, 4).stream().map(method -> method.getName().getEnglish()).collect(Collectors.toList()));
        methods.subList(1, 4).forEach(method -> assertEquals(G5TypeSet.typeSet(ScheduleResultType.TYPE), method.getReturnTypes()));
        // The same singleton must also be what the registry gives for ScheduledJobTypes.SPEC.
        assertEquals(ScheduledJobMetaMethods.INSTANCE, meta(ScheduledJobTypes.SPEC));
    }

    @Test
    void jobUpdateSetupPassesItsSixArgumentsInOrder() {
        ScheduleMethodDemux demux = new ScheduleMethodDemux(calls.of(ScheduleMethodsImpl.class));
        Object[] args = {"schedule", Duration.ofMinutes(1), "onSuccess", "onError", "keeping", "mobile"};

        // Setup is found by name and the number 6; the six values, the Duration included, reach
        // the handler's setup unchanged after SELF.
        Object update = demux.callMethodN(method(demux.getMetaMethods(), "Setup", 6), SELF, args, PROCESS);

        assertEquals("setup", calls.method);
        assertEquals(List.of(SELF, "schedule", Duration.ofMinutes(1), "onSuccess", "onError", "keeping", "mobile"), calls.args);
        assertEquals(RESULT, update);
    }

    @Test
    void dailyScheduleTakesItsPeriodAsAWholeNumber() {
        ScheduledJobMetaDemux demux = new ScheduledJobMetaDemux(calls.of(ScheduledJobRuntime.class));
        Object undefined = UndefinedG5Type.VALUE_INSTANCE;

        // Daily is called with a null self, and the handler method it reaches is schedule, not
        // daily.
        Object schedule = demux.callMethodN(method(demux.getMethods(), "Daily", 5), null,
                new Object[] {LocalTime.NOON, BigDecimal.valueOf(3), true, undefined, undefined}, PROCESS);

        assertEquals("schedule", calls.method);
        // The BigDecimal 3 arrives as the whole number 3, the other values pass as they are, and
        // PROCESS is appended last rather than SELF put first.
        assertEquals(List.of(LocalTime.NOON, 3, true, undefined, undefined, PROCESS), calls.args);
        assertEquals(RESULT, schedule);
        // Reading ExecuteSkipped on the same demux replaces the recorded call with
        // getExecuteSkipped.
        assertEquals(RESULT, demux.getPropertyN(property(demux.getProperties(), "ExecuteSkipped"), SELF, PROCESS));
        assertEquals("getExecuteSkipped", calls.method);
    }

    @Test
    void eachScheduleReadsItsOwnProperties() {
        // Four demuxes share one recorder, so after each read only the latest getter name is
        // checked.
        ScheduledJobStartAtDemux once = new ScheduledJobStartAtDemux(calls.of(ScheduledJobStartAtAccessor.class));
        once.getPropertyN(property(once.getProperties(), "StartAt"), SELF, PROCESS);
        assertEquals("getStartAt", calls.method);

        PeriodPropertyDemux always = new PeriodPropertyDemux(calls.of(PeriodPropertiesImpl.class));
        always.getPropertyN(property(always.getMetaProperties(), "Period"), SELF, PROCESS);
        assertEquals("getPeriod", calls.method);

        SchedulePropertyDemux weekly = new SchedulePropertyDemux(calls.of(SchedulePropertiesImpl.class));
        weekly.getPropertyN(property(weekly.getMetaProperties(), "WeekPeriod"), SELF, PROCESS);
        assertEquals("getWeekPeriod", calls.method);

        ScheduleInstanceMeta monthly = new ScheduleInstanceMeta(calls.of(ScheduleInstanceHandler.class));
        assertEquals(RESULT, monthly.getPropertyN(property(monthly.getProperties(), "MonthWeeks"), SELF, PROCESS));
        assertEquals("getMonthWeeks", calls.method);
        // A property getter receives only the object it is read on, not the process.
        assertEquals(List.of(SELF), calls.args);

        List<? extends ICompileTimeMetaProperty> daily = ScheduleDetailsMeta.INSTANCE.getMetaProperties();
        assertEquals(List.of("StartAt", "DaysRepeatPeriod"),
                daily.stream().map(p -> p.getName().getEnglish()).collect(Collectors.toList()));
        // The daily schedule's details expose exactly these two properties in this order, and the
        // registry maps ScheduleDetailsType.SPEC to that singleton.
        assertEquals(ScheduleDetailsMeta.INSTANCE, meta(ScheduleDetailsType.SPEC));
    }

    @Test
    void retryIntervalByFourTakesItsRetriesAsAWholeNumber() {
        RetryIntervalInvoker invoker = new RetryIntervalInvoker(calls.of(RetryIntervalHandler.class));

        Object interval = invoker.callMethodN(method(invoker.getMethods(), "Interval", 4), null,
                new Object[] {BigDecimal.valueOf(3), Duration.ofSeconds(10), BigDecimal.ONE, Duration.ofMinutes(5)}, PROCESS);

        assertEquals("interval", calls.method);
        // Only the first argument becomes a whole number: BigDecimal 3 arrives as 3, while
        // BigDecimal.ONE in third place stays a BigDecimal.
        assertEquals(List.of(3, Duration.ofSeconds(10), BigDecimal.ONE, Duration.ofMinutes(5)), calls.args);
        assertEquals(RESULT, interval);
    }

    @Test
    void resultsKeepingForDaysTakesAWholeNumber() {
        ScheduleMethodsDemux demux = new ScheduleMethodsDemux(calls.of(ScheduleMethods.class));

        // Days is looked up among the static meta methods and called with a null self, so the
        // handler gets just the converted 7.
        Object keeping = demux.callMethodN(method(demux.getStaticMetaMethods(), "Days", 1), null,
                new Object[] {BigDecimal.valueOf(7)}, PROCESS);

        assertEquals("days", calls.method);
        assertEquals(List.of(7), calls.args);
        assertEquals(RESULT, keeping);
    }

    @Test
    void jobResultGivesItsRetryAsANumber() {
        ScheduledJobPropertyDemux demux = new ScheduledJobPropertyDemux(calls.of(ScheduledJobResultAccessor.class));

        Object retry = demux.getPropertyN(property(demux.getProperties(), "Retry"), SELF, PROCESS);

        assertEquals("getRetry", calls.method);
        assertEquals(List.of(SELF), calls.args);
        // The handler's Integer 2 comes back to the script as BigDecimal 2.
        assertEquals(BigDecimal.valueOf(2), retry);
    }

    @Test
    void jobSettingsAreCreatedFromThreeFlagsAndReadBack() {
        ScheduledJobSettingsDemux demux = new ScheduledJobSettingsDemux(calls.of(ScheduledJobSettingsAccessor.class));

        // The first constructor's index is passed to create along with the spec; the null flag is
        // passed on as null.
        Object settings = demux.create(ScheduledJobSettingsMeta.spec, demux.getConstructors().get(0).getIndex(),
                new Object[] {true, null, false}, PROCESS);

        assertEquals("createSettings", calls.method);
        // Arrays.asList rather than List.of, since List.of rejects a null element.
        assertEquals(Arrays.asList(true, null, false), calls.args);
        assertEquals(RESULT, settings);
        // The object that create returned is read as self, so the getter receives exactly that
        // value.
        demux.getPropertyN(property(demux.getProperties(), "NetworkConnection"), settings, PROCESS);
        assertEquals("getNetworkConnection", calls.method);
        assertEquals(List.of(settings), calls.args);
    }

    @Test
    void jobReferenceGivesItsRetriesAsANumber() {
        ScheduledJobProperties demux = new ScheduledJobProperties(calls.of(ScheduledJobHandler.class));

        Object retries = demux.getPropertyN(property(demux.getProperties(), "Retries"), SELF, PROCESS);

        assertEquals("getRetries", calls.method);
        assertEquals(BigDecimal.valueOf(2), retries);
        // The reference exposes Setup's ten parameter names in the same order, then five more.
        assertEquals(List.of("Key", "Description", "Schedule", "Delay", "RepeatsOnError", "RepeatsOnSuccess",
                "PublicationStrategy", "ResultsKeeping", "OnLastRepeatError", "StartConditionsOnMobileDevices",
                "Status", "Retry", "Retries", "StartedAt", "CompletedAt"),
                demux.getProperties().stream().map(p -> p.getName().getEnglish()).collect(Collectors.toList()));
        ScheduledJobMeta.properties.forEach(p -> assertFalse(p.isWritable()));
        assertEquals(ScheduledJobMeta.INSTANCE, meta(ScheduledJobRefs.SPEC));
    }
}
