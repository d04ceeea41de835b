// Stand-in for the host platform's com.e1c.g5rt.appengine.core.mdd.common.environments: which
// environments a compile-time component serves. In this stand-in the server environment is the only
// one.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public final class EnvironmentTypes {

    private EnvironmentTypes() {
    }

    public static boolean isSupported(IEnvironmentType environment) {
        return environment instanceof ServerEnvironment;
    }
}
