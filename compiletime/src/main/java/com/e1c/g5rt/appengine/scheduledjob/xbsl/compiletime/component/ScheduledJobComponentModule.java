package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeSpi;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeRegistrySpi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.MetaObjectRegistry;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobTypeRegistry;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Модуль Dagger для привязок компиляции регламентных заданий.
 */
@Module
public abstract class ScheduledJobComponentModule {

    /**
     * Регистрация реализаций {@link TypeRegistrySpi}.
     *
     * @param registry Реализация {@link TypeRegistrySpi}
     * @return Реализация для внедрения
     */
    @ComponentScope
    @Binds
    @IntoSet
    abstract TypeRegistrySpi bindTypeRegistry(ScheduledJobTypeRegistry registry);

    /**
     * Регистрация реализаций {@link BslCompileTimeSpi}.
     *
     * @param spi Реализация {@link BslCompileTimeSpi}
     * @return Реализация для внедрения
     */
    @ComponentScope
    @Binds
    @IntoSet
    abstract BslCompileTimeSpi bindCompileSpi(MetaObjectRegistry spi);
}
