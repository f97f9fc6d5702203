/*
 * Callback for marker taps, given the host view or the marker.
 */
package com.syteria.module.feedcomponent.view;

public interface Markable$OnMarkerClickListener {
    void onMarkerClick(Markable marker);
}
