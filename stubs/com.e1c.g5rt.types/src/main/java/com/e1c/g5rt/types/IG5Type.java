// Stand-in for the host platform's com.e1c.g5rt.types: a type that a script value may have.
package com.e1c.g5rt.types;

public interface IG5Type {
}
