package com.syteria.widget;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Views of one menu row, kept as the row's tag, and the menu item it shows.
 */
public class QZonePopupWindow$ViewHolder
{
    final QZonePopupWindow window;
    public TextView menuText;
    public AsyncImageView menuIcon;
    public TextView extraText;
    public FrameLayout shareQqLayout;
    public FrameLayout shareWeixinLayout;
    public FrameLayout shareMomentsLayout;
    public TextView shareLabel;
    public CommonLine divider;
    public QZonePopupWindow$MenuData menuItem;

    public QZonePopupWindow$ViewHolder(QZonePopupWindow window)
    {
        this.window = window;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
