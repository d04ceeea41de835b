// Stand-in for the host platform's com.e1c.g5rt.xbsl.api: the default of a parameter that the caller
// may leave out.
package com.e1c.g5rt.xbsl.api;

public final class Skipped {

    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}
