// Stand-in for the host platform's com.e1c.g5rt.appengine.core.mdd.common.environments: the server
// environment.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public final class ServerEnvironment implements IEnvironmentType {

    public static final ServerEnvironment INSTANCE = new ServerEnvironment();

    private ServerEnvironment() {
    }
}
