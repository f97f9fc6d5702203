/*
 * Shows a remote ad image as a small cover icon inside the view, and turns a tap or a dismiss into
 * a click report, a link launch and hiding the view. loadAdvData reads the ad descriptor, parses
 * its JSON for an image and a link, starts the image load and reports an exposure.
 * setBoundsForDrawable then scales the image and widens the view to fit it. Touches go to a
 * gesture detector only while an image URL is set. dismissWithReport hides the view, clears the ad
 * fields and posts a QbossServiceTask on a background handler thread.
 */
package com.syteria.cover.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.qboss.QbossAdvDesc;
import com.syteria.qboss.QzoneQbossService;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import org.json.JSONObject;

import unnamed.UiUpdateTask;
import unnamed.QbossImageListener;
import unnamed.QbossServiceTask;
import unnamed.DecoratorTapListener;

public class QzoneQbossDecorator extends QzoneComponentDecorator {

	private String logTag = "QzoneQbossDecorator";

	private int initialWidth = ViewUtils.dpToPx(185f);

	/**
	 * These sizes are converted from dp to pixels once, when the view is built; measuredWidth is
	 * later replaced by the scaled image width plus padding.
	 */
	private int iconHeight = ViewUtils.dpToPx(36f);
	private int iconPadding = ViewUtils.dpToPx(11f);
	private int measuredWidth = ViewUtils.dpToPx(196f);
	private int measuredHeight = ViewUtils.dpToPx(38f);

	private String imageUrl;
	private String linkUrl;
	private String traceInfo;
	private ImageLoader.Options imageOptions;
	private QbossAdvDesc advDesc;
	private Drawable coverDrawable;
	private ImageLoader.ImageLoadListener imageListener = new QbossImageListener(
			this);

	// Accessors used by the helper classes in package unnamed.
	public static Drawable setCoverDrawable(QzoneQbossDecorator decorator, Drawable drawable) {
		decorator.coverDrawable = drawable;
		return drawable;
	}

	public static QbossAdvDesc getAdvDesc(QzoneQbossDecorator decorator) {
		return decorator.advDesc;
	}

	public static void dismissCover(QzoneQbossDecorator decorator, int deltaX) {
		decorator.dismissWithReport(deltaX);
	}

	public QzoneQbossDecorator(Context context) {
		super(context);
		if (NotDoVerifyClasses.verifyEnabled) {
			MobileQQ.class.getName();
		}
		initGestureDetector(context);
	}

	public QzoneQbossDecorator(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector(context);
	}

	public QzoneQbossDecorator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector(context);
	}

	private GestureDetector gestureDetector;

	private void initGestureDetector(Context context) {
		if (gestureDetector == null) {
			// Events are delivered on the main looper, so the tap listener runs on the UI thread.
			gestureDetector = new GestureDetector(context,
					new DecoratorTapListener(this, null), new Handler(Looper
							.getMainLooper()));
		}
	}

	@Override
	public void bindActivity(Activity activity, String viewId) {
		super.bindActivity(activity, viewId);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The cover is drawn before the superclass content, so anything the superclass draws lands
		// on top of it.
		drawCover(canvas);
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both measure specs are ignored and the view always takes its own stored size.
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override
	protected void loadAdvData() {

		advDesc = QzoneQbossService.getInstance()
				.getDesc(LoginData.getInstance().getUin(), 2582);

		// If parsing fails, the URL fields keep whatever values they already had.
		if (advDesc != null) {
			try {
				JSONObject jsonObject = new JSONObject(advDesc.res_data);
				imageUrl = jsonObject.getString("img");
				linkUrl = jsonObject.getString("link");
				traceInfo = advDesc.res_traceinfo;
			} catch (Exception e) {
				QZLog.log("qboss", "parse json exception");
			}

			// Returning here also skips the UI update task and the superclass load step.
			if ((TextUtils.isEmpty(imageUrl)) || (TextUtils.isEmpty(linkUrl))) {
				return;
			}

			imageOptions = ImageLoader.Options.obtain();
			imageOptions.targetHeight = iconHeight;
			coverDrawable = ImageLoader.getInstance().loadImage(imageUrl, imageListener,
					imageOptions);
			// A null result means no drawable was returned at once; the listener may set it later
			// through setCoverDrawable.
			if (coverDrawable != null) {
				setBoundsForDrawable();
			}
			// 上报
			QBossReportManager.getInstance().reportExposure(traceInfo,
					String.valueOf(LoginData.getInstance().getUin()));
		}

		if (activityRef != null && activityRef.get() != null) {
			((Activity) activityRef.get()).runOnUiThread(new UiUpdateTask(this));
		}

		super.loadAdvData();
	}

	@Override
	public boolean hasAdContent() {
		if (TextUtils.isEmpty(imageUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (hasAdContent()) {
			// Consuming every event, including the first down, lets the detector see the whole
			// gesture.
			gestureDetector.onTouchEvent(event);
			return true;
		}
		return false;
	}

	/**
	 * 适当缩放图片
	 */
	public void setBoundsForDrawable() {
		if (coverDrawable != null) {
			// The image is scaled to iconHeight while keeping its aspect ratio; multiplying before
			// dividing limits integer truncation. For example, with a 200x100 image and iconHeight
			// 36 the width is 36*200/100 = 72, so measuredWidth becomes 72 + 11 = 83.
			int intrinsicWidth = iconHeight * coverDrawable.getIntrinsicWidth()
					/ coverDrawable.getIntrinsicHeight();
			measuredWidth = intrinsicWidth + iconPadding;
			coverDrawable.setBounds(0, 0, intrinsicWidth, iconHeight);
		}
	}

	protected void drawCover(Canvas canvas) {
		// The shift is undone after drawing, so the canvas returns to its original origin.
		canvas.translate(iconPadding, 0f);
		if (coverDrawable != null) {
			coverDrawable.draw(canvas);
		}
		canvas.translate(-iconPadding, 0f);
	}

	private int minDismissOffset = ViewUtils.dpToPx(15f);

	@Override
	protected void onDismiss() {
		dismissWithReport(0);

	}

	private void dismissWithReport(int deltaX) {

		// A click is reported and the link opened only when more than minDismissOffset of the
		// width remains. onDismiss passes 0, so this holds whenever measuredWidth exceeds 15dp;
		// with measuredWidth 83 and deltaX 75 it gives 8, and only the hiding runs.
		if ((measuredWidth - deltaX) > minDismissOffset) {
			QBossReportManager.getInstance().reportClick(traceInfo,
					String.valueOf(LoginData.getInstance().getUin()));
			if (activityRef != null && activityRef.get() != null)
				QZoneSchemeManager.handleScheme(linkUrl, (Context) activityRef.get(), null);
		}
		

		// 隐藏cover图标
		setVisibility(View.GONE);
		
		// 释放资源
		advDesc = null;
		// After this, hasAdContent returns false, so further touches are not consumed.
		coverDrawable = null;
		imageUrl = null;
		linkUrl = null;
		traceInfo = null;

		QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QbossServiceTask(this));
	}
	

}
