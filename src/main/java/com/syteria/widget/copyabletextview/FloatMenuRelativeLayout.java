package com.syteria.widget.copyabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The page's layer that a copyable text's floating copy menu is shown in; the detail page hands
 * it to its comment adapters.
 */
public class FloatMenuRelativeLayout extends RelativeLayout {

	public FloatMenuRelativeLayout(Context context) {
		super(context);
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
	}

	public FloatMenuRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (NotDoVerifyClasses.doVerify) {
			MobileQQ.class.getName();
		}
	}
}
