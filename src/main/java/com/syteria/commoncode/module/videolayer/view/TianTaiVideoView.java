package com.syteria.commoncode.module.videolayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import unnamed.BaseStubLayerView;
import unnamed.TianTaiVideoViewClickListener;

/**
 * A BaseVideo whose cover fills the frame. Its measured size keeps the video's aspect
 * ratio unless both layout dimensions are WRAP_CONTENT.
 */
public class TianTaiVideoView
  extends BaseVideo
{
  private TianTaiVideoViewClickListener clickListener;
  /**
   * Volatile, so isAttached() sees the latest attach state from any thread.
   */
  private volatile boolean isAttached = false;
  BaseStubLayerView stateListener;
  
  public TianTaiVideoView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public TianTaiVideoView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public TianTaiVideoView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    // Runs after the base constructor, so these flags and views override whatever it set.
    resetState();
  }
  
  @Override
  protected void initCover(Context paramContext)
  {
    // The cover fills this frame, with MATCH_PARENT both ways.
    this.cover = new BaseVideoCover(paramContext, this);
    addView(this.cover);
    this.cover.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }
  
  protected void resetState()
  {
    this.showDuration = false;
    this.durationView = null;
  }
  
  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    this.isAttached = true;
  }
  
  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    this.isAttached = false;
  }
  
  public boolean isAttached()
  {
    return this.isAttached;
  }
  
  @Deprecated
  public void setStateListener(BaseStubLayerView paramBaseStubLayerView)
  {
    this.stateListener = paramBaseStubLayerView;
  }
  
  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i;
    // Size comes from the real video first, then from the cover picture. A non-positive width or
    // height skips the aspect fitting below.
    if (getRealVideoWidth() > 0) {
      i = getRealVideoWidth();
    } else {
      i = getCoverWidth();
    }
    int j;
    if (getRealVideoHeight() > 0) {
      j = getRealVideoHeight();
    } else {
      j = getVideoHeight();
    }
    ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
    // When both dimensions are WRAP_CONTENT, the base measurement is used and no aspect fitting is
    // done.
    if ((localLayoutParams.width == -2) && (localLayoutParams.height == -2))
    {
      super.onMeasure(paramInt1, paramInt2);
      return;
    }
    int k = getDefaultSize(0, paramInt1);
    int m = getDefaultSize(0, paramInt2);
    // shrink one side to keep the video's aspect ratio
    if ((i > 0) && (j > 0))
    {
      // Ratios are compared by cross-multiplying. E.g. a 1920x1080 video in a 1080x1080 box gives
      // height 1080*1080/1920 = 607.
      if (i * m > k * j) {
        m = k * j / i;
      } else if (i * m < k * j) {
        k = i * m / j;
      }
    }
    if ((this.surfaceView != null) && (this.surfaceView.getVisibility() != View.GONE))
    {
      // The video surface gets exactly the fitted size; the control bar is measured from its own layout
      // params instead.
      int i1 = View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY);
      int i2 = View.MeasureSpec.makeMeasureSpec(m, View.MeasureSpec.EXACTLY);
      this.surfaceView.measure(i1, i2);
    }
    if ((this.controlBar != null) && (this.controlBar.getVisibility() != View.GONE))
    {
      ViewGroup.LayoutParams localLayoutParams2 = this.controlBar.getLayoutParams();
      int n = getChildMeasureSpec(paramInt1, 0, localLayoutParams2.width);
      int i4 = getChildMeasureSpec(paramInt2, 0, localLayoutParams2.height);
      this.controlBar.measure(n, i4);
    }
    // The cover is measured to the same fitted size, so it lines up with the video surface.
    int i3 = View.MeasureSpec.makeMeasureSpec(k, View.MeasureSpec.EXACTLY);
    int i4 = View.MeasureSpec.makeMeasureSpec(m, View.MeasureSpec.EXACTLY);
    this.cover.measure(i3, i4);
    setMeasuredDimension(k, m);
  }
  
  public void setOnTianTaiVideoViewClickListener(TianTaiVideoViewClickListener paramVideoClickListener)
  {
    this.clickListener = paramVideoClickListener;
  }
  
  @Override
  protected void onVideoClick()
  {
    if (this.clickListener != null) {
      this.clickListener.onClick();
    }
  }
  
  @Override
  public void onRelease()
  {
    super.onRelease();
    // The player let go of the view; it keeps its play info and is ready to play again (state 1).
    setState(1);
  }
  
  @Override
  protected void onSetVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    // Each time play info is set, the manager is asked to preload it.
    getVideoManager().preloadVideo(this.playInfo);
    // With its play info the view is ready to play (state 1), which the layer's presenter waits for.
    setState(1);
  }
}
