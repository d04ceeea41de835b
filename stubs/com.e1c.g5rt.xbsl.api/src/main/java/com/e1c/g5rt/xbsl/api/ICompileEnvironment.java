// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: what the compiler knows of the script
// being compiled.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment {
}
