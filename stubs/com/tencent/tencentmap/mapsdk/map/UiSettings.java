// Stand-in for the map SDK's control settings (com.tencent.tencentmap.mapsdk.map.UiSettings): the stand-in map draws no logo or scale bar, so the settings are only kept.
package com.tencent.tencentmap.mapsdk.map;

public class UiSettings {

    private int mLogoPosition;
    private boolean mScaleControlsEnabled = true;

    public void setLogoPosition(int position) {
        mLogoPosition = position;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        mScaleControlsEnabled = enabled;
    }
}
