/*
 * A GridView whose measured height is a fixed fraction of the screen width from ViewUtils,
 * whatever the height spec says. The fraction is 0.625 when the two-argument constructor sets
 * useLargeRatio, otherwise 0.51180553.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.syteria.util.ViewUtils;

public class WrapContentGridView extends GridView {

	/** 是否使用较大的高度比例 */
	private boolean useLargeRatio;

	public WrapContentGridView(Context context) {
		super(context);
	}


	/**
	 * 如果为true 则使用较大的高度比例
	 */
	public WrapContentGridView(Context context, boolean useLargeRatio) {
		super(context);
		this.useLargeRatio = useLargeRatio;
	}

	public WrapContentGridView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public WrapContentGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is the spec size for EXACTLY or AT_MOST and 0 for UNSPECIFIED; on a 1080-pixel
		// screen the height is 675, or 552 after truncation.
		int measuredWidth = getDefaultSize(0, widthMeasureSpec);
		if (useLargeRatio){
			setMeasuredDimension(measuredWidth, (int) (ViewUtils.getScreenWidth() * (1f-0.375f)));
		}else {
			setMeasuredDimension(measuredWidth, (int) (ViewUtils.getScreenWidth() * 0.51180553f));
		}
		
	}
}
