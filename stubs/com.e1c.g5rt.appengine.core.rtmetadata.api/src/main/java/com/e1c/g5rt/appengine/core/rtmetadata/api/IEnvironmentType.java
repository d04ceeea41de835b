// Stand-in for the host platform's com.e1c.g5rt.appengine.core.rtmetadata.api: an environment that
// scripts are compiled for and run in.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType {
}
