// Stand-in for the host platform's module com.e1c.g5rt.types.
module com.e1c.g5rt.types {
    requires transitive org.threeten.bp;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.annotations;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections;
    exports com.e1c.g5rt.types.collections.iface;
    exports com.e1c.g5rt.types.enums;
    exports com.e1c.g5rt.types.vals;
}
