/*
 * Drives each run-time demux through a recording proxy handler and compares it with the
 * compile-time meta object found for its owner. check walks every method and property index,
 * asserting names, positions, the handler method reached and the arguments it received. It then
 * makes sure that the first index past each list, every property write and the first constructor
 * index past the list all throw IllegalStateException with the index as the message. Two further
 * tests trace specific conversions and the settings constructor.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.PROCESS;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.SELF;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.method;
import static com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.Calls.property;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * The rules every demux keeps: its lists agree with the compile-time meta object registered for its
 * owner, each index reaches the handler method of the member's name with the arguments converted,
 * and what lies past the lists fails.
 */
class DemuxRulesTest {

    /**
     * Maps a script method's English name to its handler method, e.g. Interval to interval.
     */
    private static final Function<String, String> CAMEL = name -> Character.toLowerCase(name.charAt(0)) + name.substring(1);
    /**
     * Maps a property's English name to its getter, e.g. StartAt to getStartAt.
     */
    private static final Function<String, String> GETTER = name -> "get" + name;

    /**
     * An iterable or a function value of a script, whichever a parameter takes.
     */
    private static final class ScriptValue implements IG5Iterable, IG5FuncVal {
        /**
         * Empty, so any demux that walks this value as an iterable sees no elements.
         */
        @Override
        public Iterator<Object> iterator() {
            return Collections.emptyIterator();
        }
    }

    /**
     * One shared object stands for every iterable, function or otherwise unlisted parameter, so
     * assertConverted can compare it by equality.
     */
    private static final Object SCRIPT_VALUE = new ScriptValue();

    @Test
    void everyIndexReachesTheHandlerMethodThatItsMemberNames() {
        // A null name function stands where a demux has none of that member kind. It is applied
        // only inside that kind's loop, so any member there would throw NullPointerException.
        check(ScheduledJobInvocationDemux::new, ScheduledJobImpl.class, CAMEL, null);
        check(RetryIntervalInvoker::new, RetryIntervalHandler.class, CAMEL, null);
        check(ScheduleMethodDemux::new, ScheduleMethodsImpl.class, CAMEL, null);
        check(ScheduleMethodsDemux::new, ScheduleMethods.class, CAMEL, null);
        // Every method index of this demux must reach an overload named schedule, whatever its
        // script name.
        check(ScheduledJobMetaDemux::new, ScheduledJobRuntime.class, name -> "schedule", GETTER);
        check(ScheduledJobStartAtDemux::new, ScheduledJobStartAtAccessor.class, null, GETTER);
        check(PeriodPropertyDemux::new, PeriodPropertiesImpl.class, null, GETTER);
        check(SchedulePropertyDemux::new, SchedulePropertiesImpl.class, null, GETTER);
        check(ScheduleInstanceMeta::new, ScheduleInstanceHandler.class, null, GETTER);
        check(ScheduledJobPropertyDemux::new, ScheduledJobResultAccessor.class, null, GETTER);
        check(ScheduledJobSettingsDemux::new, ScheduledJobSettingsAccessor.class, null, GETTER);
        check(ScheduledJobProperties::new, ScheduledJobHandler.class, null, GETTER);
    }

    private static <H> void check(Function<H, ? extends MetaObjectBase> build, Class<H> handlerType,
            Function<String, String> methodNames, Function<String, String> propertyNames) {
        // Every handler call answers Integer 2, which fits both Object and int return types such
        // as getRetry.
        Calls calls = new Calls(2);
        // The demux wraps the proxy, so each handler call it makes lands in calls.method and
        // calls.args.
        MetaObjectBase demux = build.apply(calls.of(handlerType));
        // Looked up by the spec the demux itself reports, so each demux is compared with the meta
        // object for its own owner.
        ICompileTimeMetaObject meta = MetaObjectProvider.INSTANCE.getMetaObjectWithoutModuleMethods(demux.owner(), null);
        String where = handlerType.getSimpleName();

        // Permanent then static on both sides, so position i must mean the same method in each
        // list.
        List<ICompileTimeMetaMethod> compiled = concat(meta.getPermanentMetaMethods(), meta.getStaticMetaMethods());
        List<IMetaMethod> methods = concat(demux.getPermanentMetaMethods(), demux.getStaticMetaMethods());
        assertEquals(compiled.size(), methods.size(), where);
        IMetaMethodInvocationDemux invoker = (IMetaMethodInvocationDemux) demux;
        for (int i = 0; i < methods.size(); i++) {
            ICompileTimeMetaMethod method = compiled.get(i);
            assertEquals(method.getName(), methods.get(i).getName(), where);
            // A method's index must equal its position, because callMethodN below is called with
            // that position.
            assertEquals(i, methods.get(i).getIndex(), where);
            assertEquals(method.getParameterTypes().size(), methods.get(i).getParameterCount(), where);
            // Built from the compile-time signature, so each call carries arguments the compiler
            // would accept.
            List<Object> args = argumentsFor(method);
            invoker.callMethodN(i, SELF, args.toArray(), PROCESS);
            // calls.method holds only the last handler call, so this checks that index i reached
            // the expected handler method.
            assertEquals(methodNames.apply(method.getName().getEnglish()), calls.method, where + " " + i);
            // SELF and PROCESS are removed first, so only the script arguments are compared.
            assertConverted(args, calls.values());
        }
        // With three methods, index 3 must throw IllegalStateException with the message "3".
        assertFails(methods.size(), () -> invoker.callMethodN(methods.size(), SELF, new Object[0], PROCESS));

        List<ICompileTimeMetaProperty> compiledProperties = List.copyOf(meta.getPermanentMetaProperties());
        List<IMetaProperty> properties = List.copyOf(demux.getPermanentMetaProperties());
        assertEquals(compiledProperties.size(), properties.size(), where);
        IMetaPropertyInvocationDemux reader = (IMetaPropertyInvocationDemux) demux;
        for (int i = 0; i < properties.size(); i++) {
            assertEquals(compiledProperties.get(i).getName(), properties.get(i).getName(), where);
            // Calls.property returns the first match by English name, so this also fails when two
            // properties share a name.
            assertEquals(i, property(properties, properties.get(i).getName().getEnglish()), where);
            reader.getPropertyN(i, SELF, PROCESS);
            assertEquals(propertyNames.apply(properties.get(i).getName().getEnglish()), calls.method, where + " " + i);
            // A getter receives only the object being read, not the process.
            assertEquals(List.of(SELF), calls.args);
        }
        assertFails(properties.size(), () -> reader.getPropertyN(properties.size(), SELF, PROCESS));
        // Runs up to and including one past the end, so every existing slot, and the first missing
        // one, must refuse a write.
        for (int i = 0; i <= properties.size(); i++) {
            int index = i;
            assertFails(i, () -> reader.setPropertyN(index, SELF, "value", PROCESS));
        }

        // The constructor counts must match, and the index equal to the count must fail. The three
        // Boolean arguments match the settings constructor's shape, so only the index can cause
        // the failure.
        int constructors = demux.getMetaConstructors().size();
        assertEquals(meta.getMetaConstructors().size(), constructors, where);
        assertFails(constructors, () -> ((IMetaConstructorInvocationDemux) demux).create(demux.owner(), constructors,
                new Object[] {true, true, true}, PROCESS));
    }

    private static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        List<T> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }

    /**
     * As a host passes them: a type set for each type variable, then a value of each parameter's
     * first type.
     */
    private static List<Object> argumentsFor(ICompileTimeMetaMethod method) {
        List<Object> args = new ArrayList<>();
        // Type-set arguments come first, one per type variable. A Create with two variables gets
        // two type sets, then the handler, then its two values.
        method.getTypeVariables().forEach(variable -> args.add(G5TypeSet.typeSet(StringG5Type.INSTANCE)));
        for (Collection<? extends IG5Type> types : method.getParameterTypes()) {
            // Only the first type in the set's iteration order picks the value, so a parameter
            // that also accepts Undefined gets a value of whichever type is listed first.
            IG5Type type = types.iterator().next();
            // Number gets 2, which assertConverted accepts as int 2 where the handler takes an
            // int. Type variables, iterables, functions and any other unlisted type get
            // SCRIPT_VALUE.
            args.add(type == NumberG5Type.INSTANCE ? BigDecimal.valueOf(2)
                    : type == DurationG5Type.INSTANCE ? Duration.ofMinutes(5)
                    : type == InstantG5Type.INSTANCE ? Instant.EPOCH
                    : type == TimeG5Type.INSTANCE ? LocalTime.NOON
                    : type == BooleanG5Type.INSTANCE ? Boolean.TRUE
                    : type == StringG5Type.INSTANCE ? "key"
                    : type == UndefinedG5Type.INSTANCE ? UndefinedG5Type.VALUE_INSTANCE
                    : SCRIPT_VALUE);
        }
        return args;
    }

    /**
     * The handler gets each argument in its place, a Number that it takes as an int converted.
     */
    private static void assertConverted(List<Object> args, List<Object> received) {
        // Same count, so the handler gets exactly the script arguments, with none dropped or
        // added.
        assertEquals(args.size(), received.size());
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            // A BigDecimal that arrives as an Integer must equal its exact int value, e.g.
            // BigDecimal 2 becomes 2; anything else must arrive unchanged.
            assertEquals(arg instanceof BigDecimal && received.get(i) instanceof Integer
                    ? (Object) ((BigDecimal) arg).intValueExact() : arg, received.get(i));
        }
    }

    private static void assertFails(int index, Runnable call) {
        // The message must be the decimal index, matching the Integer.toString(slot) that the
        // demuxes throw.
        assertEquals(Integer.toString(index), assertThrows(IllegalStateException.class, call::run).getMessage());
    }

    @Test
    void convertsArgumentsAndResultsAsTheirTypesSay() {
        // A null answer shows how the demux maps an absent result on the way back.
        Calls calls = new Calls(null);
        RetryIntervalInvoker invoker = new RetryIntervalInvoker(calls.of(RetryIntervalHandler.class));
        invoker.callMethodN(method(invoker.getMethods(), "Interval", 3), null,
                new Object[] {Duration.ofSeconds(1), BigDecimal.ONE, UndefinedG5Type.VALUE_INSTANCE}, PROCESS);
        // Undefined for the last Duration arrives at the handler as null, while the Duration and
        // the BigDecimal multiplier pass through unchanged.
        assertEquals(Arrays.asList(Duration.ofSeconds(1), BigDecimal.ONE, null), calls.args);

        ScheduledJobMetaDemux schedules = new ScheduledJobMetaDemux(calls.of(ScheduledJobRuntime.class));
        // With the handler answering null, the first two properties come back as Undefined.
        assertEquals(UndefinedG5Type.VALUE_INSTANCE, schedules.getPropertyN(0, SELF, PROCESS));
        assertEquals(UndefinedG5Type.VALUE_INSTANCE, schedules.getPropertyN(1, SELF, PROCESS));
        // The third property stays null instead of becoming Undefined.
        assertNull(schedules.getPropertyN(2, SELF, PROCESS));

        IllegalArgumentException notWhole = assertThrows(IllegalArgumentException.class, () -> schedules.callMethodN(
                method(schedules.getMethods(), "Weekly", 7), null, new Object[] {LocalTime.NOON, SCRIPT_VALUE,
                    new BigDecimal("1.5"), UndefinedG5Type.VALUE_INSTANCE, true, null, null}, PROCESS));
        // Parameter 2 is the zero-based position of 1.5 in the argument array.
        assertTrue(notWhole.getMessage().contains("parameter 2"), notWhole.getMessage());
    }

    @Test
    void settingsHaveTheirOneConstructorAtZero() {
        // Constructor 0 takes three values, one per Boolean of createSettings. Index 1 lies past
        // the list and must fail with the message "1".
        ScheduledJobSettingsDemux demux = new ScheduledJobSettingsDemux(new Calls(2).of(ScheduledJobSettingsAccessor.class));

        assertEquals(1, demux.getConstructors().size());
        assertEquals(3, demux.getConstructors().get(0).getParameterCount());
        assertFails(1, () -> demux.create(demux.owner(), 1, new Object[] {true, true, true}, PROCESS));
    }
}
