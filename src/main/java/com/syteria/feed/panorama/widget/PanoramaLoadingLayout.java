/*
 * A RelativeLayout that serves as the entry to a panorama; bindPanorama attaches a click listener
 * and can open the panorama at once. Opening disables clicks and spins two tilted loading balls.
 * When the context is a BasePictureViewer, opening also builds a PanoramaLayout, starts its load
 * with a PanoramaLoadCallback and shows it. finishLoadingFor, used by a runnable that wraps that
 * callback, leads to onLoadFinished, which restores clicks and stops the spin. showLoading creates
 * the background, balls and hint lazily, and release tears down the first three.
 */
package com.syteria.feed.panorama.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.preview.BasePictureViewer;

import cooperation.qzone.util.PanoramaUtil;

import com.syteria.util.ViewUtils;
import unnamed.PanoramaAdapter;
import unnamed.PanoramaEntryClickListener;
import unnamed.PanoramaConfig;
import unnamed.PanoramaLoadCallback;
import unnamed.PanoramaStateListener;

public class PanoramaLoadingLayout extends RelativeLayout
{
  public static final int BALL_HEIGHT = ViewUtils.toPixelSize(55.0F);
  public static final int BALL_WIDTH = ViewUtils.toPixelSize(55.0F);
  private static final int FADE_DURATION = 300;
  private static final String TAG = "PanoramaLoadingLayout";
  private PanoramaLoadingBackground background;
  private PanoramaLoadingBall ballHorizontal;
  private PanoramaLoadingBall ballVertical;
  private Context context;
  private TextView hintView;
  private PanoramaAdapter adapter;
  /**
   * Static, so every instance shares it; it is true from the moment a viewer is opened until
   * onLoadFinished.
   */
  public static boolean panoramaOpen = false;

  /**
   * These static bridges give other classes access to the private beginPanorama and
   * onLoadFinished.
   */
  public static void beginPanoramaFor(PanoramaLoadingLayout paramPanoramaLoadingLayout, Context paramContext, String paramString, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    paramPanoramaLoadingLayout.beginPanorama(paramContext, paramString, paramInt, paramBoolean1, paramBoolean2);
  }

  public static void finishLoadingFor(PanoramaLoadingLayout paramPanoramaLoadingLayout, View paramView)
  {
    paramPanoramaLoadingLayout.onLoadFinished(paramView);
  }

  public PanoramaLoadingLayout(@NonNull Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
  }

  public PanoramaLoadingLayout(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.context = paramContext;
  }

  /**
   * panoramaOpen and the adapter are reset even with a null view, but clicks come back and
   * spinning stops only when a view is given.
   */
  private void onLoadFinished(View paramView)
  {
    panoramaOpen = false;
    if (this.adapter != null)
      this.adapter.onHide();
    if (paramView != null)
    {
      paramView.bringToFront();
      setClickable(true);
      stopSpinning();
      paramView.startAnimation(AnimationUtils.loadAnimation(this.context, 2130968701));
    }
  }

  private void beginPanorama(Context paramContext, String paramString, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    setClickable(false);
    startSpinning();
    openPanoramaViewer(paramContext, paramString, paramInt, paramBoolean1, paramBoolean2);
  }

  /**
   * For any other context nothing happens here, even though beginPanorama has already disabled
   * clicks and started spinning. The first flag goes to the load callback with the start time, and
   * the second goes to the state listener.
   */
  private void openPanoramaViewer(Context paramContext, String paramString, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    if ((paramContext instanceof BasePictureViewer))
    {
      panoramaOpen = true;
      PanoramaLayout localPanoramaLayout = new PanoramaLayout(paramContext);
      PanoramaConfig localPanoramaConfig = new PanoramaConfig(paramInt).setInitialYaw(0).setRenderMode(0).setContinuousRender(true).setTouchEnabled(true).setSensorEnabled(true).setRotationEnabled(true).setZoomEnabled(true).setImagePath(paramString).setCubeSize(4);
      localPanoramaLayout.setOnPanoramaListener(new PanoramaStateListener(this, paramBoolean2, paramContext, localPanoramaLayout));
      long startTime = System.currentTimeMillis();
      localPanoramaLayout.load(localPanoramaConfig, new PanoramaLoadCallback(this, startTime, paramBoolean1, localPanoramaLayout));
      ((BasePictureViewer)paramContext).showView(localPanoramaLayout);
    }
  }

  /**
   * A null context or empty path returns before the exposure report and before any listener is
   * set. Opening at once always passes false as the load-callback flag.
   */
  public void bindPanorama(Context paramContext, String paramString, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    if ((paramContext == null) || (TextUtils.isEmpty(paramString)))
      return;
    PanoramaUtil.getInstance().reportMta("qzone_gallery_panorama", "expose", 0);
    setOnClickListener(new PanoramaEntryClickListener(this, paramContext, paramString, paramInt, paramBoolean2));
    if (paramBoolean1)
      beginPanorama(paramContext, paramString, paramInt, false, paramBoolean2);
  }

  /**
   * Balls are stopped before removal so their timers end. The hint view is kept, and a new
   * background again gets id 1, which the hint's below rule still points to.
   */
  public void release()
  {
    if (this.ballHorizontal != null)
    {
      this.ballHorizontal.stop();
      removeView(this.ballHorizontal);
    }
    if (this.ballVertical != null)
    {
      this.ballVertical.stop();
      removeView(this.ballVertical);
    }
    if (this.background != null)
      removeView(this.background);
    this.background = null;
    this.ballHorizontal = null;
    this.ballVertical = null;
  }

  public void setAdapter(PanoramaAdapter paramPanoramaAdapter)
  {
    this.adapter = paramPanoramaAdapter;
  }

  @SuppressLint({"ResourceType"})
  public void showLoading(boolean paramBoolean1, boolean paramBoolean2)
  {
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(BALL_WIDTH, BALL_HEIGHT);
    // Rule 13 is CENTER_IN_PARENT; one params object centres the background and both balls on top
    // of each other at ball size.
    localLayoutParams.addRule(13);
    if (this.background == null)
    {
      this.background = new PanoramaLoadingBackground(this.context);
      this.background.setId(1);
      addView(this.background, localLayoutParams);
    }
    if (this.ballHorizontal == null)
    {
      this.ballHorizontal = new PanoramaLoadingBall(this.context);
      // Both balls start tilted 60 degrees on their own axis, the angle startSpinning and
      // stopSpinning also use; no background is attached yet, so no alpha changes.
      this.ballHorizontal.setRotationX(60.0F);
      addView(this.ballHorizontal, localLayoutParams);
    }
    if (this.ballVertical == null)
    {
      this.ballVertical = new PanoramaLoadingBall(this.context);
      this.ballVertical.setRotationY(60.0F);
      addView(this.ballVertical, localLayoutParams);
    }
    if (this.hintView == null)
    {
      this.hintView = new TextView(this.context);
      this.hintView.setText(this.context.getResources().getString(2131495293));
      this.hintView.setTextColor(-1);
      this.hintView.setTextSize(14.0F);
      this.hintView.setShadowLayer(2.0F, 2.0F, 2.0F, -16777216);
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // 14 is CENTER_HORIZONTAL and 3 is BELOW, which anchors the hint centred under the
      // background's id.
      localLayoutParams1.addRule(14);
      localLayoutParams1.addRule(3, this.background.getId());
      localLayoutParams1.topMargin = (ViewUtils.toPixelOffset(10.0F) + BALL_WIDTH / 5);
      addView(this.hintView, localLayoutParams1);
    }
    // Visibility is applied on every call, even when the views already existed.
    if (paramBoolean1)
      startSpinning();
    if (paramBoolean2)
      this.hintView.setVisibility(View.VISIBLE);
    else
      this.hintView.setVisibility(View.GONE);
  }

  public void startSpinning()
  {
    // Does nothing until showLoading has created the views. Each start restarts that ball's timer;
    // only the X-axis ball changes the shared background's alpha.
    if ((this.ballHorizontal == null) || (this.ballVertical == null) || (this.background == null))
      return;
    this.ballHorizontal.start(60.0F, 0, this.background);
    this.ballVertical.start(60.0F, 1, this.background);
  }

  public void stopSpinning()
  {
    if (this.ballHorizontal != null)
    {
      this.ballHorizontal.stop();
      // Resetting to the 60-degree target with the background attached makes the alpha 60/60 of
      // the range, which is 255.
      this.ballHorizontal.setRotationX(60.0F);
    }
    if (this.ballVertical != null)
    {
      this.ballVertical.stop();
      this.ballVertical.setRotationY(60.0F);
    }
  }
}
