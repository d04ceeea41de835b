// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: a property as the run time reads it, by
// its index.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

public interface IMetaProperty {

    Term getName();

    int getIndex();
}
