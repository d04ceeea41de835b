// Stand-in for the host platform's module com.e1c.g5rt.appengine.scheduledjob.common.
module com.e1c.g5rt.appengine.scheduledjob.common {
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appengine.scheduledjob.common.types;
}
