/*
 * Draws a filled pie wedge starting at the top and sweeping clockwise by a share of a full circle;
 * setPercent stores the share and requests a redraw, and onDraw fits the wedge to the view bounds.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PieChart extends View
{
  private float percent;
  private Paint paint;
  private RectF rect;

  public PieChart(Context paramContext)
  {
    super(paramContext);
    // references the class so that it is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    initPaint();
  }

  public PieChart(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initPaint();
  }

  public PieChart(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initPaint();
  }

  public void initPaint()
  {
    this.paint = new Paint();
    this.paint.setColor(-13002006);
    this.paint.setAntiAlias(true);
    this.rect = new RectF();
  }

  /**
   * Values above 0.98 become 1.0, so 0.99 draws a full circle; other values are kept as given.
   */
  public void setPercent(float paramFloat)
  {
    this.percent = paramFloat;
    // values close to full are drawn as a full circle
    if (paramFloat > 0.98D)
      this.percent = 1.0F;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    this.rect.left = 0.0F;
    this.rect.top = 0.0F;
    this.rect.right = getWidth();
    this.rect.bottom = getHeight();
    // The sweep is percent of 360 degrees from -90, the top; e.g. 0.25 gives a 90 degree quarter
    // wedge filled to the center.
    float f = 360.0F * this.percent;
    paramCanvas.drawArc(this.rect, -90.0F, f, true, this.paint);
    super.onDraw(paramCanvas);
  }
}
