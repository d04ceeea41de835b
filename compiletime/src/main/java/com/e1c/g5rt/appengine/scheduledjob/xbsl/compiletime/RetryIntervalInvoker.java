/*
 * Runtime dispatcher for the static methods of the retry interval type. The constructor builds its
 * method list from RetryIntervalStaticMeta.INSTANCE. callMethodN turns a method index and raw
 * script arguments into a call on the injected RetryIntervalHandler, casting or converting each
 * argument first.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.threeten.bp.Duration;

/**
 * Метаобъект для взаимодействия с объектом типа
 * {@link RetryIntervalStaticMeta#typeSpec}.
 */
public final class RetryIntervalInvoker extends MetaObjectBase implements IMetaConstructorInvocationDemux, IMetaMethodInvocationDemux,
    IMetaPropertyInvocationDemux
{
    private final List<IMetaMethod> methods;
    private final RetryIntervalHandler handler;

    public RetryIntervalInvoker(RetryIntervalHandler handler) {
        this.handler = handler;
        methods = createMethodsList(0, RetryIntervalStaticMeta.INSTANCE.getMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return RetryIntervalStaticMeta.typeSpec;
    }

    public List<? extends IMetaMethod> getMethods() {
        return methods;
    }

    /**
     * Each index is a position in the list built from RetryIntervalStaticMeta. Index 0 is None, 1
     * is the three-parameter Interval, 2 is the four-parameter Interval that starts with Retries,
     * and 3 is Increment. Reordering those descriptors without changing this switch sends
     * arguments to the wrong handler method.
     */
    @Override
    public Object callMethodN(int index, Object object, Object[] args, IBslProcess process) {
        switch (index) {
            case 0: return handler.none();
            // IntervalMax may be Undefined because its type set allows it, so it goes through
            // MetaUtils.undefToNull before the Duration cast.
            case 1: return handler.interval((Duration) args[0], (BigDecimal) args[1], (Duration) MetaUtils.undefToNull(args[2]));
            case 2: return handler.interval(MetaUtils.asInt(args[0], 0), (Duration) args[1], (BigDecimal) args[2], (Duration) MetaUtils.undefToNull(args[3]));
            case 3: return handler.increment(MetaUtils.asInt(args[0], 0), (Duration) args[1], (Duration) args[2]);
            // An index past 3 means the list and this switch disagree, and the exception message
            // carries that index.
            default: throw new IllegalStateException(Integer.toString(index));
        }
    }

    @Override
    public Collection getStaticMetaMethods() {
        return getMethods();
    }
}
