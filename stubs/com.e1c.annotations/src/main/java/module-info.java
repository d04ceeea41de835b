// Stand-in for the host platform's module com.e1c.annotations.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
