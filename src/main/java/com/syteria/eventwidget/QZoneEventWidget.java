/*
 * Shows an event widget for one account uin, driven by data that arrives as "EventWidget" events.
 * The constructor registers as an observer and asks QZoneEventWidgetService to load data.
 * onEventUIThread passes matching events to updateData, which stores the data and calls refresh;
 * refresh inflates the views and posts EventWidgetRefreshRunnable to a background handler thread.
 * The listener and runnable helpers get this widget and use the static accessors to store loaded
 * drawables, fetch material, load drawables and call applyResources. applyResources builds the
 * view only once every drawable the data type needs is in memory.
 */
package com.syteria.eventwidget;

import MOBILE_QZMALL_PROTOCOL.LocationInfo;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.widget.ZipDrawableLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.EventWidgetRefreshRunnable;
import unnamed.EventWidgetHideBubbleRunnable;
import unnamed.EventWidgetClickListener;
import unnamed.EventWidgetZipCacheCallback;
import unnamed.EventWidgetDrawableListener;
import unnamed.EventWidgetAnimLoadListener;
import unnamed.WidgetDrawableLoadListener;
import unnamed.BgDrawableLoadListener;
import unnamed.ThumbDrawableLoadListener;
import unnamed.NinePatchBgLoadListener;

public class QZoneEventWidget
  implements Observer
{
  public static boolean sEnabled;
  /**
   * Widget size in pixels, converted from dp once; it sizes both the video view and its container
   * and is passed into the video play info.
   */
  public static final int widgetHeight = ViewUtils.dpToPx(43.0F);
  public static final int widgetWidth = ViewUtils.dpToPx(53.0F);
  private AnimationDrawable animationDrawable;
  private Drawable bubbleBgDrawable;
  private View.OnClickListener clickListener;
  /**
   * Current widget data; stays null until the first matching event and is replaced only in
   * updateData.
   */
  public QZoneEventWidgetData data;
  private TextView descView;
  private QzoneEventWidgetDragableLayout dragLayout;
  private ImageView iconView;
  private View bgView;
  private TextView bubbleView;
  private Drawable ropeDrawable;
  private Drawable switchDrawable;
  /**
   * Account this widget serves; events and data for any other uin are ignored.
   */
  private long uin;
  private boolean viewInflated;
  public View view;
  private QzoneEventWidgetVideoView videoView;
  private boolean visibleRequested;
  /**
   * 1 means show and 2 means hide; set by the constructor flag, show() and hide(), and read by
   * refresh().
   */
  private int visibilityState = 1;
  private Drawable widgetBgDrawable;
  
  public QZoneEventWidget(View view, long uin, boolean hidden)
  {
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.view = view;
    this.uin = uin;
    // The state is recorded even when the early return below follows, so show/hide intent is kept.
    this.visibilityState = hidden ? 2 : 1;
    // For a famous-space uin the widget neither registers for events nor requests data, so it
    // never gets data and stays unshown.
    if (QzoneJumpSpecialFamousSpaceHelper.getInstance().isFamousSpace(uin))
    {
      QZLog.log("QZoneEventWidget", 2, "this uin is a famous space.");
      return;
    }
    sEnabled = false;
    registerEvents();
    QZoneEventWidgetService.getInstance().loadWidgetData(uin);
  }
  
  // Accessors used by the loader callbacks and runnables
  public static long getUin(QZoneEventWidget widget)
  {
    return widget.uin;
  }
  
  /**
   * Each setter returns its argument, so a callback can store a drawable and use it in one
   * expression.
   */
  public static AnimationDrawable setAnimationDrawable(QZoneEventWidget widget, AnimationDrawable drawable)
  {
    widget.animationDrawable = drawable;
    return drawable;
  }
  
  public static Drawable setWidgetBgDrawable(QZoneEventWidget widget, Drawable drawable)
  {
    widget.widgetBgDrawable = drawable;
    return drawable;
  }
  
  public static TextView getBubbleView(QZoneEventWidget widget)
  {
    return widget.bubbleView;
  }
  
  public static void callFetchMaterial(QZoneEventWidget widget)
  {
    widget.fetchMaterial();
  }
  
  public static void callPostOnView(QZoneEventWidget widget, Runnable runnable)
  {
    widget.postOnView(runnable);
  }
  
  public static void callLoadDrawables(QZoneEventWidget widget, boolean visible)
  {
    widget.loadDrawables(visible);
  }
  
  public static Drawable setRopeDrawable(QZoneEventWidget widget, Drawable drawable)
  {
    widget.ropeDrawable = drawable;
    return drawable;
  }
  
  public static void reportClick(QZoneEventWidget widget)
  {
    widget.reportClick();
  }
  
  public static Drawable setSwitchDrawable(QZoneEventWidget widget, Drawable drawable)
  {
    widget.switchDrawable = drawable;
    return drawable;
  }
  
  /**
   * Callbacks use this after a drawable arrives; applyResources returns early until the last
   * required one is present.
   */
  public static void updateView(QZoneEventWidget widget)
  {
    widget.applyResources();
  }
  
  public static Drawable setBubbleBgDrawable(QZoneEventWidget widget, Drawable drawable)
  {
    widget.bubbleBgDrawable = drawable;
    return drawable;
  }
  
  private void applyResources()
  {
    if (!isDisplayable(this.data)) {
      return;
    }
    // The bubble background is required only when there is bubble text, matching loadDrawables,
    // which loads bubble.9.png only in that case.
    if ((!TextUtils.isEmpty(this.data.strBubbleDesc)) && (this.bubbleBgDrawable == null))
    {
      QZLog.log("QZoneEventWidget", 1, "onResLoadedInMem: bubleBgDrawble null !!!");
      return;
    }
    if ((this.ropeDrawable == null) || (this.switchDrawable == null))
    {
      QZLog.log("QZoneEventWidget", 1, "onResLoadedInMem: ropeDrawable:" + this.ropeDrawable + " switchDrawable:" + this.switchDrawable);
      return;
    }
    // Type 0 and 2 need widgetBgDrawable, type 1 needs animationDrawable; any other type hides the
    // root view. Example: type 2 with rope, switch and widget background loaded and no bubble text
    // passes every check.
    switch (this.data.type)
    {
    default: 
      this.view.setVisibility(View.GONE);
      return;
    case 0: 
    case 2: 
      if (this.widgetBgDrawable == null)
      {
        QZLog.log("QZoneEventWidget", 1, "onResLoadedInMem: widgetBgDrawable null !!!");
        return;
      }
      break;
    case 1: 
      if (this.animationDrawable == null)
      {
        QZLog.log("QZoneEventWidget", 1, "onResLoadedInMem: widgetAnimation null !!!");
        return;
      }
      break;
    }
    // initViews does nothing when the data belongs to another uin, so viewInflated must be checked
    // again before the views are used.
    initViews();
    if (!this.viewInflated) {
      return;
    }
    QZLog.log("QZoneEventWidget", 1, "res loaded success, show widget now.");
    boolean shown;
    // The widget counts as shown when the drag layout is not packed (getState() == 0).
    if (this.dragLayout.getState() == 0) {
      shown = true;
    } else {
      shown = false;
    }
    switch (this.data.type)
    {
    default: 
      return;
    // Types 0 and 1 tear down any video view left from an earlier type 2 so no video keeps playing
    // behind a static or animated background.
    case 0: 
      if (this.videoView != null)
      {
        this.videoView.setVisibility(View.GONE);
        this.dragLayout.stopVideo();
        this.dragLayout.setVideoView(null);
      }
      this.bgView.setBackgroundDrawable(this.widgetBgDrawable);
      break;
    case 1: 
      if (this.videoView != null)
      {
        this.videoView.setVisibility(View.GONE);
        this.dragLayout.stopVideo();
        this.dragLayout.setVideoView(null);
      }
      this.bgView.setBackgroundDrawable(this.animationDrawable);
      this.animationDrawable.setOneShot(false);
      this.animationDrawable.start();
      break;
    case 2: 
      this.bgView.setBackgroundDrawable(this.widgetBgDrawable);
      // The video container is built once and reused; later type 2 updates only refresh play info
      // and restart playback.
      if (this.videoView == null)
      {
        FrameLayout videoContainer = new FrameLayout(this.view.getContext());
        this.videoView = new QzoneEventWidgetVideoView(this.view.getContext());
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(widgetWidth, widgetHeight);
        videoContainer.addView(this.videoView, videoParams);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(widgetWidth, widgetHeight);
        containerParams.topMargin = com.syteria.util.ViewUtils.dpToPx(10.0F);
        containerParams.leftMargin = com.syteria.util.ViewUtils.dpToPx(10.0F);
        containerParams.rightMargin = com.syteria.util.ViewUtils.dpToPx(10.0F);
        // The container has 10 dp margins on top, left and right and 20 dp at the bottom, and is
        // added to the frame found by its id.
        containerParams.bottomMargin = com.syteria.util.ViewUtils.dpToPx(20.0F);
        ((FrameLayout)this.view.findViewById(2131371547)).addView(videoContainer, containerParams);
        this.videoView.setOnClickListener(this.clickListener);
        this.dragLayout.setVideoView(this.videoView);
      }
      this.videoView.setVisibility(View.VISIBLE);
      this.videoView.setVideoPlayInfo(this.data.toVideoPlayInfo(widgetWidth, widgetHeight));
      this.videoView.startPlay();
      break;
    }
    // The state drawables are handed over before the state is set, and the state set keeps the
    // shown or packed state read above.
    this.dragLayout.setStateDrawable(this.ropeDrawable, this.switchDrawable, shown);
    if (shown) {
      this.dragLayout.setShowState();
    } else {
      this.dragLayout.setPackedState();
    }
    // The bubble needs text and the per-uin "show_bubble_desc" config to be non-zero, with 1
    // passed as the default.
    if ((!TextUtils.isEmpty(this.data.strBubbleDesc)) && (LocalConfig.getInt("show_bubble_desc", 1, this.data.uin) != 0))
    {
      this.bubbleView.setVisibility(View.VISIBLE);
      if (shown) {
        // EventWidgetHideBubbleRunnable is posted 5000 ms later, only when the widget is in its
        // shown state.
        this.view.postDelayed(new EventWidgetHideBubbleRunnable(this), 5000L);
      }
      this.bubbleView.setText(this.data.strBubbleDesc);
      this.bubbleView.setBackgroundDrawable(this.bubbleBgDrawable);
      // Padding is 10 dp left, 6 dp top, 15 dp right and 6 dp bottom.
      this.bubbleView.setPadding(ViewUtils.dip2px(10.0F), ViewUtils.dip2px(6.0F), ViewUtils.dip2px(15.0F), ViewUtils.dip2px(6.0F));
    }
    else
    {
      this.bubbleView.setVisibility(View.GONE);
    }
    // The description needs description info, non-empty text and a location; if any is missing it
    // is hidden and the rest is skipped.
    if ((this.data.stDescInfo == null) || (TextUtils.isEmpty(this.data.stDescInfo.strDesc)) || (this.data.stDescInfo.stLocationInfo == null))
    {
      this.descView.setVisibility(View.GONE);
      return;
    }
    this.descView.setVisibility(View.VISIBLE);
    LocationInfo location = this.data.stDescInfo.stLocationInfo;
    if ((location.iTop == 0) && (location.iRight == 0) && (location.iLeft == 0) && (location.iBottom == 0)) {
      this.descView.setVisibility(View.GONE);
    }
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.descView.getLayoutParams();
    // Location values are halved with integer division before dp conversion, so iBottom 30 and 31
    // both give a 15 dp margin.
    layoutParams.bottomMargin = ViewUtils.dpToPx(location.iBottom / 2);
    layoutParams.topMargin = ViewUtils.dpToPx(location.iTop / 2);
    layoutParams.leftMargin = ViewUtils.dpToPx(location.iLeft / 2);
    layoutParams.rightMargin = ViewUtils.dpToPx(location.iRight / 2);
    this.descView.setLayoutParams(layoutParams);
    try
    {
      // A color without a leading '#' gets one, so "ff0000" becomes "#ff0000"; if parsing fails,
      // the exception is caught and logged and the text color is left unchanged.
      if (!TextUtils.isEmpty(this.data.stDescInfo.strFontColor))
      {
        String color = this.data.stDescInfo.strFontColor.trim();
        if (!color.startsWith("#")) {
          color = "#" + color;
        }
        this.descView.setTextColor(Color.parseColor(color));
      }
    }
    catch (Exception e)
    {
      if (QZLog.isLoggable()) {
        QZLog.log("QZoneEventWidget", 2, "textTextView setTextColor catch exception");
      }
    }
    // Font size is also halved before dp conversion: uiFontSize 28 gives 14 dp, set in pixels.
    this.descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dpToPx(this.data.stDescInfo.uiFontSize / 2L));
    String desc = this.data.stDescInfo.strDesc;
    try
    {
      // Escaped "\n" sequences from the data become real line breaks, so "a\\nb" shows as two
      // lines.
      if (desc.contains("\\n")) {
        desc = desc.replace("\\n", "\n");
      }
    }
    catch (Exception e) {}
    this.descView.setText(desc);
  }
  
  /**
   * Downloads the material zip into the "business_eventwidget" cache under the hash of the URL
   * string; loadDrawables uses the same key to read files from it. Does nothing without data or a
   * URL.
   */
  private void fetchMaterial()
  {
    if ((this.data == null) || (TextUtils.isEmpty(this.data.strMaterialUrl))) {
      return;
    }
    ZipDrawableLoader.loadZip(this.data.strMaterialUrl, "business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), new EventWidgetZipCacheCallback(this));
  }
  
  /**
   * Runs its body at most once, and only for displayable data of this uin. A ViewStub is replaced
   * by the view it inflates, so later code works on the real layout. Each child is looked up only
   * while its field is null, and one click listener is shared by the background and the video
   * view.
   */
  private void initViews()
  {
    if ((this.viewInflated) || (!isDisplayable(this.data)) || (this.uin != this.data.uin)) {
      return;
    }
    if ((this.view instanceof ViewStub)) {
      this.view = ((ViewStub)this.view).inflate();
    }
    if (this.dragLayout == null)
    {
      this.dragLayout = ((QzoneEventWidgetDragableLayout)this.view.findViewById(2131371542));
      this.dragLayout.setAccountUin(this.uin);
    }
    if (this.clickListener == null) {
      this.clickListener = new EventWidgetClickListener(this);
    }
    if (this.bgView == null)
    {
      this.bgView = this.view.findViewById(2131371548);
      this.bgView.setOnClickListener(this.clickListener);
    }
    if (this.descView == null) {
      this.descView = ((TextView)this.view.findViewById(2131371549));
    }
    if (this.bubbleView == null) {
      this.bubbleView = ((TextView)this.view.findViewById(2131371546));
    }
    if (this.iconView == null) {
      this.iconView = ((ImageView)this.view.findViewById(2131371544));
    }
    this.viewInflated = true;
  }
  
  /**
   * Displayable means data exists, bShow is set and the material URL is non-empty.
   */
  public static boolean isDisplayable(QZoneEventWidgetData widgetData)
  {
    return (widgetData != null) && (widgetData.bShow) && (!TextUtils.isEmpty(widgetData.strMaterialUrl));
  }
  
  /**
   * Records the request, then starts async loads from the cached zip. Each type's main drawable is
   * set to null first, so applyResources waits for the new one rather than reusing a stale one.
   * Rope and switch load for types 0 to 2; an unknown type hides the view and loads nothing.
   */
  private void loadDrawables(boolean visible)
  {
    this.visibleRequested = visible;
    if ((!visible) || (!isDisplayable(this.data))) {
      return;
    }
    switch (this.data.type)
    {
    default: 
      this.view.setVisibility(View.GONE);
      return;
    case 0: 
      this.widgetBgDrawable = null;
      ZipDrawableLoader.loadDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "widget.png", -1, -1, new EventWidgetDrawableListener(this));
      break;
    case 1: 
      this.animationDrawable = null;
      ZipDrawableLoader.loadAnimationDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "animation", -1, -1, 100, new EventWidgetAnimLoadListener(this));
      break;
    case 2: 
      this.widgetBgDrawable = null;
      ZipDrawableLoader.loadDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "live.png", -1, -1, new WidgetDrawableLoadListener(this));
      break;
    }
    ZipDrawableLoader.loadDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "rope.png", -1, -1, new BgDrawableLoadListener(this));
    ZipDrawableLoader.loadDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "switch.png", -1, -1, new ThumbDrawableLoadListener(this));
    if (!TextUtils.isEmpty(this.data.strBubbleDesc)) {
      ZipDrawableLoader.loadNinePatchDrawable("business_eventwidget", String.valueOf(this.data.strMaterialUrl.hashCode()), "bubble.9.png", new NinePatchBgLoadListener(this));
    }
  }
  
  /**
   * Posts the current isShow value under "WidgetAI" with code 1 on each refresh and on each
   * repeated identical update.
   */
  private void notifyAiState()
  {
    EventCenter.getInstance().post("WidgetAI", 1, new Object[] { isShow() });
  }
  
  /**
   * The runnable is dropped when there is no view.
   */
  private void postOnView(Runnable runnable)
  {
    if (this.view != null) {
      this.view.post(runnable);
    }
  }
  
  private void reportClick()
  {
    LpReportInfo_pf00064.allReport(302, 85, 2);
  }
  
  /**
   * Depends only on the data's bShow flag, not on visibilityState or the material URL.
   */
  public Boolean isShow()
  {
    return Boolean.valueOf((this.data != null) && (this.data.bShow));
  }
  
  @Override
  public void onEventAsyncThread(Event event) {}
  
  @Override
  public void onEventUIThread(Event event)
  {
    // Accepts only source "EventWidget" with code 1 and an Object[]; the first three elements are
    // cast without checks, so they must be a Long uin, the data and a Boolean bubble flag.
    if (("EventWidget".equals(event.source.getName())) && (event.what == 1) && (event.params != null) && ((event.params instanceof Object[])))
    {
      Object[] params = (Object[])event.params;
      if (params.length >= 3) {
        updateData(((Long)params[0]).longValue(), (QZoneEventWidgetData)params[1], ((Boolean)params[2]).booleanValue());
      }
    }
  }
  
  public void pause()
  {
    if (this.dragLayout != null) {
      this.dragLayout.stopVideo();
    }
  }
  
  public void refresh()
  {
    int i = 8;
    // Null data passes this check, so a refresh before any data still notifies and keeps the view
    // hidden.
    if ((this.data != null) && (this.uin != this.data.uin)) {
      return;
    }
    notifyAiState();
    if (!isDisplayable(this.data))
    {
      // Without inflated views there is nothing to hide, and the view may still be a ViewStub.
      if ((this.viewInflated) && (this.view != null)) {
        this.view.setVisibility(View.GONE);
      }
      return;
    }
    initViews();
    if (!isDisplayable(this.data))
    {
      this.view.setVisibility(View.GONE);
      return;
    }
    // Shows the view when visibilityState is 1 and hides it otherwise.
    this.view.setVisibility(this.visibilityState == 1 ? 0 : i);
    // The refresh runnable runs on the shared "Normal_HandlerThread", not on the UI thread.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventWidgetRefreshRunnable(this));
  }
  
  public void registerEvents()
  {
    EventCenter.getInstance().addObserver(this, "EventWidget", new int[] { 1 });
  }
  
  public void release()
  {
    unregisterEvents();
    if (this.dragLayout != null) {
      this.dragLayout.stopVideo();
    }
  }
  
  public void resume()
  {
    if (this.dragLayout != null) {
      this.dragLayout.playVideo();
    }
  }
  
  /**
   * The state is always recorded so a later refresh honours it; the view and drag layout change
   * only when inflated, displayable and not already visible.
   */
  public void show()
  {
    this.visibilityState = 1;
    if ((this.viewInflated) && (isDisplayable(this.data)) && (this.view.getVisibility() != View.VISIBLE))
    {
      this.view.setVisibility(View.VISIBLE);
      this.dragLayout.onResume();
    }
  }
  
  public void hide()
  {
    // Mirrors show(): onPause pairs with the onResume call there and runs only when the view
    // actually changes to hidden.
    this.visibilityState = 2;
    if ((this.viewInflated) && (isDisplayable(this.data)) && (this.view.getVisibility() != View.GONE))
    {
      this.view.setVisibility(View.GONE);
      this.dragLayout.onPause();
    }
  }
  
  public void unregisterEvents()
  {
    EventCenter.getInstance().removeObserver(this);
  }
  
  public void updateData(long eventUin, QZoneEventWidgetData newData, boolean showBubble)
  {
    // Data for another uin is ignored, even though every widget observes the same event.
    if (this.uin != eventUin) {
      return;
    }
    // Equal data skips the refresh but still reports the AI state.
    if ((this.data != null) && (this.data.equals(newData)))
    {
      notifyAiState();
      return;
    }
    this.data = newData;
    // When a bubble is requested, the stored per-uin "show_bubble_desc" value is removed before
    // refresh reads it.
    if ((showBubble) && (this.data != null)) {
      LocalConfig.remove("show_bubble_desc", this.data.uin);
    }
    // refresh may inflate the drag layout, so the null check below must come after it.
    refresh();
    // The shake hint plays only while the widget is packed (getState() == 1) and the bubble was
    // requested.
    if ((this.dragLayout != null) && (this.dragLayout.getState() == 1) && (showBubble)) {
      this.dragLayout.shake();
    }
  }
}
