// Stand-in for the map SDK's marker layer (com.tencent.tencentmap.mapsdk.map.ItemizedOverlay): holds the items a subclass supplies; the stand-in map draws no tiles or markers, so no taps reach it.
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.drawable.Drawable;

import com.tencent.mapsdk.raster.model.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay {

    private final Drawable mDefaultMarker;
    private final List<OverlayItem> mItems = new ArrayList<OverlayItem>();
    private OverlayItem mFocus;
    private boolean mShadowEnabled = true;

    public ItemizedOverlay(Drawable defaultMarker) {
        mDefaultMarker = defaultMarker;
    }

    /** Puts the marker's bottom centre on its point. */
    protected static Drawable boundCenterBottom(Drawable drawable) {
        if (drawable != null) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            drawable.setBounds(-w / 2, -h, w - w / 2, 0);
        }
        return drawable;
    }

    protected abstract OverlayItem createItem(int index);

    public abstract int size();

    protected final void populate() {
        mItems.clear();
        for (int i = 0; i < size(); i++) {
            mItems.add(createItem(i));
        }
    }

    protected boolean onTap(int index) {
        return false;
    }

    public void onEmptyTap(GeoPoint point) {
    }

    public void setFocus(OverlayItem item) {
        mFocus = item;
    }

    /** Whether markers are drawn with a shadow. */
    public void setShadowEnable(boolean enabled) {
        mShadowEnabled = enabled;
    }
}
