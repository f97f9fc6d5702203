/*
 * Custom view that fills a wedge of the oval inscribed in its bounds, starting at the top and
 * sweeping 360 degrees times percent. setPercent and reset request a redraw; setColor changes the
 * paint but waits for the next redraw to show.
 */
package com.syteria.proxy.feedcomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PieChart
  extends View
{
  int color = -13985044;
  RectF rect;
  Paint paint;
  float percent;

  public PieChart(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    initPaint();
  }

  public PieChart(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initPaint();
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initPaint();
  }

  public void initPaint()
  {
    this.paint = new Paint();
    this.paint.setColor(this.color);
    this.paint.setAntiAlias(true);
    this.rect = new RectF();
  }

  public void reset()
  {
    this.percent = 0.0F;
    invalidate();
  }

  public void setPercent(float percent)
  {
    this.percent = percent;
    // Values above 0.98, anything over 1 included, snap to a full circle; the rest, negatives
    // included, are used as given.
    if (percent > 0.98D) {
      this.percent = 1.0F;
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    this.rect.left = 0.0F;
    this.rect.top = 0.0F;
    this.rect.right = getWidth();
    this.rect.bottom = getHeight();
    // useCenter true draws a pie wedge and -90 degrees is the top; percent 0.25 sweeps 90 degrees
    // clockwise to the right-hand side.
    canvas.drawArc(this.rect, -90.0F, 360.0F * this.percent, true, this.paint);
    super.onDraw(canvas);
  }

  public void setColor(int color)
  {
    this.color = color;
    this.paint.setColor(this.color);
  }
}
