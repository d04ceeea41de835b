// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: calls a type's methods by index.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaMethodInvocationDemux {

    /**
     * A type without methods has no index to call.
     */
    default Object callMethodN(int index, Object object, Object[] args, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }
}
