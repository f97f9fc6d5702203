/*
 * Margin-carrying layout parameters for CustomGridLayout children, built from XML attributes, from
 * a width and height, or from another params object. CustomGridLayout accepts only this type and
 * casts to it when measuring and drawing dividers.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CustomGridLayout$LayoutParams extends ViewGroup.MarginLayoutParams {
    public CustomGridLayout$LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CustomGridLayout$LayoutParams(int width,int height) {
        super(width,height);
    }

    public CustomGridLayout$LayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }
}
