// Stand-in for the host platform's module com.e1c.g5rt.xbsl.utils:
// required by the module, which uses none of it.
module com.e1c.g5rt.xbsl.utils {
}
