/*
 * A draggable FrameLayout that hangs above its parent by a negative top margin and switches
 * between a shown state (content visible, video playing) and a packed state (content gone, only a
 * handle left). A gesture becomes a drag only when it starts on the child whose id is in
 * moveableViewId. onInterceptTouchEvent takes over after 20 pixels of vertical travel, and
 * onTouchEvent then moves the top margin with the finger. setAccountUin restores the packed state
 * from LocalConfig, where collapse records the day and expand clears it. Animation ends are
 * handled by listener and task classes that are given this layout.
 */
package com.syteria.eventwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.config.BaseConfig;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

import unnamed.DragableLayoutAnimListener;
import unnamed.DragableLayoutHideTask;
import unnamed.DragableLayoutMarginListener;
import unnamed.ShakeAnimationListener;

public class QzoneEventWidgetDragableLayout
  extends FrameLayout
{
  /**
   * Visible height in the shown state; the top margin is set so that only this much of the layout
   * shows below the parent's top.
   */
  private static final int EXPANDED_HEIGHT = ViewUtils.dpToPx(173.0F);
  /**
   * Visible height in the packed state, used the same way as the expanded height.
   */
  private static final int COLLAPSED_HEIGHT = ViewUtils.dpToPx(100.0F);
  /**
   * Full height of the layout. The top margin is the visible height minus this, e.g. 173dp − 244dp
   * = −71dp when expanded and −144dp when collapsed.
   */
  private static final int LAYOUT_HEIGHT = ViewUtils.dpToPx(244.0F);
  private static final int SHOW_HANDLE_HEIGHT = ViewUtils.dpToPx(171.0F);
  private static final int SHOW_HANDLE_WIDTH = ViewUtils.dpToPx(3.0F);
  private static final int PACKED_HANDLE_HEIGHT = ViewUtils.dpToPx(190.0F);
  private static final int PACKED_HANDLE_WIDTH = ViewUtils.dpToPx(20.0F);
  /**
   * Content width less 151dp, used as the tip text's maximum width.
   */
  private static final int TIP_MAX_WIDTH = BaseConfig.getContentWidth() - com.syteria.util.ViewUtils.dpToPx(151.0F);
  private int moveableViewId;
  private long accountUin;
  private View contentView;
  private Drawable showDrawable;
  private ImageView handleImageView;
  private TextView tipTextView;
  private QzoneEventWidgetVideoView videoView;
  /**
   * Set on the first MOVE after a DOWN; on release it separates a drag from a tap.
   */
  private boolean hasMoved;
  /**
   * Reused buffer for getLocationOnScreen, so hit tests allocate nothing.
   */
  private int[] location = new int[2];
  /**
   * True only while the current gesture began on the movable child; it gates both the intercept
   * threshold and the margin updates.
   */
  private boolean dragEnabled;
  private int downRawY;
  /**
   * Distance from the finger to the top margin at ACTION_DOWN. Subtracting it from later rawY
   * values keeps the layout fixed under the finger.
   */
  private int touchOffsetY;
  // 0: shown, 1: packed
  private int state = 0;
  private Drawable packedDrawable;
  
  /**
   * These static accessors let other classes read and write the state and read the account and tip
   * view; setStateOf returns the value it stored.
   */
  public static int getStateOf(QzoneEventWidgetDragableLayout layout)
  {
    return layout.state;
  }
  
  public static int setStateOf(QzoneEventWidgetDragableLayout layout, int state)
  {
    layout.state = state;
    return state;
  }
  
  public static long getAccountUinOf(QzoneEventWidgetDragableLayout layout)
  {
    return layout.accountUin;
  }
  
  public static TextView getTipTextViewOf(QzoneEventWidgetDragableLayout layout)
  {
    return layout.tipTextView;
  }
  
  public static int getLayoutHeight()
  {
    return LAYOUT_HEIGHT;
  }
  
  /**
   * A null AttributeSet is passed to the two-argument form, which passes defStyle 0 on to the
   * three-argument form.
   */
  public QzoneEventWidgetDragableLayout(Context context)
  {
    this(context, null);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public QzoneEventWidgetDragableLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public QzoneEventWidgetDragableLayout(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    int rawX = (int)event.getRawX();
    int rawY = (int)event.getRawY();
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      // A touch outside the movable child disables dragging and leaves the event to the children.
      if (!isInView(findViewById(this.moveableViewId), rawX, rawY))
      {
        this.dragEnabled = false;
        return false;
      }
      // For example, rawY 300 with a top margin of −71 gives an offset of 371.
      this.touchOffsetY = rawY - ((ViewGroup.MarginLayoutParams)getLayoutParams()).topMargin;
      this.hasMoved = false;
      this.dragEnabled = true;
      // Only this method records downRawY, which is the reference for the 20-pixel threshold.
      this.downRawY = rawY;
      break;
    case MotionEvent.ACTION_MOVE:
      // takes over the gesture once the finger has moved far enough vertically
      if (this.dragEnabled && Math.abs(this.downRawY - rawY) >= 20) {
        return true;
      }
      break;
    default:
      break;
    }
    return false;
  }
  
  /**
   * Hit test in screen coordinates with inclusive edges, so a touch exactly on the right or bottom
   * edge counts as inside. A null view, such as an id that is not found, counts as outside.
   */
  private boolean isInView(View view, int rawX, int rawY)
  {
    boolean inside = false;
    if (view != null)
    {
      view.getLocationOnScreen(this.location);
      int left = this.location[0];
      int top = this.location[1];
      int right = view.getMeasuredWidth() + left;
      int bottom = top + view.getMeasuredHeight();
      if ((rawY >= top) && (rawY <= bottom) && (rawX >= left) && (rawX <= right)) {
        inside = true;
      }
    }
    return inside;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    int rawX = (int)event.getRawX();
    int rawY = (int)event.getRawY();
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      // Reached when no child consumed the down event. It repeats the intercept's hit test but
      // leaves downRawY unchanged.
      if (!isInView(findViewById(this.moveableViewId), rawX, rawY))
      {
        this.dragEnabled = false;
        return false;
      }
      this.touchOffsetY = rawY - ((ViewGroup.MarginLayoutParams)getLayoutParams()).topMargin;
      this.hasMoved = false;
      this.dragEnabled = true;
      break;
    case MotionEvent.ACTION_UP:
      // A tap without movement does nothing on release; only a drag triggers onDragReleased.
      if (this.hasMoved) {
        onDragReleased(event);
      }
      break;
    case MotionEvent.ACTION_MOVE:
    {
      if (!this.dragEnabled) {
        return false;
      }
      this.hasMoved = true;
      ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
      // the layout can be dragged up but never below its fully shown position
      if (rawY - this.touchOffsetY >= 0) {
        localMarginLayoutParams.topMargin = 0;
      } else {
        // For example, offset 371 and rawY 200 give a top margin of −171, lifting the layout
        // further up.
        localMarginLayoutParams.topMargin = rawY - this.touchOffsetY;
      }
      // setLayoutParams requests a new layout, so the margin change shows at once.
      setLayoutParams(localMarginLayoutParams);
      break;
    }
    default:
      break;
    }
    return true;
  }
  
  /**
   * Slides the layout up by LAYOUT_HEIGHT plus the current top margin over 200 ms. With topMargin
   * −100 and LAYOUT_HEIGHT 400 px the delta is −300, so the top edge ends at −400, a full height
   * above the parent. Fill-after holds it there, and DragableLayoutAnimListener handles the end.
   */
  public void onDragReleased(MotionEvent event)
  {
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0, localMarginLayoutParams.leftMargin, 0, localMarginLayoutParams.leftMargin, 0, 0.0F, 0, -LAYOUT_HEIGHT - localMarginLayoutParams.topMargin);
    localTranslateAnimation.setDuration(200L);
    localTranslateAnimation.setFillAfter(true);
    localTranslateAnimation.setRepeatCount(0);
    localTranslateAnimation.setRepeatMode(1);
    localTranslateAnimation.setAnimationListener(new DragableLayoutAnimListener(this));
    startAnimation(localTranslateAnimation);
  }
  
  /**
   * Looks up the handle, content and tip views once each, on first need, and sets the tip's width
   * cap and shadow at that point. The methods that touch these views call it first because the
   * views may not have been fetched yet.
   */
  private void initViews()
  {
    if (this.handleImageView == null) {
      this.handleImageView = ((ImageView)findViewById(2131371544));
    }
    if (this.contentView == null) {
      this.contentView = findViewById(2131371545);
    }
    if (this.tipTextView == null)
    {
      this.tipTextView = ((TextView)findViewById(2131371546));
      this.tipTextView.setMaxWidth(TIP_MAX_WIDTH);
      this.tipTextView.setShadowLayer(com.syteria.util.ViewUtils.dpToPx(1.0F), com.syteria.util.ViewUtils.dpToPx(1.0F), com.syteria.util.ViewUtils.dpToPx(1.0F), -1);
    }
  }
  
  /**
   * Switches to the packed look: packed drawable, a 20×190dp handle, hidden content, and the
   * handle as drag target. It neither moves the layout nor stops video; collapse adds both.
   */
  public void setPackedState()
  {
    this.state = 1;
    initViews();
    this.handleImageView.setImageDrawable(this.packedDrawable);
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.handleImageView.getLayoutParams();
    localMarginLayoutParams.width = PACKED_HANDLE_WIDTH;
    localMarginLayoutParams.height = PACKED_HANDLE_HEIGHT;
    this.handleImageView.setLayoutParams(localMarginLayoutParams);
    this.contentView.setVisibility(View.GONE);
    setMoveableViewId(2131371544);
  }
  
  /**
   * Restores the shown look with a 3×171dp handle and visible content, and moves the drag target
   * to another child. state is set to 0 before playVideo, which only plays in state 0.
   */
  public void setShowState()
  {
    this.state = 0;
    initViews();
    this.handleImageView.setImageDrawable(this.showDrawable);
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.handleImageView.getLayoutParams();
    localMarginLayoutParams.width = SHOW_HANDLE_WIDTH;
    localMarginLayoutParams.height = SHOW_HANDLE_HEIGHT;
    this.handleImageView.setLayoutParams(localMarginLayoutParams);
    this.contentView.setVisibility(View.VISIBLE);
    setMoveableViewId(2131371548);
    playVideo();
  }
  
  /**
   * Stores both handle drawables and places the layout by top margin, e.g. expanded gives 173dp −
   * 244dp = −71dp, so 173dp shows. The layout must already carry MarginLayoutParams.
   */
  public void setStateDrawable(Drawable showDrawable, Drawable packedDrawable, boolean expanded)
  {
    this.showDrawable = showDrawable;
    this.packedDrawable = packedDrawable;
    int visibleHeight = expanded ? EXPANDED_HEIGHT : COLLAPSED_HEIGHT;
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
    localMarginLayoutParams.topMargin = (visibleHeight - LAYOUT_HEIGHT);
    setLayoutParams(localMarginLayoutParams);
  }
  
  /**
   * Packs the widget, bounces it to the collapsed height, stops the video and saves today's day
   * number, so setAccountUin keeps it packed for the rest of that day.
   */
  public void collapse()
  {
    initViews();
    setPackedState();
    playBounceAnimation(false);
    stopVideo();
    // stores the day (counted from the epoch) on which the widget was packed
    LocalConfig.putInt("last_packed_time", (int)(System.currentTimeMillis() / 86400000L), this.accountUin);
    LpReportInfo_pf00064.allReport(302, 85, 3);
  }
  
  /**
   * Shows the widget and bounces it to the expanded height. If the tip is visible,
   * DragableLayoutHideTask is scheduled 5 s later. Removing the saved day lets the next
   * setAccountUin start in the shown state.
   */
  public void expand()
  {
    initViews();
    setShowState();
    playBounceAnimation(true);
    if (this.tipTextView.getVisibility() == View.VISIBLE) {
      postDelayed(new DragableLayoutHideTask(this), 5000L);
    }
    LocalConfig.remove("last_packed_time", this.accountUin);
    LpReportInfo_pf00064.allReport(302, 85, 4);
    LpReportInfo_pf00064.allReport(302, 85, 1);
  }
  
  /**
   * Acts only when not shown. It reveals the tip and moves the layout 50 px down and back in
   * reversing repeats: 6 runs of 200 ms, 1.2 s in all. The even run count and the lack of
   * fill-after leave it where it started.
   */
  public void shake()
  {
    if (this.state != 0)
    {
      initViews();
      this.tipTextView.setVisibility(View.VISIBLE);
      ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
      TranslateAnimation localTranslateAnimation = new TranslateAnimation(0, localMarginLayoutParams.leftMargin, 0, localMarginLayoutParams.leftMargin, 0, 0.0F, 0, 50.0F);
      localTranslateAnimation.setDuration(200L);
      localTranslateAnimation.setFillAfter(false);
      localTranslateAnimation.setRepeatCount(5);
      localTranslateAnimation.setRepeatMode(2);
      localTranslateAnimation.setInterpolator(new LinearInterpolator());
      startAnimation(localTranslateAnimation);
      localTranslateAnimation.setAnimationListener(new ShakeAnimationListener(this));
    }
  }
  
  public void stopVideo()
  {
    if (this.videoView != null) {
      this.videoView.stopPlay();
    }
  }
  
  public void playVideo()
  {
    // Plays only in the shown state, and only after a video view has been supplied through
    // setVideoView.
    if ((this.videoView != null) && (this.state == 0)) {
      this.videoView.startPlay();
    }
  }
  
  public void onResume()
  {
    if (this.state == 0) {
      playVideo();
    }
    LpReportInfo_pf00064.allReport(302, 85, 1);
  }
  
  public void onPause()
  {
    if (this.state == 0) {
      stopVideo();
    }
  }
  
  /**
   * Reads this account's last packed day, defaulting to 0. For example, packed on day N and read
   * again on day N gives 0 < 1 and state 1; on day N+1 the difference is 1 and state 0. With no
   * saved day the difference is large, so the layout starts shown.
   */
  public void setAccountUin(long accountUin)
  {
    this.accountUin = accountUin;
    int lastPackedDay = LocalConfig.getInt("last_packed_time", 0, accountUin);
    // stays packed for the rest of the day on which it was packed
    this.state = ((int)(System.currentTimeMillis() / 86400000L) - lastPackedDay < 1) ? 1 : 0;
  }
  
  /**
   * Moves the layout down by the target visible height over 400 ms with a bounce, keeping the end
   * position. DragableLayoutMarginListener receives the same target height.
   */
  public void playBounceAnimation(boolean expanded)
  {
    initViews();
    int targetY = expanded ? EXPANDED_HEIGHT : COLLAPSED_HEIGHT;
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(0, localMarginLayoutParams.leftMargin, 0, localMarginLayoutParams.leftMargin, 0, 0.0F, 0, targetY);
    localTranslateAnimation.setDuration(400L);
    localTranslateAnimation.setFillAfter(true);
    localTranslateAnimation.setRepeatCount(0);
    localTranslateAnimation.setRepeatMode(1);
    localTranslateAnimation.setInterpolator(new BounceInterpolator());
    startAnimation(localTranslateAnimation);
    localTranslateAnimation.setAnimationListener(new DragableLayoutMarginListener(this, targetY));
  }
  
  /**
   * The id stored here decides which child can start a drag; setPackedState and setShowState swap
   * it between the handle and another child.
   */
  public void setMoveableViewId(int moveableViewId)
  {
    this.moveableViewId = moveableViewId;
  }
  
  public void setVideoView(QzoneEventWidgetVideoView videoView)
  {
    this.videoView = videoView;
  }
  
  public int getState()
  {
    return this.state;
  }
}
