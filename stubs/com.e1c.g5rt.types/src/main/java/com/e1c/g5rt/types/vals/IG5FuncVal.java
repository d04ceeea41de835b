// Stand-in for the host platform's com.e1c.g5rt.types.vals: a function value of a script.
package com.e1c.g5rt.types.vals;

public interface IG5FuncVal {
}
