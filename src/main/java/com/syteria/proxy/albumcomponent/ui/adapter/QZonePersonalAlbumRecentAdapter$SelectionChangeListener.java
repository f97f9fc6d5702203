/*
 * Callback the adapter keeps only when built in display mode 2.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

public interface QZonePersonalAlbumRecentAdapter$SelectionChangeListener {
    void onSelectionChanged(int i);
}
