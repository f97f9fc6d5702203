/*
 * Paints a rounded outline, then an optional filled shape inside the shadow insets, then an
 * optional drawable pinned to the bottom-right inside the padding. Corner radii come from
 * setRadius, or from setRadiusType, which builds them from the value last passed to setCorner;
 * setCorner must therefore come before setRadiusType. The fill is drawn only when paint is
 * non-null. Setters do not invalidate, so changes show on the next draw.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoBgView extends View
{
  private Drawable drawable;
  private boolean drawDrawable;
  private Paint paint;
  private int corner;
  /**
   * Eight values as x,y radius pairs in Path.addRoundRect order: top-left, top-right,
   * bottom-right, bottom-left.
   */
  private float[] radius = { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
  public int radiusType;
  private Path path;
  private RectF bounds = new RectF();
  /**
   * Insets that shrink the fill rectangle from each edge of the view.
   */
  int shadowLeft = 0;
  int shadowTop = 0;
  int shadowRight = 0;
  int shadowBottom = 0;

  public PhotoBgView(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public PhotoBgView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public PhotoBgView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * The array is stored as given and used by addRoundRect, which needs at least eight entries.
   */
  public void setRadius(float[] radius)
  {
    this.radius = radius;
  }

  public void setCorner(int corner)
  {
    this.corner = corner;
  }

  /**
   * With corner 10: type 1 gives {10,10,10,10,0,0,0,0} (top corners), 2 rounds the bottom corners,
   * 3 rounds all four, and 4 rounds top-right and bottom-right. Any other value stores radiusType
   * but keeps the old radii.
   */
  public void setRadiusType(int radiusType)
  {
    this.radiusType = radiusType;
    switch (radiusType)
    {
    case 0:
      this.radius = new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
      break;
    case 1:
      this.radius = new float[] { this.corner, this.corner, this.corner, this.corner, 0.0F, 0.0F, 0.0F, 0.0F };
      break;
    case 2:
      this.radius = new float[] { 0.0F, 0.0F, 0.0F, 0.0F, this.corner, this.corner, this.corner, this.corner };
      break;
    case 3:
      this.radius = new float[] { this.corner, this.corner, this.corner, this.corner, this.corner, this.corner, this.corner, this.corner };
      break;
    case 4:
      this.radius = new float[] { 0.0F, 0.0F, this.corner, this.corner, this.corner, this.corner, 0.0F, 0.0F };
      break;
    default:
      break;
    }
  }

  /**
   * Setting a drawable turns drawing on; setIsDrawDrawable can turn it off again afterwards.
   */
  public void setDrawable(Drawable drawable)
  {
    this.drawable = drawable;
    this.drawDrawable = true;
  }

  public void setIsDrawDrawable(boolean drawDrawable)
  {
    this.drawDrawable = drawDrawable;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    // One Path is created lazily and reset before each use, so draws do not allocate a new one.
    if (this.path == null)
      this.path = new Path();
    // The canvas state is saved so that the drawable's translate is undone in finally and does not
    // leak into later drawing.
    int saveCount = canvas.save();
    try
    {
      Path shapePath = this.path;
      RectF shadowRect = this.bounds;
      RectF borderRect = new RectF();
      Paint borderPaint = new Paint();
      borderPaint.setColor(getResources().getColor(2131493697));
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setAntiAlias(true);
      shapePath.reset();
      // The outline is stroked with a resource colour over the whole view, starting 2px below the
      // top edge.
      borderRect.set(0.0F, 2.0F, getWidth(), getHeight());
      shapePath.addRoundRect(borderRect, this.radius, Path.Direction.CW);
      canvas.drawPath(shapePath, borderPaint);
      shadowRect.set(this.shadowLeft, this.shadowTop, getWidth() - this.shadowRight, getHeight() - this.shadowBottom);
      shapePath.reset();
      // radiusType 0 fills a plain rectangle; every other type uses the stored radii.
      if (this.radiusType == 0)
        shapePath.addRect(shadowRect, Path.Direction.CW);
      else
        shapePath.addRoundRect(shadowRect, this.radius, Path.Direction.CW);
      if (this.paint != null)
        canvas.drawPath(shapePath, this.paint);
      super.onDraw(canvas);
      if ((this.drawable != null) && (this.drawDrawable))
      {
        RectF pathBounds = new RectF();
        this.path.computeBounds(pathBounds, true);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)getLayoutParams();
        // Draw the drawable in the bottom-right corner, inside the padding
        canvas.translate(getWidth() - getPaddingRight() - this.drawable.getIntrinsicWidth(), getHeight() - getPaddingBottom() - this.drawable.getIntrinsicHeight());
        // After the translate, bounds at the origin place the drawable at its intrinsic size in
        // the bottom-right corner.
        this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.drawable.draw(canvas);
      }
    }
    catch (UnsupportedOperationException e)
    {
      super.onDraw(canvas);
    }
    finally
    {
      canvas.restoreToCount(saveCount);
    }
  }

  public void setShadowPadding(int left, int top, int right, int bottom)
  {
    this.shadowLeft = left;
    this.shadowTop = top;
    this.shadowRight = right;
    this.shadowBottom = bottom;
  }
}
