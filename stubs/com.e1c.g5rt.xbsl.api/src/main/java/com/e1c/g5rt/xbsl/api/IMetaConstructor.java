// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a constructor as the run time calls it, by
// its index.
package com.e1c.g5rt.xbsl.api;

public interface IMetaConstructor {

    int getIndex();

    int getParameterCount();
}
