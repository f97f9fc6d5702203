/*
 * Callback the adapter stores for image taps: a view, a list and an int.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.view.View;

import java.util.ArrayList;

public interface QZonePersonalAlbumRecentAdapter$OnClickImageViewListener {
    void onImageClick(View view, ArrayList arrayList, int i);
}
