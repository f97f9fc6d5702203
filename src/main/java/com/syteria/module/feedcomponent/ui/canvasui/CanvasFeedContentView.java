package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The content (text, pictures) of a feed cell drawn on the canvas; inside a forward it shows the
 * forwarded feed, and on the detail page it shows the feed in full.
 */
public class CanvasFeedContentView extends FrameLayout {
    public boolean isForward;
    public boolean isDetail;

    public CanvasFeedContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setIsForward(boolean isForward) {
        this.isForward = isForward;
    }

    public void setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }
}
