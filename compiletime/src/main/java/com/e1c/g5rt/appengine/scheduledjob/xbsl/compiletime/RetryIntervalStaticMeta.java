/*
 * Compile-time description of the static methods script code can call on the retry interval type:
 * None with no parameters, two Interval overloads and Increment, each returning RETRY_INTERVAL.
 * The single INSTANCE builds this list once in its private constructor. RetryIntervalInvoker
 * copies the list and dispatches calls by position in it, so the order here fixes the indices its
 * switch uses. Each parameter carries a type set, an English and Russian name pair and a default
 * value.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.RetryIntervalTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaMethods;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.threeten.bp.Duration;

/**
 * Метаобъект для взаимодействия с объектом типа
 * {@link RetryIntervalTypes#RETRY_INTERVAL}.
 */
public final class RetryIntervalStaticMeta extends CompileMetaObjectBase {
    /**
     * Static fields initialize in text order, and buildMethods reads typeSpec while INSTANCE is
     * being constructed. If INSTANCE were declared above this line, every meth call would receive
     * null as the owner type.
     */
    public static final G5TypeSpec typeSpec = RetryIntervalTypes.RETRY_INTERVAL;
    /**
     * Sole instance, since the constructor is private; RetryIntervalInvoker reads its method list
     * through this field.
     */
    public static final RetryIntervalStaticMeta INSTANCE = new RetryIntervalStaticMeta();

    /**
     * Comes from ImmutableList's builder and is handed out as is by getMethods, so callers cannot
     * reorder or extend it.
     */
    private final List<ICompileTimeMetaMethod> methods;

    private RetryIntervalStaticMeta() {
        methods = buildMethods();
    }

    /**
     * Both Interval overloads share one name and are told apart by parameter count and by the
     * first parameter's type: Duration in the three-parameter form, Number (Retries) in the
     * four-parameter one. BigDecimal.valueOf(1.0) goes through Double.toString, so the Multiplier
     * default is the BigDecimal 1.0 with scale 1, not the integer 1. Only trailing parameters have
     * non-null defaults; Retries and the leading Interval have null.
     */
    private static List<ICompileTimeMetaMethod> buildMethods() {
        // For each method, the arrays of parameter types, names, default values and sets are
        // matched by position, so they must have equal length and the same order. Multiplier
        // defaults to 1.0. IntervalMax accepts a duration or Undefined and defaults to Undefined.
        // The Increment parameter defaults to Duration.ZERO.
        return ImmutableList.<ICompileTimeMetaMethod>builderWithExpectedSize(4)
            .add(CompileTimeMetaMethods.meth(typeSpec, Term.term("None", "Нет"), null, G5TypeSet.typeSet(
                RetryIntervalTypes.RETRY_INTERVAL
            ), Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(typeSpec, Term.term("Interval", "Интервал"), null, G5TypeSet.typeSet(
                    RetryIntervalTypes.RETRY_INTERVAL
                ),
                new Collection[]{
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE
                    )
                }
                , new String[][]{
                    {"Interval", "Интервал"},
                    {"Multiplier", "Множитель"},
                    {"IntervalMax", "МаксимальныйИнтервал"},
                }
                , new Object[]{
                    null,
                    BigDecimal.valueOf(1.0),
                    UndefinedG5Type.VALUE_INSTANCE,
                }
                , new Set[]{
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                }
                , Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(typeSpec, Term.term("Interval", "Интервал"), null, G5TypeSet.typeSet(
                    RetryIntervalTypes.RETRY_INTERVAL
                ),
                new Collection[]{
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE,
                        UndefinedG5Type.INSTANCE
                    )
                }
                , new String[][]{
                    {"Retries", "Попытки"},
                    {"Interval", "Интервал"},
                    {"Multiplier", "Множитель"},
                    {"IntervalMax", "МаксимальныйИнтервал"},
                }
                , new Object[]{
                    null,
                    null,
                    BigDecimal.valueOf(1.0),
                    UndefinedG5Type.VALUE_INSTANCE,
                }
                , new Set[]{
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                }
                , Collections.emptySet()))
            .add(CompileTimeMetaMethods.meth(typeSpec, Term.term("Increment", "Инкремент"), null, G5TypeSet.typeSet(
                    RetryIntervalTypes.RETRY_INTERVAL
                ),
                new Collection[]{
                    G5TypeSet.typeSet(
                        NumberG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE
                    ),
                    G5TypeSet.typeSet(
                        DurationG5Type.INSTANCE
                    )
                }
                , new String[][]{
                    {"Retries", "Попытки"},
                    {"Interval", "Интервал"},
                    {"Increment", "Инкремент"},
                }
                , new Object[]{
                    null,
                    null,
                    Duration.ZERO,
                }
                , new Set[]{
                    Collections.emptySet(),
                    Collections.emptySet(),
                    Collections.emptySet(),
                }
                , Collections.emptySet()))
            .build();
    }

    /**
     * Returns the shared list itself, so the invoker's createMethodsList sees exactly this order.
     */
    public List<? extends ICompileTimeMetaMethod> getMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    /**
     * Static method lookups get the same list as getMethods, in builder order.
     */
    @Override
    public Collection getStaticMetaMethods() {
        return getMethods();
    }
}
