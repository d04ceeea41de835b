// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: creates a type's values by
// constructor index, or gives its single instance.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaConstructorInvocationDemux {

    /**
     * A type without constructors has no index to call.
     */
    default Object create(IG5Type type, int index, Object[] args, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }

    default Object getInstance(IBslProcess process) {
        throw new IllegalStateException("no instance");
    }
}
