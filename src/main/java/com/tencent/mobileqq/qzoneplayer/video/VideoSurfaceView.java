package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Surface;
import android.view.SurfaceView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A SurfaceView with rounded corners: each corner outside a quarter circle of cornerRadius is
 * painted over, the arc made of cornerTriangleNumber straight pieces.
 */
public class VideoSurfaceView
  extends SurfaceView
{
  private int cornerTriangleNumber = 1;
  private float cornerRadius;
  private final Paint cornerPaint = new Paint();

  public VideoSurfaceView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.cornerPaint.setAntiAlias(true);
    this.cornerPaint.setColor(-16777216);
    // A SurfaceView draws nothing of its own unless told to.
    setWillNotDraw(false);
  }

  public void setCornerTriangleNumber(int paramInt)
  {
    this.cornerTriangleNumber = Math.max(1, paramInt);
    invalidate();
  }

  public void setCornerRadius(float paramFloat)
  {
    this.cornerRadius = paramFloat;
    invalidate();
  }

  public Surface getSurface()
  {
    return getHolder().getSurface();
  }

  public boolean isReady()
  {
    Surface localSurface = getSurface();
    return (localSurface != null) && (localSurface.isValid());
  }

  @Override
  public void draw(Canvas paramCanvas)
  {
    super.draw(paramCanvas);
    if (this.cornerRadius <= 0.0F) {
      return;
    }
    float f1 = getWidth();
    float f2 = getHeight();
    drawCorner(paramCanvas, 0.0F, 0.0F, 180.0D);
    drawCorner(paramCanvas, f1, 0.0F, 270.0D);
    drawCorner(paramCanvas, f1, f2, 0.0D);
    drawCorner(paramCanvas, 0.0F, f2, 90.0D);
  }

  /**
   * Paints the area between the corner point and the arc that starts at the given angle.
   */
  private void drawCorner(Canvas paramCanvas, float paramFloat1, float paramFloat2, double paramDouble)
  {
    float f = this.cornerRadius;
    // The arc's centre lies cornerRadius inside the view on both axes.
    float f1 = paramFloat1 == 0.0F ? f : paramFloat1 - f;
    float f2 = paramFloat2 == 0.0F ? f : paramFloat2 - f;
    Path localPath = new Path();
    localPath.moveTo(paramFloat1, paramFloat2);
    int i = 0;
    while (i <= this.cornerTriangleNumber)
    {
      double d = Math.toRadians(paramDouble + 90.0D * i / this.cornerTriangleNumber);
      localPath.lineTo(f1 + (float)(f * Math.cos(d)), f2 + (float)(f * Math.sin(d)));
      i += 1;
    }
    localPath.close();
    paramCanvas.drawPath(localPath, this.cornerPaint);
  }
}
