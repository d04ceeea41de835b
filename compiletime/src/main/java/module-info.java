/**
 * Declares the compile-time module for scheduled-job scripting. It depends on the core runtime,
 * metadata and type modules, on Dagger and javax.inject for injection, and on Guava for immutable
 * collections.
 */
module com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime {

    requires com.e1c.annotations;

    requires com.e1c.g5rt.appengine.core.bsl.compiletime;
    requires com.e1c.g5rt.appengine.scheduledjob.common;
    requires com.e1c.g5rt.appengine.core.backgroundjob.common;
    requires com.e1c.g5rt.appengine.core.scheduledjob.common;

    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires dagger;
    requires javax.inject;

    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.xbsl.mogen.annotations;
    requires com.e1c.g5rt.xbsl.utils;

    requires java.compiler;
    requires com.e1c.g5rt.utils.common;

    requires org.threeten.bp;
    requires com.e1c.g5rt.xbsl.mogen.rtlib;
    requires com.google.common;

    // The public compile-time classes and the component package are exported to every module.
    exports com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;
    exports com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component;

    // The internal package is a qualified export, visible only to application.runtime.server.
    exports com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal to application.runtime.server;
}
