/*
 * A bare LinearLayout subclass with the usual three constructors and no logic of its own. Whatever
 * the banner displays is supplied by its layout XML or by callers adding children.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 视频贴片播放下拉广告栏
 */
public class FeedVideoPasterDropdownAdvBanner extends LinearLayout
{

	public FeedVideoPasterDropdownAdvBanner(Context context) {
		super(context);
        // The guarded MobileQQ name lookup happens in this constructor alone, not in the attribute
        // constructors.
        if( NotDoVerifyClasses.DO_VERIFY_CLASSES )
            MobileQQ.class.getName();
	}

	public FeedVideoPasterDropdownAdvBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeedVideoPasterDropdownAdvBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
