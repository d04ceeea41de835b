// Stand-in for the host platform's com.e1c.g5rt.types.collections.iface: a script value that can be
// iterated.
package com.e1c.g5rt.types.collections.iface;

public interface IG5Iterable extends Iterable<Object> {
}
