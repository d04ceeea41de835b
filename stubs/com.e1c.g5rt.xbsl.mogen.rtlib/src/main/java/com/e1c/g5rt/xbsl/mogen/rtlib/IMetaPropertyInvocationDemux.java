// Stand-in for the host platform's com.e1c.g5rt.xbsl.mogen.rtlib: reads and writes a type's
// properties by index.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IMetaPropertyInvocationDemux {

    /**
     * A type without properties has no index to read.
     */
    default Object getPropertyN(int index, Object object, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }

    default void setPropertyN(int index, Object object, Object value, IBslProcess process) {
        throw new IllegalStateException(Integer.toString(index));
    }
}
