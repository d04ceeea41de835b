// Stand-in for the host platform's com.e1c.g5rt.appengine.core.bsl.compiletime.api: what the host
// knows of one compilation.
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

public interface CompilationContext {
}
