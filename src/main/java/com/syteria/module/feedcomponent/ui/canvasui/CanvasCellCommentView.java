package com.syteria.module.feedcomponent.ui.canvasui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The comments under a feed cell drawn on the canvas; a tap on it reaches the click processor
 * with this view.
 */
public class CanvasCellCommentView extends LinearLayout {
    public CanvasCellCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOrientation(VERTICAL);
    }
}
