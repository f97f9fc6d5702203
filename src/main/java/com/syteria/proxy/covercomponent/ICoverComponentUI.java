package com.syteria.proxy.covercomponent;

import android.content.Context;
import android.widget.FrameLayout;

import com.syteria.proxy.covercomponent.adapter.CoverResAdapter;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;

/**
 * The cover component's views: the cover shown at the top of a space, inside parent, for uin.
 */
public interface ICoverComponentUI {

    IQZoneCoverContainer getCoverContainerInstance(Context context, FrameLayout parent, long uin, CoverResAdapter resAdapter);
}
