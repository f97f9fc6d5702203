/*
 * A ViewPager measured the same way as WrapContentGridView: width comes from the spec, and height
 * is 0.625 or 0.51180553 of the screen width.
 */
package com.syteria.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.syteria.util.ViewUtils;

public class WrapContentHeightViewPager extends ViewPager {

	/**
	 * Only the two-argument constructor sets this; the XML constructor leaves it false, which
	 * gives the smaller ratio.
	 */
	private boolean useLargeRatio;

	public WrapContentHeightViewPager(Context context) {
		super(context);
	}


	public WrapContentHeightViewPager(Context context, boolean useLargeRatio) {
		super(context);
		this.useLargeRatio = useLargeRatio;
	}

	public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The super call measures the pager first, and setMeasuredDimension then replaces its
		// result.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getDefaultSize(0, widthMeasureSpec);
		if (useLargeRatio){
			setMeasuredDimension(measuredWidth, (int) (ViewUtils.getScreenWidth() * (1f-0.375f)));
		}else {
			setMeasuredDimension(measuredWidth, (int) (ViewUtils.getScreenWidth() * 0.51180553f));
		}

	}
}
