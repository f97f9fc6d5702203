/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package com.syteria.proxy.feedcomponent.manager;

public interface QZoneVideoHttpErrorListener {
}
