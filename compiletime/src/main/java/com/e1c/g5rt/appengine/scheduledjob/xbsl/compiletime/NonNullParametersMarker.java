package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

// Marker type carrying the non-null parameters default annotation.
@ParametersAreNonnullByDefault
interface NonNullParametersMarker {
}
