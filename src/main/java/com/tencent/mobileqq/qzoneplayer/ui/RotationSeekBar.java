package com.tencent.mobileqq.qzoneplayer.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A seek bar that stays usable while the controls around it are turned (landscape play in a
 * portrait window): touches are mapped back along the bar by the rotation its listener reports.
 * It can mark the bounds of a video's segments as fractions of the bar.
 */
public class RotationSeekBar
  extends SeekBar
{
  private RotationSeekBar$OnRotationChangeListener rotationListener;
  private float[] segmentWeights;
  private final Paint markPaint = new Paint();

  public RotationSeekBar(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.markPaint.setColor(-1);
  }

  public RotationSeekBar(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.markPaint.setColor(-1);
  }

  public RotationSeekBar(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.markPaint.setColor(-1);
  }

  public void setOnRotationChangeListener(RotationSeekBar$OnRotationChangeListener paramOnRotationChangeListener)
  {
    this.rotationListener = paramOnRotationChangeListener;
  }

  /**
   * Cumulative fractions (0..1) where segments end; null clears the marks.
   */
  public void setSegmentWeights(float[] paramArrayOfFloat)
  {
    this.segmentWeights = paramArrayOfFloat;
    invalidate();
  }

  /**
   * Turned by 180 degrees the bar runs the other way; turned by 90 or 270 the finger moves along
   * the screen's y axis.
   */
  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    int i = 0;
    if (this.rotationListener != null) {
      i = this.rotationListener.getCurrentRotation();
    }
    if ((i == 0) || (i == 360)) {
      return super.onTouchEvent(paramMotionEvent);
    }
    float f1 = paramMotionEvent.getX();
    float f2 = paramMotionEvent.getY();
    MotionEvent localMotionEvent = MotionEvent.obtain(paramMotionEvent);
    if (i == 90) {
      localMotionEvent.setLocation(f2, getHeight() - f1);
    } else if (i == 180) {
      localMotionEvent.setLocation(getWidth() - f1, getHeight() - f2);
    } else if (i == 270) {
      localMotionEvent.setLocation(getWidth() - f2, f1);
    }
    boolean bool = super.onTouchEvent(localMotionEvent);
    localMotionEvent.recycle();
    return bool;
  }

  @Override
  protected synchronized void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    if ((this.segmentWeights == null) || (this.segmentWeights.length < 2)) {
      return;
    }
    int i = getWidth() - getPaddingLeft() - getPaddingRight();
    float f1 = getHeight() / 2.0F;
    for (int j = 0; j < this.segmentWeights.length - 1; j++)
    {
      float f2 = getPaddingLeft() + i * this.segmentWeights[j];
      paramCanvas.drawRect(f2 - 1.0F, f1 - 3.0F, f2 + 1.0F, f1 + 3.0F, this.markPaint);
    }
  }
}
