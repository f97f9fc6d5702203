/*
 * Sets text with an optional icon drawable. The drawable gets fixed square bounds pushed down by a
 * fixed top offset, and then the text and icon id are passed on to the inherited setter.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoShootArea extends ColorFeedTextAreaEx {

    public PhotoShootArea(int align) {
        super(align);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void setTextWithIcon(String text, int icon, Drawable icondrable) {
        // A null drawable clears any earlier icon.
        this.icon = icondrable;
        if (icondrable != null) {
            int size = AreaManager.dp15;
            int top = AreaManager.dp3_5;
            this.icon.setBounds(0, top, size, top + size);
        }

        super.setTextSafely(text, icon);
    }
}
