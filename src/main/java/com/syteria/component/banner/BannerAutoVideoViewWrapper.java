/*
 * Container that clips its children's drawing to a rounded rectangle the size of the view. The
 * Path is rebuilt from the current bounds whenever the size or radius changes. dispatchDraw clips
 * the canvas to that path around the children's drawing and restores the canvas afterwards.
 * Corners use one uniform radius, 4dp by default, unless an eight-value per-corner array has been
 * set.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.syteria.util.ViewUtils;

public class BannerAutoVideoViewWrapper
  extends RelativeLayout
{
  private float[] mCornerRadii;
  private int mCornerRadius;
  private Path mPath;
  private RectF mRect;
  /**
   * Save count returned by canvas.save(), used to restore exactly that canvas state after the
   * children draw.
   */
  private int mSaveCount;
  
  public BannerAutoVideoViewWrapper(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public BannerAutoVideoViewWrapper(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  private boolean isSupportLollipop()
  {
    // True on API 18 and above; only then is the clip applied.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
  }
  
  private void restoreCanvas(Canvas paramCanvas)
  {
    paramCanvas.restoreToCount(this.mSaveCount);
  }
  
  private void saveCanvas(Canvas paramCanvas)
  {
    this.mSaveCount = paramCanvas.save();
    paramCanvas.clipPath(this.mPath, Region.Op.INTERSECT);
  }
  
  private void setCornerRadius(int paramInt)
  {
    this.mCornerRadius = paramInt;
    refreshRegion();
  }
  
  private void updateRect(int paramInt1, int paramInt2)
  {
    this.mRect.left = 0.0F;
    this.mRect.top = 0.0F;
    this.mRect.right = paramInt1;
    this.mRect.bottom = paramInt2;
    refreshRegion();
  }
  
  @Override
  protected void dispatchDraw(Canvas paramCanvas)
  {
    // The save/clip and the restore must pair within one draw, or the clip would stay on the
    // canvas for whatever draws after this view.
    if (isSupportLollipop())
    {
      saveCanvas(paramCanvas);
      super.dispatchDraw(paramCanvas);
      restoreCanvas(paramCanvas);
      return;
    }
    super.dispatchDraw(paramCanvas);
  }
  
  private void init()
  {
    this.mPath = new Path();
    this.mRect = new RectF();
    // mPath and mRect must exist before this call, because setCornerRadius rebuilds the path at
    // once; the rect is still empty here, so the path only has a real shape after onSizeChanged.
    setCornerRadius(ViewUtils.dpToPx(4.0F));
  }
  
  @Override
  protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Rebuilds the clip path from the new width and height; for example, 300x200 gives a rect from
    // 0,0 to 300,200.
    updateRect(paramInt1, paramInt2);
    super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
  }
  
  private void refreshRegion()
  {
    this.mPath.reset();
    // Per-corner radii win only when exactly eight values are given (x and y for each of four
    // corners); a null or other-length array falls back to the uniform radius.
    if ((this.mCornerRadii != null) && (this.mCornerRadii.length == 8))
    {
      if (this.mCornerRadii.length == 8) {
        this.mPath.addRoundRect(this.mRect, this.mCornerRadii, Path.Direction.CCW);
      }
    }
    else {
      this.mPath.addRoundRect(this.mRect, this.mCornerRadius, this.mCornerRadius, Path.Direction.CCW);
    }
  }
  
  public void setCorners(float[] paramArrayOfFloat)
  {
    // Only stores the array; the path picks it up on its next rebuild, which happens on a size
    // change.
    this.mCornerRadii = paramArrayOfFloat;
  }
}
