package com.syteria.feed.ui.component.canvasad;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A panorama component, shown as its whole picture at full screen width.
 */
public class CanvasPanoramaView extends CanvasImageView {

    public CanvasPanoramaView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
