/*
 * Holds the title and subtitle TextViews of one search-result row, so recycled rows avoid repeated
 * view lookups.
 */
package com.syteria.event.ui.adapter;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneSearchEventTagAdapter$ViewHolder {
    public TextView subtitleView;
    public TextView titleView;

    public QzoneSearchEventTagAdapter$ViewHolder() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
