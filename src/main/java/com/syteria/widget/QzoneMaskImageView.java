/*
 * Image view that draws an overlay after its image: either a centered play icon, or, when a
 * positive count is set, a fill over the whole view with a small icon and the count centered
 * together. The play icon takes precedence over the count. Both setters store their value and
 * invalidate, so the next onDraw reflects the new state.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneMaskImageView
  extends AsyncImageView
{
  private Paint paint;
  private float textSize;
  private float iconGap;
  private float iconSize;
  private int moreCount;
  private boolean showPlayIcon;
  private float playIconSize;
  
  public QzoneMaskImageView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    init();
  }
  
  public QzoneMaskImageView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  public QzoneMaskImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  private void init()
  {
    paint = new Paint();
    paint.setColor(-1);
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    // Sizes are converted once from the display metrics: the text follows the sp scale, and the
    // gap and icons follow density.
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, localDisplayMetrics);
    iconGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, localDisplayMetrics);
    iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, localDisplayMetrics);
    playIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0F, localDisplayMetrics);
    paint.setTextSize(textSize);
    paint.setAntiAlias(true);
    // Right alignment lets drawCount pass the group's right edge as the text x.
    paint.setTextAlign(Paint.Align.RIGHT);
  }
  
  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    drawCount(paramCanvas);
  }
  
  private void drawCount(Canvas paramCanvas)
  {
    if (showPlayIcon)
    {
      drawPlayIcon(paramCanvas);
      return;
    }
    // A count of zero or below draws nothing over the image.
    if (moreCount > 0)
    {
      // Covers the already drawn image with a fixed color before the icon and text.
      paramCanvas.drawColor(1711276032);
      String localString = String.valueOf(moreCount);
      // Group width is text width plus gap plus icon. Centering it gives the icon's left edge, and
      // that left edge plus the group width is where the right-aligned text ends.
      int i2 = (int)(paint.measureText(localString) + iconGap + iconSize);
      int i = (getWidth() - i2) / 2;
      int j = (int)((getHeight() - iconSize) / 2.0F);
      int k = (int)(i + iconSize);
      int m = (int)(j + iconSize);
      i2 = i2 + i;
      Paint.FontMetrics localFontMetrics = paint.getFontMetrics();
      float f2 = localFontMetrics.bottom;
      float f3 = localFontMetrics.top;
      // Baseline that centers the font box vertically: height 100, top -20 and bottom 5 give (100
      // - 25) / 2 + 20 = 57.5.
      float f1 = (getHeight() - (f2 - f3)) / 2.0F - localFontMetrics.top;
      Object localObject = getResources().getDrawable(2130842831);
      assert (localObject != null);
      ((Drawable)localObject).setBounds(i, j, k, m);
      ((Drawable)localObject).draw(paramCanvas);
      localObject = String.valueOf(moreCount);
      int n = i2;
      float f4 = f1;
      paramCanvas.drawText((String)localObject, n, f4, paint);
    }
  }
  
  private void drawPlayIcon(Canvas paramCanvas)
  {
    // Centers a square of playIconSize in the view; nothing is drawn if the drawable is missing.
    int i = (int)((getWidth() - playIconSize) / 2.0F);
    int j = (int)((getHeight() - playIconSize) / 2.0F);
    Object localObject = getResources().getDrawable(2130843231);
    if (localObject != null)
    {
      ((Drawable)localObject).setBounds(i, j, (int)(i + playIconSize), (int)(j + playIconSize));
      ((Drawable)localObject).draw(paramCanvas);
    }
  }
  
  /**
   * Any value above zero turns the overlay on, and the value itself is drawn as the text.
   */
  public void setHasMore(int paramInt)
  {
    moreCount = paramInt;
    invalidate();
  }
  
  public void setNeedShowPlayIcon(boolean paramBoolean)
  {
    showPlayIcon = paramBoolean;
    invalidate();
  }
}
