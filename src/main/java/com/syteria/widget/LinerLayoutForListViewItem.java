package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A LinearLayout used as a list item; the title bar's fade treats it as the list's top item.
 */
public class LinerLayoutForListViewItem extends LinearLayout {

    public LinerLayoutForListViewItem(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public LinerLayoutForListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
