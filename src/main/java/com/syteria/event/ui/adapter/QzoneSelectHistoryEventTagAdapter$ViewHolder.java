/*
 * Caches the single title TextView of a history row, so recycled rows skip the lookup.
 */
package com.syteria.event.ui.adapter;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneSelectHistoryEventTagAdapter$ViewHolder {
    public TextView titleView;

    public QzoneSelectHistoryEventTagAdapter$ViewHolder() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
