package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The panel that slides over a video when it ends (inflated from the player's layout 6). Its
 * items are its child views; a pressed item dims. It takes the size of the video's cover.
 */
public class VideoExtendedAnimationView
  extends FrameLayout
{
  private int containerWidth;
  private int containerHeight;
  private boolean fixedSize;

  public VideoExtendedAnimationView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public VideoExtendedAnimationView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * The panel starts hidden, its items fully shown.
   */
  public void initView()
  {
    setVisibility(GONE);
    resetAnimation();
  }

  public void setItemOnTouchListener()
  {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setOnTouchListener(new ItemPressListener());
    }
  }

  public void setContainerDimensionOverride(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    this.containerWidth = paramInt1;
    this.containerHeight = paramInt2;
    this.fixedSize = paramBoolean;
    requestLayout();
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    if ((this.fixedSize) && (this.containerWidth > 0) && (this.containerHeight > 0))
    {
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.containerWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.containerHeight, View.MeasureSpec.EXACTLY));
      return;
    }
    super.onMeasure(paramInt1, paramInt2);
  }

  /**
   * Back to the start: no animation runs and every item shows unmoved.
   */
  public void resetAnimation()
  {
    stopAnimation();
    for (int i = 0; i < getChildCount(); i++)
    {
      View localView = getChildAt(i);
      localView.setAlpha(1.0F);
      localView.setTranslationY(0.0F);
    }
  }

  public void stopAnimation()
  {
    clearAnimation();
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).clearAnimation();
    }
  }

  static class ItemPressListener
    implements View.OnTouchListener
  {
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
      switch (paramMotionEvent.getAction())
      {
      case MotionEvent.ACTION_DOWN: 
        paramView.setAlpha(0.5F);
        break;
      case MotionEvent.ACTION_UP: 
      case MotionEvent.ACTION_CANCEL: 
        paramView.setAlpha(1.0F);
        break;
      }
      return false;
    }
  }
}
