// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a method as the run time calls it, by its
// index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

public interface IMetaMethod {

    Term getName();

    int getIndex();

    int getParameterCount();
}
