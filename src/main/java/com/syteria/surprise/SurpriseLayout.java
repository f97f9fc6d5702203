/*
 * Displays a surprise animation described by a SurpriseData, which must be passed to setData
 * before startAnimation. A single frame URL is loaded as a GIF through ImageLoader, while several
 * URLs become a one-pass QzoneAnimationDrawable that starts after a delay. The public static
 * accessors let the helper listener and runnable classes read and replace the private drawable,
 * data and animation listener, and call resetState, recycleDrawable and scheduleHide. A
 * transparent button centred over the image opens the entry's jump URL and reports the click. The
 * view is hidden from construction onward.
 */
package com.syteria.surprise;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.component.media.gif.AnimationListener;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.photogif.QzoneAnimationDrawable;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

import unnamed.SurpriseButtonClickListener;
import unnamed.SurpriseLayoutClickListener;
import unnamed.FrameAnimationListener;
import unnamed.FrameStartRunnable;
import unnamed.GifLoadCallback;
import unnamed.RecycleDrawableRunnable;
import unnamed.HideRunnable;

public class SurpriseLayout extends RelativeLayout{
	private ImageView imageView;

	// 供外部监听器和任务访问内部状态
	public static Drawable getDrawable(SurpriseLayout layout) {
		return layout.drawable;
	}

	/**
	 * Returns the value it stores, so a helper can assign the drawable and use it in the same
	 * expression.
	 */
	public static Drawable setDrawable(SurpriseLayout layout, Drawable drawable) {
		layout.drawable = drawable;
		return drawable;
	}

	public static ImageView getImageView(SurpriseLayout layout) {
		return layout.imageView;
	}

	public static SurpriseData getData(SurpriseLayout layout) {
		return layout.data;
	}

	public static AnimationListener getAnimationListener(SurpriseLayout layout) {
		return layout.animationListener;
	}

	/**
	 * Keeps the listener that a helper attached to a GIF, so resetState can later remove it from
	 * that drawable.
	 */
	public static AnimationListener setAnimationListener(SurpriseLayout layout, AnimationListener animationListener) {
		layout.animationListener = animationListener;
		return animationListener;
	}

	public static String getResourceName(SurpriseLayout layout) {
		return layout.computeResourceName();
	}

	public static void handleClick(SurpriseLayout layout) {
		layout.handleClick();
	}

	public static void resetState(SurpriseLayout layout) {
		layout.resetState();
	}

	public static void recycleDrawable(SurpriseLayout layout) {
		layout.recycleDrawable();
	}

	public static void scheduleHide(SurpriseLayout layout) {
		layout.scheduleHide();
	}
	
	public SurpriseLayout(Context context) {
		super(context);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		initViews(context);
	}
	
	public SurpriseLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		initViews(context);
	}
	
	/**
	 * Nests the image and the tap button in an inner layout, each centred, and then centres that
	 * layout in this view.
	 */
	private void initViews(Context context) {
		RelativeLayout parent = new RelativeLayout(context);
		imageView = new ImageView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		parent.addView(imageView, params);
		// The tap area size comes from config in dp, with defaults of 205 by 285, and is converted
		// to pixels below.
		int widthInDp = QzoneConfig.getInstance().getConfig("QZoneSetting", "surpriseClickWidth", 205);
		int heightInDp = QzoneConfig.getInstance().getConfig("QZoneSetting", "surpriseClickHeight", 285);
		clickButton = new Button(context);
		params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(widthInDp), ViewUtils.dpToPx(heightInDp));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// A transparent background leaves the image visible while the button still receives taps.
		clickButton.setBackgroundColor(Color.TRANSPARENT);
		parent.addView(clickButton, params);
		
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(parent, params);
		
		// The image does not take clicks, so taps over the image reach the button instead.
		imageView.setClickable(false);
		clickButton.setOnClickListener(new SurpriseButtonClickListener(this));
		setOnClickListener(new SurpriseLayoutClickListener(this));
		hide();
	}
	
	private Drawable drawable;
	private SurpriseData data;
	private Button clickButton;
	
	/**
	 * Detaches whatever this view attached to the current drawable, then drops the reference and
	 * hides the view. A frame animation has its listener cleared before it is stopped. A GIF only
	 * has the stored listener removed, and only if one is set.
	 */
	private void resetState() {
		if (drawable != null) {
			if (drawable instanceof QzoneAnimationDrawable) {
				((QzoneAnimationDrawable)drawable).setAnimationListener(null);
				((QzoneAnimationDrawable)drawable).stop();
			} else if (drawable instanceof NewGifDrawable && animationListener != null) {
				((NewGifDrawable)drawable).removeAnimationListener(animationListener);
			}
		}
		drawable = null;
		hide();
	}

	/**
	 * Does nothing when there is no data or the jump URL is empty. Otherwise it opens the URL on
	 * the top activity and reports event 653 with action 2.
	 */
	private void handleClick() {
		if (data!= null && !TextUtils.isEmpty(data.jumpUrl)) {
			SchemeInfo schemeInfo = new SchemeInfo(data.jumpUrl);
			QZLog.info("SurpriseLayout", 2, "onPhotoClick jumpUrl:" + data.jumpUrl);
			QZoneSchemeManager.handleScheme(BaseActivity.getTopActivity(), schemeInfo);
			LpReportInfo_pf00064.allReport(653, 2, data.priority, computeResourceName());
		}
	}
	
	public void setData(SurpriseData data) {
		this.data = data;
	}
	
	public void startAnimation() {
		// Returns without showing or reporting anything when there is no data or the frame list is
		// null or empty.
		if (data == null || data.frameUrls == null || data.frameUrls.size() <= 0)
			return;

		if (data.frameUrls.size() > 1) {
			// Integer division spreads the duration evenly over the frames: 1000 over 3 frames
			// gives 333 per frame, and the remainder is dropped.
			long delayTime = data.duration / data.frameUrls.size();
			QZLog.debug("SurpriseLayout", 1, "get a frame animation--delayTime:" + delayTime);
			QzoneAnimationDrawable aniDrawable = QzoneAnimationDrawable.Builder.create().setFrames(data.frameUrls)
					.setFrameDelay(delayTime).setRepeatCount(1).build();
			aniDrawable.setAnimationListener(new FrameAnimationListener(this));
			drawable = aniDrawable;
			// The drawable is stored at once, but playback is handed to FrameStartRunnable after
			// 500 ms.
			postDelayed(new FrameStartRunnable(this), 500);
		} else {
			ImageLoader.Options options = ImageLoader.Options.obtain();
			options.preferGif = true;
			QZLog.debug("SurpriseLayout", 1, "get a gif");
			// Loading is asynchronous; GifLoadCallback receives the result for this view.
			ImageLoader.getInstance().loadImage((String) data.frameUrls.get(0), new GifLoadCallback(this), options);
		}

		// Event 653 with action 1 is reported as soon as playback is requested, before any image
		// has loaded.
		LpReportInfo_pf00064.allReport(653, 1, data.priority, computeResourceName());
	}

	private void recycleDrawable() {
		if (drawable != null) {
			// Recycling is posted to this view's message queue rather than run inline, and only
			// when a drawable exists.
			post(new RecycleDrawableRunnable(this));
		}
	}
	
	private void scheduleHide() {
		// The pause before hiding comes from config in milliseconds, 3000 by default, and the hide
		// then runs through HideRunnable.
		long waitTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "surpriseWaitTime", 3000L);
		QZLog.debug("SurpriseLayout", 1, "onAnimationEnd---waitTime:" + waitTime);
		postDelayed(new HideRunnable(this), waitTime);
	}
	
	public void hide() {
		setVisibility(View.GONE);
	}

	private String resourceName;
	/**
	 * Returns the file name between the last slash and ".zip", e.g. "res/pack1.zip" gives "pack1".
	 * The result is cached in resourceName once found. It stays null when the URL has no slash or
	 * no ".zip" after the last slash.
	 */
	private String computeResourceName() {
		if (TextUtils.isEmpty(resourceName) && data != null && !TextUtils.isEmpty(data.resourceUrl)) {
			int index = data.resourceUrl.lastIndexOf("/") + 1;
			int endIndex = data.resourceUrl.lastIndexOf(".zip");
			if (index > 0 && endIndex > index) {
				resourceName = data.resourceUrl.substring(index, endIndex); //资源名称
			}
		}
		return resourceName;
	}
	private AnimationListener animationListener;
}
