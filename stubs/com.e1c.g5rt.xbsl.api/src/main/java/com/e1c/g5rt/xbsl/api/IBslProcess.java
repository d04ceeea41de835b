// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: the script process that a call runs in.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess {
}
