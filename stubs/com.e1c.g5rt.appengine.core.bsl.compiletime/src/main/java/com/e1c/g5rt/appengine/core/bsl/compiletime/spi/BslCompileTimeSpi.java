// Stand-in for the host platform's com.e1c.g5rt.appengine.core.bsl.compiletime.spi: a module's part
// in compiling scripts.
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

public interface BslCompileTimeSpi {
}
