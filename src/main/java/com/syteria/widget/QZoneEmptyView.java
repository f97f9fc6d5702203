package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * QZone的空视图，显示时可自动隐藏正常内容，隐藏时显示正常内容
 */
public class QZoneEmptyView extends FrameLayout {
	private View contentView;
	private ImageView iconView;
	private TextView messageView;
	private boolean autoSwitch = true;

	public QZoneEmptyView(Context context) {
		super(context);
		initView();
	}

	public QZoneEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		// The inflated layout must contain both ids below; otherwise findViewById returns null and
		// setIcon or setMessage throw.
		addView(inflate(getContext(), 2130904107, null), lp);

		iconView = (ImageView) findViewById(2131431894);
		messageView = (TextView) findViewById(2131431895);

		// 初始化为隐藏
		setVisibility(View.GONE);
	}

	public void setContentView(View view) {
		// The current visibility is not applied to the new view; the switch happens on the next
		// setVisibility call.
		this.contentView = view;
	}

	public void setIcon(int resId) {
		iconView.setImageResource(resId);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	/**
	 * 设置在显示空试图是否自动隐藏内容
	 * 
	 * @param autoSwitch
	 */
	public void setAutoSwitch(boolean autoSwitch) {
		this.autoSwitch = autoSwitch;
	}

	public boolean isAutoSwitch() {
		return autoSwitch;
	}

	/**
	 * With autoSwitch on and a content view set, content visibility is the inverse: VISIBLE here
	 * makes the content GONE, while INVISIBLE or GONE here makes it VISIBLE.
	 */
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			if (isAutoSwitch() && contentView != null) {
				//不保留Gone的View空间
				contentView.setVisibility(View.GONE);
			}
		} else {
			if (isAutoSwitch() && contentView != null) {
				contentView.setVisibility(View.VISIBLE);
			}
		}
	}
}
