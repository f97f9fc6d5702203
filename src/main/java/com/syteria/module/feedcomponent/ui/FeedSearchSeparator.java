/*
 * Text view for feed search separators that takes its text color from FeedResources when it is
 * built.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedSearchSeparator extends TextView
{

    public FeedSearchSeparator(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setTextColor(FeedResources.getSafeInt(1));
    }


}
