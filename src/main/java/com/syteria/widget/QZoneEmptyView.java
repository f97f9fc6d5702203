/*
 * Empty-state panel built from an inflated layout holding an icon and a message, plus a thin top
 * line and a second text view added in code. It starts hidden. When autoSwitch is on and a content
 * view has been set, showing this panel hides that content with GONE, and any other visibility
 * shows the content again. The setters only adjust the child views and may be called in any order,
 * but setContentView must come before setVisibility for the switch to take effect.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.media.image.ImageLoader;

/**
 * QZone的空视图，显示时可自动隐藏正常内容，隐藏时显示正常内容
 */
public class QZoneEmptyView extends FrameLayout {
	private View contentView;
	private ImageView iconView;
	private TextView messageView;
	private View topLineView;
	private TextView timelimitView;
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
		// The icon and message views are looked up by id in this inflated layout, so it must
		// contain both.
		addView(inflate(getContext(), 2130904107, null), lp);

		iconView = (ImageView) findViewById(2131431894);
		messageView = (TextView) findViewById(2131431895);

		// a thin line along the top edge (hidden until asked for) and a second, smaller message line
		topLineView = new View(getContext());
		topLineView.setBackgroundColor(Color.parseColor("#FFE5E5E5"));
		topLineView.setVisibility(View.GONE);
		// One pixel tall, pinned to the top edge across the full width.
		addView(topLineView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.TOP));
		timelimitView = new TextView(getContext());
		addView(timelimitView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

		// 初始化为隐藏
		setVisibility(View.GONE);
	}

	public void setContentView(View view) {
		this.contentView = view;
	}

	public void setIcon(int resId) {
		iconView.setImageResource(resId);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setShowTopLine(boolean show) {
		topLineView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void setTopIconTopMargin(int margin) {
		setTopMargin(iconView, margin);
	}

	public void setMessageTopMargin(int margin) {
		setTopMargin(messageView, margin);
	}

	public void setTimelimitTopMargin(int margin) {
		setTopMargin(timelimitView, margin);
	}

	/**
	 * The view's layout params must be MarginLayoutParams or the cast throws; timelimitView's
	 * FrameLayout params qualify, while the inflated views depend on their layout. Setting the
	 * params back makes the new margin take effect.
	 */
	private static void setTopMargin(View view, int margin) {
		MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
		lp.topMargin = margin;
		view.setLayoutParams(lp);
	}

	public void setMessageTextSize(float size) {
		// Size is in dp, so 14 gives 14 density-independent pixels on any screen.
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setTimelimitTextSize(float size) {
		timelimitView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setmTimelimitMessage(String message) {
		timelimitView.setText(message);
	}

	/** Shows the image at url as the icon once it is loaded. */
	public void setTopIcon(String url) {
		// A drawable returned at once is set right away; otherwise the icon changes only when the
		// load finishes, and a failed or cancelled load keeps the current icon.
		Drawable drawable = ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageLoadListener() {
			public void onImageLoaded(String imageUrl, Drawable image, ImageLoader.Options options) {
				iconView.setImageDrawable(image);
			}

			public void onImageFailed(String imageUrl, ImageLoader.Options options) {
			}

			public void onImageCanceled(String imageUrl, ImageLoader.Options options) {
			}

			public void onImageProgress(String imageUrl, float progress, ImageLoader.Options options) {
			}
		});
		if (drawable != null) {
			iconView.setImageDrawable(drawable);
		}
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
	 * Overrides View.setVisibility, so the hide call at the end of initView also passes through
	 * here, while contentView is still null.
	 */
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			if (isAutoSwitch() && contentView != null) {
				//不保留Gone的View空间
				contentView.setVisibility(View.GONE);
			}
		} else {
			// INVISIBLE is handled the same as GONE: any state other than VISIBLE shows the
			// content again.
			if (isAutoSwitch() && contentView != null) {
				contentView.setVisibility(View.VISIBLE);
			}
		}
	}
}
