/*
 * Shows a configurable overlay widget for one uin: an image icon, a description and a number text,
 * and an arrow that collapses or expands it. The constructor subscribes to "CommWidget" events and
 * requests data. onEventUIThread hands matching data to updateData, and refresh then inflates the
 * views and posts an image load to a background handler thread. applyIcon and applyIconAndArrow
 * are static entry points to loadIcon and bindDrawables, which sizes the icon, places the arrow
 * and texts from margins in the data, and restores the collapsed state saved per uin in
 * LocalConfig. toggleExpand slides the root by computeArrowOffset and stores the new state, while
 * show and hide track a separate display mode.
 */
package com.syteria.commwidget;

import MOBILE_QZMALL_PROTOCOL.LocationInfo;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.SlideAnimationListener;
import unnamed.AnimationEndRunnableListener;
import unnamed.CommWidgetClickListener;
import unnamed.CommWidgetButtonClickListener;
import unnamed.CommWidgetUpdateTask;
import unnamed.CommWidgetImageLoadTask;
import unnamed.CommWidgetImageUpdateListener;
import unnamed.CommWidgetBackgroundUpdateTask;

public class QZoneCommWidget
	implements Observer
{
	/**
	 * Static, so shared by every instance; the constructor resets it to false for each non-famous
	 * uin, and nothing else here sets it.
	 */
	public static boolean sEnabled = false;
	/**
	 * Icon size in pixels, set by bindDrawables from half the image's intrinsic size taken as dp;
	 * zero until the first bind, and read by computeArrowOffset and the text centering.
	 */
	int widthPx;
	int heightPx;
	public QZoneCommWidgetData data;
	public AsyncImageView iconView;
	public View rootView;
	/**
	 * Replaced on the first successful bind by the negation of the stored collapsed flag, then
	 * flipped by each toggleExpand.
	 */
	private boolean expanded = true;
	private long uin;
	private TextView numberView;
	private TextView descView;
	private View bgView;
	private AsyncImageView arrowView;
	private String arrowUrl;
	private boolean viewsInflated;
	private AnimationDrawable frameAnimation;

	/**
	 * 1 means shown and 2 means hidden; set from the constructor flag and by show and hide, and
	 * read by bindDrawables to decide visibility.
	 */
	private int displayMode = 1;
	/**
	 * Ensures the stored state is read only once, on the first bindDrawables that gets past the
	 * layout steps.
	 */
	private boolean stateInitialized;
	private Animation slideAnimation;
	private View.OnClickListener clickListener;
	/**
	 * Keeps the collapsed-state arrow rotation in bindDrawables from being applied more than once.
	 */
	private boolean arrowRotated;
	
	/**
	 * These public static wrappers let code outside the class reach a given instance's private
	 * fields and methods.
	 */
	public static long getUin(QZoneCommWidget w)
	{
		return w.uin;
	}

	public static void toggle(QZoneCommWidget w)
	{
		w.toggleExpand();
	}
	
	public static void applyIcon(QZoneCommWidget w, Drawable d)
	{
		w.loadIcon(d);
	}
	
	public static void applyIconAndArrow(QZoneCommWidget w, Drawable d, Drawable d1)
	{
		w.bindDrawables(d, d1);
	}
	
	public static boolean isExpanded(QZoneCommWidget w)
	{
		return w.expanded;
	}
	
	/**
	 * Only 0 and 2 produce a report, each with its own string triple; any other value is ignored.
	 */
	public static void reportWidgetClick(int paramInt)
	{
		if (paramInt == 0)
		{
			ClickReport.reportStringsFlag("302", "7", "11", false);
			return;
		}
		if (paramInt == 2)
			ClickReport.reportStringsFlag("308", "11", "9", false);
	}
	
	public static void triggerActivityReport(QZoneCommWidget w)
	{
		w.reportActivityClick();
	}
	
	public static void triggerArrowAnimation(QZoneCommWidget w)
	{
		w.animateArrow();
	}
	
	public void registerObserver()
	{
		// Subscribes to "CommWidget" events with what 1, the same pair that onEventUIThread
		// filters on.
		EventCenter.getInstance().addObserver(this, "CommWidget", new int[] { 1 });
	}
	
	public void unregisterObserver()
	{
		EventCenter.getInstance().removeObserver(this);
	}

	public QZoneCommWidget(View view, long paramLong, boolean paramBoolean)
	{
		if (NotDoVerifyClasses.hackEnabled)
			MobileQQ.class.getName();
		this.rootView = view;
		this.uin = paramLong;
		// A true flag starts the widget in hidden mode 2, otherwise in shown mode 1.
		this.displayMode = (paramBoolean ? 2 : 1);
		// For a famous-space uin the widget only logs: no observer is registered and no data is
		// requested, so it stays empty unless updateData is called directly.
		if (QzoneJumpSpecialFamousSpaceHelper.getInstance().isFamousSpace(paramLong))
		{
			QZLog.log("QZoneCommWidget", 2, "this uin is a famous space.");
		}
		else
		{
			sEnabled = false;
			// Registering before the refresh request means an event posted for it can reach this
			// widget.
			registerObserver();
			QZoneCommWidgetService.getInstance().refreshWidget(paramLong);
		}
	}

	public void show()
	{
		// Acts only once the views exist and there is something to show, and skips the work when
		// already in mode 1 with a visible root; the click listener is attached to the icon again.
		if (this.viewsInflated && hasVisibleWidget() && ((this.displayMode != 1) || (this.rootView.getVisibility() != View.VISIBLE)))
		{
			this.rootView.setVisibility(View.VISIBLE);
			if (this.iconView != null)
			{
				this.iconView.setVisibility(View.VISIBLE);
				this.iconView.setOnClickListener(this.clickListener);
			}
			if (this.arrowView != null)
			{
				this.arrowView.setVisibility(View.VISIBLE);
			}
			this.displayMode = 1;
		}
	}
	
	public void hide()
	{
		// Mirrors show: hides the root, icon and arrow and records mode 2, doing nothing when
		// already in mode 2 with the root gone.
		if (this.viewsInflated && hasVisibleWidget() && ((this.displayMode != 2) || (this.rootView.getVisibility() != View.GONE)))
		{
			this.rootView.setVisibility(View.GONE);
			if (this.iconView != null)
			{
				this.iconView.setVisibility(View.GONE);
			}
			if (this.arrowView != null)
			{
				this.arrowView.setVisibility(View.GONE);
			}
			this.displayMode = 2;
		}
	}


	private void slideBy(float fromX, float toX)
	{
		// The move is horizontal only and lasts 400 ms, the same as the arrow rotation.
		// SlideAnimationListener receives both ends of the move.
		this.slideAnimation = new TranslateAnimation(fromX, toX, 0.0F, 0.0F);
		this.slideAnimation.setDuration(400L);
		this.slideAnimation.setAnimationListener(new SlideAnimationListener(this, toX, fromX));
		this.rootView.startAnimation(this.slideAnimation);
	}

	private void animateArrow()
	{
		RotateAnimation localAnimation;
		// Called before toggleExpand flips the flag, so an expanded widget turns its arrow from 0
		// to 180 degrees and a collapsed one from 180 back to 0, about its own centre (type 1,
		// pivot 0.5).
		if (this.expanded)
		{
			localAnimation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
		}
		else
		{
			localAnimation = new RotateAnimation(180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
		}
		localAnimation.setDuration(400L);
		// Fill-after keeps the final angle once the animation ends; clearing first drops any
		// rotation still in progress.
		localAnimation.setFillAfter(true);
		this.arrowView.clearAnimation();
		this.arrowView.startAnimation(localAnimation);
	}

	private void rotateView(View view, int duration, Runnable runnable)
	{
		// On API 11 and later, the second argument is applied directly as the view's rotation in
		// degrees and the runnable runs at once; for example, 180 turns the arrow over
		// immediately.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			view.setRotation(duration);
			if (runnable != null)
			{
				runnable.run();
			}
		}
		else
		{
			// Older platforms instead run a 1 ms rotate animation from 0 to 180 with fill-after,
			// and the runnable goes to AnimationEndRunnableListener rather than running here.
			RotateAnimation localAnimation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
			localAnimation.setAnimationListener(new AnimationEndRunnableListener(this, runnable));
			localAnimation.setDuration(1L);
			localAnimation.setFillAfter(true);
			view.clearAnimation();
			view.startAnimation(localAnimation);
		}
	}
	
	@Override
	public void onEventAsyncThread(Event paramEvent)
	{
	}

	@Override
	public void onEventUIThread(Event paramEvent)
	{
		// Accepts only events from source "CommWidget" with what 1 whose params are an Object
		// array of at least two entries: the uin as a Long, then the widget data.
		if (("CommWidget".equals(paramEvent.source.getName())) && (paramEvent.what == 1) && (paramEvent.params != null) && ((paramEvent.params instanceof Object[])))
		{
			Object[] localObject = (Object[])paramEvent.params;
			if (localObject.length >= 2)
			{
				long l = ((Long)localObject[0]).longValue();
				QZoneCommWidgetData localQZoneCommWidgetData = (QZoneCommWidgetData)localObject[1];
				updateData(l, localQZoneCommWidgetData);
			}
		}
	}
	
	private boolean hasVisibleWidget()
	{
		// Visible means the data exists, its show flag is set and it has a non-empty image URL;
		// isShown checks only the first two.
		return (this.data != null) && (this.data.bShow) && (!TextUtils.isEmpty(this.data.strWidgetUrl));
	}

	public void refresh()
	{
		// Runs when no data is set yet or the data belongs to this uin.
		if ((this.data == null) || (this.uin == this.data.uin))
		{
			// Posts the show flag before any visibility change, even when nothing ends up shown.
			notifyAiState();
			if (!hasVisibleWidget())
			{
				// Before inflation rootView may still be the ViewStub, so it is hidden only once
				// inflated.
				if ((this.viewsInflated) && (this.rootView != null))
				{
					this.rootView.setVisibility(View.GONE);
				}
				return;
			}
			inflateViews();
			if (!hasVisibleWidget())
			{
				this.rootView.setVisibility(View.GONE);
				this.iconView.setVisibility(View.GONE);
				return;
			}
			// The root is made visible before the image arrives; loadWidgetImage only starts the
			// background load.
			this.rootView.setVisibility(View.VISIBLE);
			loadWidgetImage();
		}
	}
	
	private void reportActivityClick()
	{
		// The friend feed and the home page each report their own triple; any other top activity,
		// or none, reports nothing.
		if (BaseActivity.getTopActivity() != null)
		{
			if (BaseActivity.getTopActivity() instanceof QZoneFriendFeedActivity)
			{
				ClickReport.reportStringsFlag("302", "7", "12", false);
				return;
			}
			if ((BaseActivity.getTopActivity() instanceof QzoneHomePageBaseActivity))
				ClickReport.reportStringsFlag("308", "11", "10", false);
		}
	}
	
	private void inflateViews()
	{
		// Runs once, and only for visible data of this uin. Inflating the ViewStub replaces
		// rootView with the inflated layout, so later code works on the real view tree.
		if ((!this.viewsInflated) && (hasVisibleWidget()) && (this.uin == this.data.uin))
		{
			if ((this.rootView instanceof ViewStub))
			{
				this.rootView = ((ViewStub)this.rootView).inflate();
			}
			if (this.clickListener == null)
			{
				this.clickListener = new CommWidgetClickListener(this);
			}
			if (this.iconView == null)
			{
				this.iconView = ((AsyncImageView)this.rootView.findViewById(2131371536));
				this.iconView.setOnClickListener(this.clickListener);
			}
			
			if (this.descView == null)
			{
				this.descView = ((TextView)this.rootView.findViewById(2131371537));
			}
			if (this.numberView == null)
			{
				this.numberView = ((TextView)this.rootView.findViewById(2131371538));
			}
			if (this.bgView == null)
			{
				this.bgView = this.rootView.findViewById(2131371535);
			}
			if (this.arrowView == null)
			{
				this.arrowView = ((AsyncImageView)this.rootView.findViewById(2131371539));
			}
			this.arrowView.setOnClickListener(new CommWidgetButtonClickListener(this));
			this.viewsInflated = true;
		}
	}

	private void toggleExpand()
	{
		// A toggle is accepted only when no slide exists, it hasn't started, or it has ended, so
		// taps during a slide are ignored.
		if ((this.slideAnimation == null) || (!this.slideAnimation.hasStarted()) || (this.slideAnimation.hasEnded()))
		{
			int i = computeArrowOffset();
			if (this.expanded)
			{
				// Collapsing slides the root right by the offset, turns the arrow and stops any
				// running frame animation.
				slideBy(0.0F, i);
				animateArrow();
				if ((this.frameAnimation != null) && (this.frameAnimation.isRunning()))
				{
					this.frameAnimation.stop();
				}
			}
			else
			{
				// Expanding slides the root left by the offset, resets the arrow rotation to 0
				// with a CommWidgetUpdateTask to run, and restarts the frame animation if it was
				// stopped.
				slideBy(0.0F, -i);
				rotateView(this.arrowView, 0, new CommWidgetUpdateTask(this));
				if ((this.frameAnimation != null) && (!this.frameAnimation.isRunning()))
				{
					this.frameAnimation.run();
				}
			}
			// The flip comes after the animations start, because animateArrow picks its direction
			// from the old value.
			this.expanded = (!this.expanded);
			// the stored flag is set while the widget is collapsed
			saveExpandedState(this.uin, !this.expanded);
			return;
		}
	}
	
	private boolean readExpandedState(long uin)
	{
		// Returns true when the per-uin key, scoped to the logged-in account, holds a nonzero
		// value; a missing key (default 0) or any exception gives false.
		int i = 0;
		try
		{
			i = LocalConfig.getInt("commwidget_" + String.valueOf(uin), 0, LoginData.getInstance().getUin());
			return i != 0;
		}
		catch (Exception localException)
		{
		}
		return false;
	}
	
	private void saveExpandedState(long uin, boolean collapsed)
	{
		// The key is "commwidget_" plus the widget's uin, stored under the logged-in account's
		// uin; 1 marks collapsed and 0 expanded.
		LocalConfig.putInt("commwidget_" + String.valueOf(uin), collapsed ? 1 : 0, LoginData.getInstance().getUin());
	}

	private int computeArrowOffset()
	{
		// Returns 0 when the views or the margin data are missing, so a toggle then slides by
		// nothing.
		if ((this.iconView == null) || (this.arrowView == null) || (this.data == null) || (this.data.stWidgetMargin == null))
		{
			return 0;
		}
		int i = 0;
		// The arrow width comes from the drawable's bounds, else its intrinsic width, and is 0
		// with no drawable.
		if (this.arrowView.getDrawable() != null)
		{
			if (this.arrowView.getDrawable().getBounds() != null)
			{
				i = this.arrowView.getDrawable().getBounds().width();
			}
			else
			{
				i = this.arrowView.getDrawable().getIntrinsicWidth();
			}
		}
		int j = ((ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams()).rightMargin;
		int k = ((ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams()).leftMargin;
		// The arrow's right margin is used when it is positive and fits in the room left after the
		// left margin and arrow width; otherwise that room is used. With widthPx 100, left margin
		// 10 and arrow 20, the room is 70: a right margin of 30 returns 30, while 0 or 80 returns
		// 70.
		if ((j > 0) && (j <= this.widthPx - k - i))
		{
			return j;
		}
		return this.widthPx - k - i;
	}

	public void updateData(long paramLong, QZoneCommWidgetData paramQZoneCommWidgetData)
	{
		// Data for another uin is dropped.
		if (this.uin != paramLong)
			return;
		// Unchanged data skips the re-layout and only posts the show flag again.
		if (this.data != null && this.data.isEqualsTo(paramQZoneCommWidgetData))
		{
			notifyAiState();
			return;
		}
		this.data = paramQZoneCommWidgetData;
		refresh();
	}
	
	public Boolean isShown()
	{
		return Boolean.valueOf((this.data != null) && (this.data.bShow));
	}
	
	private void notifyAiState()
	{
		// Posted to "WidgetAI" with what 1 and a single Boolean parameter.
		EventCenter.getInstance().post("WidgetAI", 1, new Object[] { isShown() });
	}
	
	/**
	 * 加载小组件图片
	 */
	private void loadWidgetImage()
	{
		if (this.data == null || TextUtils.isEmpty(this.data.strWidgetUrl))
			return;
		String url = this.data.strWidgetUrl;
		int type = this.data.type;
		// The arrow URL is kept for loadIcon, which requests the arrow image.
		if (this.data.stArrowInfo != null)
			this.arrowUrl = this.data.stArrowInfo.strUrl;
		// These loader fields are static and shared by every widget, so the data loaded last sets
		// the frame timing; the casts narrow the values to int.
		QZoneCommWidgetFileLoader.frameIntervalMs = (int) data.uiFrameIntervalMs;
		QZoneCommWidgetFileLoader.lastFrameIntervalMs = (int) data.uiLoopIntervalMs;
		// The image is fetched off the UI thread on the "Normal_HandlerThread" handler thread,
		// with the type and URL captured now.
		QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(
				new CommWidgetImageLoadTask(this, type, url));
	}
	
	/**
	 * 加载引导按钮
	 */
	private void loadIcon(Drawable d)
	{
		// The arrow request carries the widget drawable in its listener. The result, together with
		// the widget drawable, goes to a task posted on the root view, so the views are updated on
		// the UI thread.
		Drawable arrow = ImageLoader.getInstance().loadImage(this.arrowUrl,
				new CommWidgetImageUpdateListener(this, d));
		if (rootView != null)
			rootView.post(new CommWidgetBackgroundUpdateTask(this, arrow, d));
			
	}
	
	/**
	 * 绑定图片到组件中
	 * @param drawable 背景区域
	 * @param arrowDrawable 可以展开按钮区域
	 */
	private void bindDrawables(Drawable drawable, Drawable arrowDrawable)
	{
		// A failed download leaves the current views as they are.
		if (drawable == null)
		{
			if (QZLog.isLoggable())
			{
				QZLog.log("QZoneCommWidget", 2, "the drawable is download failed");
			}
			return;
		}
		//没有配置信息不显示
		if (this.data == null)
			return;
		//初始化图片及配置信息
		inflateViews();
		// inflateViews does nothing for hidden or other-uin data, so binding stops here when no
		// views exist.
		if (!viewsInflated)
			return;
		//设置背景
		int imageWidth;
		int imageHeight;
		//如果是帧动画，则需要设置监听器
		if ((drawable instanceof AnimationDrawable))
		{
			this.frameAnimation = ((AnimationDrawable)drawable);
			this.iconView.setImageDrawable(this.frameAnimation);
			this.frameAnimation.setOneShot(false);
			this.frameAnimation.start();
			imageWidth = this.frameAnimation.getIntrinsicWidth();
			imageHeight = this.frameAnimation.getIntrinsicHeight();
		}
		else
		{
			this.iconView.setImageDrawable(drawable);
			imageWidth = drawable.getIntrinsicWidth();
			imageHeight = drawable.getIntrinsicHeight();
		}
		//根据显示状态控制组件显示与否
		if (this.displayMode == 2)
		{
			// Mode 2, set by hide or the constructor flag, keeps all three views gone even after a
			// fresh image arrives.
			this.rootView.setVisibility(View.GONE);
			this.iconView.setVisibility(View.GONE);
			this.arrowView.setVisibility(View.GONE);
		}
		else
		{
			if (this.rootView.getVisibility() != View.VISIBLE)
			{
				this.rootView.setVisibility(View.VISIBLE);
			}
			if (this.iconView.getVisibility() != View.VISIBLE)
			{
				this.iconView.setVisibility(View.VISIBLE);
			}
			if (this.arrowView.getVisibility() != View.VISIBLE)
			{
				this.arrowView.setVisibility(View.VISIBLE);
			}
		}
		ViewGroup.MarginLayoutParams lp;
		if (this.data.stWidgetMargin == null)
		{
			if (QZLog.isLoggable())
			{
				QZLog.log("QZoneCommWidget", 2, "the widgetdrawable has not margin");
			}
			// Without widget margins nothing further is laid out: no arrow, text or collapsed
			// state is applied.
			return;
		}
		// Margins, sizes and coordinates in the data are halved with integer division before dp
		// conversion; for example, an image 121 wide gives dpToPx(60).
		int rightPadding = ViewUtils.dpToPx(this.data.stWidgetMargin.iToRightBorderMargin / 2);
		int topPadding = ViewUtils.dpToPx(this.data.stWidgetMargin.iToTopBorderMargin / 2);
		this.rootView.setPadding(0, topPadding, rightPadding, 0);
		
		this.widthPx = ViewUtils.dpToPx(imageWidth / 2);
		this.heightPx = ViewUtils.dpToPx(imageHeight / 2);
		lp = (ViewGroup.MarginLayoutParams)this.iconView.getLayoutParams();
		lp.rightMargin = 0;
		lp.width = widthPx;
		lp.height = heightPx;
		this.iconView.setLayoutParams(lp);

		if (arrowDrawable != null)
		{
			// A non-null arrow drawable without arrow location info ends binding here, skipping
			// the texts and the stored state; a null arrow drawable skips only the arrow layout.
			if ((this.data.stArrowInfo != null) && (this.data.stArrowInfo.stLocationInfo != null))
			{
				LocationInfo info = this.data.stArrowInfo.stLocationInfo;
				// An all-zero location hides the view, yet its drawable and margins are still
				// applied; the texts below follow the same rule.
				if ((info.iTop == 0) && (info.iRight == 0) && (info.iLeft == 0)
						&& (info.iBottom == 0))
				{
					this.arrowView.setVisibility(View.GONE);
				}
				this.arrowView.setImageDrawable(arrowDrawable);
				ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams)this.arrowView
						.getLayoutParams();
				lp2.topMargin = ViewUtils.dpToPx(info.iTop / 2);
				lp2.bottomMargin = ViewUtils.dpToPx(info.iBottom / 2);
				lp2.rightMargin = ViewUtils.dpToPx(info.iRight / 2);
				lp2.leftMargin = ViewUtils.dpToPx(info.iLeft / 2);
				this.arrowView.setLayoutParams(lp2);
			}
			else
			{
				return;
			}
		}
		if ((this.data.stDescInfo != null) && (this.data.stDescInfo.stLocationInfo != null))
		{
			LocationInfo info = this.data.stDescInfo.stLocationInfo;
			if ((info.iTop == 0) && (info.iRight == 0) && (info.iLeft == 0)
					&& (info.iBottom == 0))
			{
				this.descView.setVisibility(View.GONE);
			}
			lp = (ViewGroup.MarginLayoutParams)this.descView.getLayoutParams();
			lp.bottomMargin = ViewUtils.dpToPx(info.iBottom / 2);
			lp.topMargin = ViewUtils.dpToPx(info.iTop / 2);
			lp.leftMargin = ViewUtils.dpToPx(info.iLeft / 2);
			lp.rightMargin = ViewUtils.dpToPx(info.iRight / 2);
			this.descView.setLayoutParams(lp);
			try
			{
				if (!TextUtils.isEmpty(this.data.stDescInfo.strFontColor))
				{
					// The colour is trimmed and given a leading "#" if missing, so "ff0000"
					// becomes "#ff0000"; a value that can't be parsed throws and is only logged,
					// leaving the previous colour.
					String color = this.data.stDescInfo.strFontColor.trim();
					// 判断color值的开头有没有#
					if (!color.startsWith("#"))
					{
						color = "#" + color;
					}
					this.descView.setTextColor(Color.parseColor(color));
				}
			}
			catch (Exception e)
			{
				if (QZLog.isLoggable())
				{
					QZLog.log("QZoneCommWidget", 2, "textTextView setTextColor catch exception");
				}
			}
			// The font size is two thirds of the configured value in dp (30 becomes 20 dp), then
			// applied in pixels.
			descView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					ViewUtils.dpToPx(this.data.stDescInfo.uiFontSize * 2 / 3));
			String descStr = this.data.stDescInfo.strDesc;
			try
			{
				// Turns the two-character sequence backslash-n from the data into a real line
				// break.
				if (descStr.contains("\\n"))
				{
					descStr = descStr.replace("\\n", "\n");
				}
			}
			catch (Exception e)
			{
			}
			this.descView.setText(descStr);
			// Single-line text is centred by padding: widthPx 200 with margins 10 and 10 and text
			// 100 wide leaves 80, so 40 on each side. Height works the same way using the
			// ascent-to-descent height, and a negative remainder gives no padding.
			if (!descStr.contains("\n"))
			{
				TextPaint textPaint = this.descView.getPaint();
				float fTextWidth = textPaint.measureText(descStr);
				int wPadding = this.widthPx - lp.rightMargin - lp.leftMargin - (int) fTextWidth;
				int wPad = 0;
				if (wPadding > 0)
					wPad = wPadding / 2;
				Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
				float fTextHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
				int hPadding = this.heightPx - lp.topMargin - lp.bottomMargin - (int) fTextHeight;
				int hPad = 0;
				if (hPadding > 0)
					hPad = hPadding / 2;
				this.descView.setPadding(wPad, hPad, wPad, hPad);
			}
		}

		if ((this.data.stNumberInfo != null) && (this.data.stNumberInfo.stLocationInfo != null))
		{
			LocationInfo info = this.data.stNumberInfo.stLocationInfo;
			if ((info.iTop == 0) && (info.iRight == 0) && (info.iLeft == 0)
					&& (info.iBottom == 0))
			{
				this.numberView.setVisibility(View.GONE);
			}
			lp = (ViewGroup.MarginLayoutParams)this.numberView.getLayoutParams();
			lp.bottomMargin = ViewUtils.dpToPx(info.iBottom / 2);
			// The number sits 2 dp higher than its configured top margin.
			lp.topMargin = ViewUtils.dpToPx(info.iTop / 2) - ViewUtils.dpToPx(2.0F);
			lp.leftMargin = ViewUtils.dpToPx(info.iLeft / 2);
			lp.rightMargin = ViewUtils.dpToPx(info.iRight / 2);
			this.numberView.setLayoutParams(lp);
			
			try
			{
				if (!TextUtils.isEmpty(this.data.stNumberInfo.strFontColor))
				{
					// Unlike the description colour, the "#" is written back into the data, so
					// later binds see it already prefixed; no trim is done.
					if (!this.data.stNumberInfo.strFontColor.startsWith("#"))
					{
						this.data.stNumberInfo.strFontColor = ("#" + this.data.stNumberInfo.strFontColor);
					}
	
					this.numberView.setTextColor(Color
							.parseColor(this.data.stNumberInfo.strFontColor));
				}
			}
			catch (Exception e)
			{
				if (QZLog.isLoggable())
				{
					QZLog.log("QZoneCommWidget", 2, "countTextView setTextColor catch exception");
				}
			}
			this.numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					ViewUtils.dpToPx(this.data.stNumberInfo.uiFontSize * 2 / 3));
			String numberStr = this.data.stNumberInfo.strNumber;
			try
			{
				if (numberStr.contains("\\n"))
				{
					numberStr = numberStr.replace("\\n", "\n");
					// Multi-line numbers turn off single-line mode, and nothing here turns it back
					// on.
					numberView.setSingleLine(false);
				}
			}
			catch (Exception e)
			{
			}
			this.numberView.setText(numberStr);
			if (!numberStr.contains("\n"))
			{
				TextPaint textPaint = this.numberView.getPaint();
				float fTextWidth = textPaint.measureText(numberStr);
				int wPadding = this.widthPx - lp.rightMargin - lp.leftMargin - (int) fTextWidth;
				int wPad = 0;
				if (wPadding > 0)
					wPad = wPadding / 2;
				Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
				float fTextHeight = (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
				int hPadding = this.heightPx - lp.topMargin - lp.bottomMargin - (int) fTextHeight;
				int hPad = 0;
				if (hPadding > 0)
					hPad = hPadding / 2;
				this.numberView.setPadding(wPad, hPad, wPad, hPad);
			}
		}
		
		// The stored flag marks collapsed, so a stored 1 starts the widget collapsed.
		if (!this.stateInitialized)
		{
			this.expanded = (!readExpandedState(this.uin));
			this.stateInitialized = true;
		}
		if (!this.expanded)
		{
			// A collapsed widget is pushed right by a negative right margin equal to the offset
			// computeArrowOffset would return, so no slide runs on first display.
			ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams)this.rootView.getLayoutParams();
			if (this.arrowView.getDrawable() != null)
			{
				if (this.arrowView.getDrawable().getBounds() != null)
				{
					imageWidth = this.arrowView.getDrawable().getBounds().width();	
				}
				else
				{
					imageWidth = this.arrowView.getDrawable().getIntrinsicWidth();
				}
			}
			else
			{
				imageWidth = 0;
			}
			int rightMargin = ((ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams()).rightMargin;
			int leftMargin = ((ViewGroup.MarginLayoutParams)this.arrowView.getLayoutParams()).leftMargin;
			if ((rightMargin > 0) && (rightMargin <= this.widthPx - leftMargin - imageWidth))
			{
				;
			}
			else
			{
				rightMargin = this.widthPx - leftMargin - imageWidth;
			}
			lp1.rightMargin = (-rightMargin);
			this.rootView.setLayoutParams(lp1);
			// The arrow is turned to 180 only once, and any running frame animation is stopped,
			// matching what toggleExpand does when collapsing.
			if (!this.arrowRotated)
			{
				rotateView(this.arrowView, 180, null);
			}
			this.arrowRotated = true;
			if ((this.frameAnimation != null) && (this.frameAnimation.isRunning()))
			{
				this.frameAnimation.stop();
			}
		}
		QZLog.info("QZoneCommWidget", "display the widget.");
	}
	
	public void onDetach()
	{
		// Removes the observer, so the widget receives no further data events.
		unregisterObserver();
	}
}
