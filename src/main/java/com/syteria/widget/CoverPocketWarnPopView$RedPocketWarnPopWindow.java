/*
 * A PopupWindow that hands its dismiss to the owning CoverPocketWarnPopView for an animated hide.
 * The actual close goes through dismissSilently, which calls the platform dismiss and swallows any
 * exception it raises.
 */
package com.syteria.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CoverPocketWarnPopView$RedPocketWarnPopWindow extends PopupWindow {
    // 持有主View的引用
    final CoverPocketWarnPopView owner;

    public CoverPocketWarnPopView$RedPocketWarnPopWindow(CoverPocketWarnPopView owner, View contentView, int width, int height) {
        super(contentView, width, height);
        this.owner = owner;
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void dismiss() {
        // An outside tap that dismisses the popup therefore starts the scale-down animation
        // instead of closing the window at once.
        owner.animateShow(false);
    }

    // 丢弃PopupWindow异常
    public void dismissSilently() {
        try {
            super.dismiss();
        } catch (Exception ignored) {

        }
    }
}
