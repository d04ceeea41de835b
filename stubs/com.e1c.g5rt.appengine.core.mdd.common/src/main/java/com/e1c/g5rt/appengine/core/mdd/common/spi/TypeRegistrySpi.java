// Stand-in for the host platform's com.e1c.g5rt.appengine.core.mdd.common.spi: a module's part in the
// host's type registry.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeRegistry;

public interface TypeRegistrySpi {

    TypeRegistry buildTypeRegistry();
}
