/*
 * Exposes the scheduled-job compile-time meta objects through a single shared provider instance
 * that looks each owner type spec up in MetaObjectRegistry.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IMetaObjectProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class MetaObjectProvider implements IMetaObjectProvider {

    public static final MetaObjectProvider INSTANCE = new MetaObjectProvider();

    private MetaObjectProvider() {
    }

    @Override
    public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
            @SuppressWarnings("rawtypes") G5TypeSpec ownerSpec, ICompileEnvironment env) {
        // The env argument is ignored; the result comes only from the shared registry keyed by
        // owner spec and may be null, as annotated.
        return MetaObjectRegistry.metaObjects.get().get(ownerSpec);
    }
}
