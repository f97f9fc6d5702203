/*
 * Shows a single guide bubble: a popup window holding a colored rounded text box and a small arrow
 * aimed at an anchor view, placed above or below it and kept within the screen's width. The show
 * overloads fill in defaults and reach showWithDrawableAndPadding. That method dismisses any
 * current bubble, builds and measures the layout, shows the popup at the computed spot, and starts
 * a spring toward 1. The spring's listener receives the container, the arrow offset and the bubble
 * height. The popup, a weak activity reference, a handler and a dismiss runnable live on the
 * shared instance.
 */
package com.syteria.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.mobileqq.businessCard.helpers.ViewHelper;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.GuideBubbleHelperRunnable;
import unnamed.GuideBubbleSpringListener;
import unnamed.GuideBubbleTouchListener;

public class QzoneGuideBubbleHelper
{
  /**
   * Lazily created by getInstance; volatile so the double-checked lock there publishes a fully
   * built helper to other threads.
   */
  private static volatile QzoneGuideBubbleHelper instance = null;
  /**
   * Set while a bubble is built or shown and cleared by dismiss(); updatePopup reuses it if
   * present, otherwise creates and configures a new one.
   */
  private QzoneBubblePopWindow popWindow;
  /**
   * Held weakly so the helper singleton does not keep a finished activity alive; buildBubbleLayout
   * returns null once it is cleared.
   */
  private WeakReference<Activity> activityRef;
  private Handler handler;
  private Runnable dismissRunnable;
  
  public QzoneGuideBubbleHelper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    // Created without a looper argument, so it binds to the looper of the thread that constructs
    // the helper; that thread must have a looper or construction throws.
    handler = new Handler();
    dismissRunnable = new GuideBubbleHelperRunnable(this);
  }
  
  /**
   * Static accessors hand code that holds a helper its handler and dismiss runnable; dismiss()
   * cancels that runnable on that same handler, so the two must stay paired.
   */
  public static Handler getHandler(QzoneGuideBubbleHelper paramQzoneGuideBubbleHelper)
  {
    return paramQzoneGuideBubbleHelper.handler;
  }
  
  public static Runnable getDismissRunnable(QzoneGuideBubbleHelper paramQzoneGuideBubbleHelper)
  {
    return paramQzoneGuideBubbleHelper.dismissRunnable;
  }
  
  /**
   * The unsynchronized check avoids locking once the helper exists; the second check inside the
   * lock keeps two racing threads from building two helpers.
   */
  public static QzoneGuideBubbleHelper getInstance()
  {
    if (instance == null) {
      synchronized (QzoneGuideBubbleHelper.class)
      {
        if (instance == null) {
          instance = new QzoneGuideBubbleHelper();
        }
      }
    }
    return instance;
  }
  
  /**
   * Each overload in this chain fills one more default (vertical offset 0, then no drawable, then
   * padding 0) and passes every other argument through unchanged.
   */
  public void show(Activity paramActivity, View paramView, String paramString, int paramInt1, float paramFloat, double paramDouble1, double paramDouble2, long paramLong, int paramInt2, boolean paramBoolean1, boolean paramBoolean2)
  {
    showWithOffset(paramActivity, paramView, paramString, paramInt1, paramFloat, paramDouble1, paramDouble2, paramLong, paramInt2, paramBoolean1, paramBoolean2, 0);
  }
  
  public void showWithOffset(Activity paramActivity, View paramView, String paramString, int paramInt1, float paramFloat, double paramDouble1, double paramDouble2, long paramLong, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, int paramInt3)
  {
    showWithDrawable(paramActivity, paramView, paramString, paramInt1, paramFloat, paramDouble1, paramDouble2, paramLong, paramInt2, paramBoolean1, paramBoolean2, paramInt3, null);
  }
  
  public void showWithDrawable(Activity paramActivity, View paramView, String paramString, int paramInt1, float paramFloat, double paramDouble1, double paramDouble2, long paramLong, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, int paramInt3, QzoneGuideBubbleHelper$CompoundDrawableInfo paramCompoundDrawableInfo)
  {
    showWithDrawableAndPadding(paramActivity, paramView, paramString, paramInt1, paramFloat, paramDouble1, paramDouble2, paramLong, paramInt2, paramBoolean1, paramBoolean2, paramInt3, paramCompoundDrawableInfo, 0);
  }
  
  // paramInt1: 0 shows the bubble above the anchor, 1 below it
  public void showWithDrawableAndPadding(Activity paramActivity, View paramView, String paramString, int paramInt1, float paramFloat, double paramDouble1, double paramDouble2, long paramLong, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, int paramInt3, QzoneGuideBubbleHelper$CompoundDrawableInfo paramCompoundDrawableInfo, int paramInt4)
  {
    // Clearing first means an invalid call still removes the previous bubble, and a successful
    // dismiss leaves the popup field null so updatePopup builds a fresh window.
    dismiss();
    // Returns without showing anything for a null activity or anchor, a direction other than 0 or
    // 1, or null or empty text.
    if ((paramActivity != null) && (paramView != null) && (paramInt1 >= 0) && (paramInt1 <= 1) && (!TextUtils.isEmpty(paramString)))
    {
      activityRef = new WeakReference<Activity>(paramActivity);
      // Container for the text and arrow; it becomes the popup content and is also passed to the
      // spring listener.
      RelativeLayout localRelativeLayout = new RelativeLayout(paramActivity);
      localRelativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // Null when the activity is gone or the anchor has no on-screen position, in which case
      // nothing is shown.
      int[] arrayOfInt = updatePopup(paramView, localRelativeLayout, paramString, paramFloat, paramInt1, paramDouble1, paramDouble2, paramInt2, paramBoolean2, paramCompoundDrawableInfo, paramInt4);
      if (arrayOfInt != null)
      {
        try
        {
          // x moves left by the same amount buildBubbleLayout used as the arrow's left margin, so
          // the arrow's screen x stays x plus the arrow offset. The vertical offset is subtracted
          // above the anchor and added below it, pushing the bubble further away in both cases:
          // offset 10 above turns y 300 into 290.
          popWindow.showAtLocation(paramView, 0, arrayOfInt[0] - paramInt4, arrayOfInt[1] + (paramInt1 == 0 ? -paramInt3 : paramInt3));
        }
        catch (Exception localException)
        {
          // If showing throws, the method returns before the spring is created, so no animation
          // runs for a popup that never appeared.
          return;
        }
        int i = arrayOfInt[2];
        int j = arrayOfInt[3];
        // The spring uses the caller's tension and friction, and the listener gets the boolean and
        // long arguments as given. Setting the end value to 1 starts the motion that drives the
        // listener.
        Spring localSpring = SpringSystem.create().createSpring();
        localSpring.setSpringConfig(SpringConfig.fromTensionAndFriction(paramDouble1, paramDouble2)).addListener(new GuideBubbleSpringListener(this, localRelativeLayout, paramBoolean1, i, j, paramLong));
        localSpring.setEndValue(1.0D);
      }
    }
  }
  
  private int[] updatePopup(View paramView, ViewGroup paramViewGroup, String paramString, float paramFloat, int paramInt1, double paramDouble1, double paramDouble2, int paramInt2, boolean paramBoolean, QzoneGuideBubbleHelper$CompoundDrawableInfo paramCompoundDrawableInfo, int paramInt3)
  {
    // A window is created only when none exists and the activity is still alive, so touchability
    // and the touch listener are set only at creation time.
    if ((popWindow == null) && (activityRef != null) && (activityRef.get() != null))
    {
      popWindow = new QzoneBubblePopWindow((Context)activityRef.get());
      // -2 is the WRAP_CONTENT value, so the window takes the size of its content.
      popWindow.setWidth(-2);
      popWindow.setHeight(-2);
      popWindow.setTouchable(paramBoolean);
      if (paramBoolean) {
        paramViewGroup.setOnTouchListener(new GuideBubbleTouchListener(this));
      }
      popWindow.setOutsideTouchable(true);
      popWindow.setBackgroundDrawable(new ColorDrawable(0));
    }
    int[] arrayOfInt = buildBubbleLayout(paramViewGroup, paramView, paramString, paramFloat, paramInt1, paramInt2, paramCompoundDrawableInfo, paramInt3);
    // Content is attached only when layout succeeded; otherwise a window created just above stays
    // unshown until the next dismiss().
    if ((arrayOfInt != null) && (popWindow != null))
    {
      popWindow.setContentView(paramViewGroup);
      popWindow.update();
    }
    return arrayOfInt;
  }
  
  // Returns the popup x and y, the arrow offset and the bubble height (0 below the anchor),
  // or null when the anchor has no position on screen.
  private int[] buildBubbleLayout(ViewGroup paramViewGroup, View paramView, String paramString, float paramFloat, int paramInt1, int paramInt2, QzoneGuideBubbleHelper$CompoundDrawableInfo paramCompoundDrawableInfo, int paramInt3)
  {
    if ((activityRef != null) && (activityRef.get() != null))
    {
      Rect localRect = getViewRect(paramView);
      // Any rect with all four edges at or below zero counts as having no position; a null anchor
      // gives the empty rect (0, 0, 0, 0).
      if ((localRect.left <= 0) && (localRect.right <= 0) && (localRect.top <= 0) && (localRect.bottom <= 0)) {
        return null;
      }
      TextView localTextView = new TextView((Context)activityRef.get());
      localTextView.setId(2131362447);
      localTextView.setTextColor(-1);
      // setTextSize(float) takes the size in scaled pixels.
      localTextView.setTextSize(paramFloat);
      localTextView.setText(paramString);
      // gap between the anchor and the bubble
      int k = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560112);
      if (paramCompoundDrawableInfo != null)
      {
        Drawable localDrawable = ((Context)activityRef.get()).getResources().getDrawable(paramCompoundDrawableInfo.drawableResId);
        if (localDrawable != null)
        {
          // setCompoundDrawables draws with the drawable's current bounds, so they are set here
          // from the info's width and height.
          localDrawable.setBounds(0, 0, paramCompoundDrawableInfo.drawableWidth, paramCompoundDrawableInfo.drawableHeight);
          localTextView.setCompoundDrawables(localDrawable, null, null, null);
          localTextView.setCompoundDrawablePadding(paramCompoundDrawableInfo.drawablePadding);
        }
      }
      int i = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560113);
      int j = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560114);
      // j pads left and right, i pads top and bottom.
      localTextView.setPadding(j, i, j, i);
      localTextView.setGravity(Gravity.CENTER);
      // corner radius of the bubble, also the smallest arrow inset
      int m = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560115);
      // The background uses the corner radius with no inset, in the caller's color, which is also
      // passed to the arrow.
      ViewUtils.setViewBackground(localTextView, createBubbleBackground(m, 0.0F, paramInt2));
      TriangleView localTriangleView = new TriangleView((Context)activityRef.get(), paramInt1, paramInt2);
      localTriangleView.setId(2131362448);
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      int n = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560116);
      int i1 = ((Context)activityRef.get()).getApplicationContext().getResources().getDimensionPixelSize(2131560117);
      // The arrow has a fixed n by i1 size; n is used again below to center the arrow on the
      // anchor and to clamp its offset.
      RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(n, i1);
      // Rules 10, 14 and 3 are RelativeLayout's ALIGN_PARENT_TOP, CENTER_HORIZONTAL and BELOW.
      // Above the anchor, the text sits at the top with the arrow under it. Below the anchor, the
      // arrow has no vertical rule, so it sits at the top with the text under it.
      if (paramInt1 == 0)
      {
        localLayoutParams1.addRule(10);
        localLayoutParams1.addRule(14);
        localLayoutParams2.addRule(3, 2131362447);
        localLayoutParams2.leftMargin = paramInt3;
      }
      else if (paramInt1 == 1)
      {
        localLayoutParams1.addRule(14);
        localLayoutParams1.addRule(3, 2131362448);
        localLayoutParams2.leftMargin = paramInt3;
      }
      paramViewGroup.addView(localTextView, localLayoutParams1);
      paramViewGroup.addView(localTriangleView, localLayoutParams2);
      // Measuring with UNSPECIFIED in both directions gives the bubble's natural size before it is
      // on screen, which the position math below needs.
      paramViewGroup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int i2 = paramViewGroup.getMeasuredWidth();
      int i3 = paramViewGroup.getMeasuredHeight();
      // Centers the bubble on the anchor: an anchor from 100 to 300 and a width of 160 give 200 -
      // 80 = 120.
      int i4 = localRect.left + (localRect.right - localRect.left) / 2 - i2 / 2;
      int i5;
      if (paramInt1 == 0)
      {
        // Above the anchor, the bubble's bottom sits the gap above the anchor's top; below it, the
        // top sits the gap under the anchor's bottom and the reported height becomes 0.
        i5 = localRect.top - i3 - k;
      }
      else
      {
        i5 = localRect.bottom + k;
        i3 = 0;
      }
      int i6 = ViewUtils.getScreenWidth();
      // A 12dp screen margin; i7 is reused to hold the final x.
      int i7 = ViewUtils.dpToPx(12.0F);
      // keep the bubble inside the screen
      if (i4 >= i7)
      {
        // An x below the margin keeps the margin, and one past the right limit is pulled back. For
        // example, screen 1080, width 400, margin 36 and a centered x of 800 give 1080 - 400 - 36
        // = 644.
        if (i4 > i6 - i2 - i7) {
          i7 = i6 - i2 - i7;
        } else {
          i7 = i4;
        }
      }
      // Arrow offset inside the bubble that centers the arrow on the anchor: an anchor from 900 to
      // 1000, x 644 and arrow width 30 give 900 - 644 + 35 = 291.
      int i8 = localRect.left - i7 + (localRect.right - localRect.left - n) / 2;
      // The offset is kept between the corner radius and the width minus the radius minus the
      // arrow width, so the arrow stays off the rounded corners. With width 400 and radius 12 the
      // upper bound is 358, so 291 stands.
      if (i8 < m) {
        i8 = m;
      } else if (i8 + n > i2 - m) {
        i8 = i2 - m - n;
      }
      // Applied as a translation added to the left margin, so the arrow moves without another
      // layout pass.
      ViewHelper.setTranslationX(localTriangleView, i8);
      return new int[] { i7, i5, i8, i3 };
    }
    return null;
  }
  
  /**
   * Uses screen coordinates and measured size, so the anchor must already be measured and attached
   * for the rect to be meaningful.
   */
  private static Rect getViewRect(View paramView)
  {
    if (paramView == null) {
      return new Rect();
    }
    int[] arrayOfInt = new int[2];
    paramView.getLocationOnScreen(arrayOfInt);
    int j = paramView.getMeasuredWidth();
    int i = paramView.getMeasuredHeight();
    Rect localRect = new Rect();
    localRect.left = arrayOfInt[0];
    localRect.top = arrayOfInt[1];
    localRect.right = (localRect.left + j);
    localRect.bottom = (localRect.top + i);
    return localRect;
  }
  
  public void dismiss()
  {
    if (popWindow != null)
    {
      // The pending dismiss runnable is cancelled first so it does not run later against this
      // helper.
      handler.removeCallbacks(dismissRunnable);
      try
      {
        popWindow.dismiss();
        // The field is cleared only if dismiss() returned normally; on an exception the old window
        // stays referenced and updatePopup reuses it.
        popWindow = null;
      }
      catch (Exception localException) {}
    }
  }
  
  /**
   * All eight outer radius slots get radius plus inset, and all inner slots get the plain radius.
   * The inner cut-out is inset by the second argument on every side, and the paint takes the third
   * argument as its color.
   */
  public static ShapeDrawable createBubbleBackground(float paramFloat1, float paramFloat2, int paramInt)
  {
    float[] arrayOfFloat1 = new float[8];
    float[] arrayOfFloat2 = new float[8];
    int i = 0;
    while (i < 8)
    {
      arrayOfFloat1[i] = (paramFloat1 + paramFloat2);
      arrayOfFloat2[i] = paramFloat1;
      i += 1;
    }
    RectF localRectF = new RectF(paramFloat2, paramFloat2, paramFloat2, paramFloat2);
    RoundRectShape localRoundRectShape = new RoundRectShape(arrayOfFloat1, localRectF, arrayOfFloat2);
    ShapeDrawable localShapeDrawable = new ShapeDrawable(localRoundRectShape);
    localShapeDrawable.getPaint().setColor(paramInt);
    return localShapeDrawable;
  }
}
