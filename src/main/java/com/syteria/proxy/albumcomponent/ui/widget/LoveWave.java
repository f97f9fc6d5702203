package com.syteria.proxy.albumcomponent.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.LoveWaveRefreshHandler;

/**
 * The lover album's love value drawn as a moving wave: the view fills from the bottom up to
 * percent of its height (0 to 100), with a wavy surface that shifts a little on each redraw.
 * startWave hands the view to a LoveWaveRefreshHandler, which redraws it every 100 ms.
 */
public class LoveWave extends View
{
  private float percent;
  private float phase;
  private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path wavePath = new Path();
  private LoveWaveRefreshHandler refreshHandler;

  public LoveWave(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.wavePaint.setStyle(Paint.Style.FILL);
    this.wavePaint.setColor(0x99FF5A7E);
  }

  /**
   * Values outside 0 to 100 are drawn as 0 or 100.
   */
  public void setPercent(float paramFloat)
  {
    this.percent = Math.max(0.0F, Math.min(100.0F, paramFloat));
    invalidate();
  }

  /**
   * Starts the redraw loop; calling it again restarts the loop instead of adding a second one.
   */
  public void startWave()
  {
    if (this.refreshHandler == null)
      this.refreshHandler = new LoveWaveRefreshHandler(this);
    this.refreshHandler.removeMessages(0);
    this.refreshHandler.sendEmptyMessage(0);
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.refreshHandler != null)
      this.refreshHandler.removeMessages(0);
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    int width = getWidth();
    int height = getHeight();
    if ((width <= 0) || (height <= 0))
      return;
    // The surface is one sine period across the width, 1/20 of the height high, moved by a
    // tenth of a period each redraw.
    float level = height * (1.0F - this.percent / 100.0F);
    float amplitude = height / 20.0F;
    this.phase = (float)((this.phase + Math.PI / 5.0D) % (2.0D * Math.PI));
    this.wavePath.reset();
    this.wavePath.moveTo(0.0F, height);
    for (int x = 0; x <= width; x++)
    {
      float y = level + amplitude * (float)Math.sin(2.0D * Math.PI * x / width + this.phase);
      this.wavePath.lineTo(x, Math.max(0.0F, Math.min(height, y)));
    }
    this.wavePath.lineTo(width, height);
    this.wavePath.close();
    paramCanvas.drawPath(this.wavePath, this.wavePaint);
  }
}
