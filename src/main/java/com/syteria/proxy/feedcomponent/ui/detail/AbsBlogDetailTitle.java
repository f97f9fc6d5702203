/*
 * Abstract FrameLayout base for a blog detail title; subclasses supply the title text, background
 * and bold styling. The constructor only adds the MobileQQ reference when
 * NotDoVerifyClasses.enabled is set.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.content.Context;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class AbsBlogDetailTitle extends FrameLayout
{
    public AbsBlogDetailTitle(Context context)
    {
        super(context);
        // Class reference used by the dalvik verification hack.
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public abstract void setTitle(String title);

    public abstract void setNeedBackground(boolean needBackground);

    public abstract void setTextBold(boolean bold);
}
