/*
 * Image area that draws its image and then a grey vertical divider line along its left edge.
 */
package com.syteria.canvasui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.syteria.canvasui.area.CanvasHost;
import com.syteria.canvasui.shell.LayoutAttrSet;
import com.syteria.proxy.feedcomponent.model.PictureItem;

import com.syteria.util.ViewUtils;

public class LineArea
  extends AsyncCanvasImageArea
{
  private PictureItem pictureItem;
  
  public LineArea(CanvasHost host, LayoutAttrSet attrs)
  {
    super(host, attrs);
  }
  
  /**
   * onMeasure and onLayout only delegate, so sizing and placement are those of
   * AsyncCanvasImageArea.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
  
  protected void onLayout(int left, int top, int right, int bottom)
  {
    super.onLayout(left, top, right, bottom);
  }
  
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    Paint paint = new Paint();
    paint.setStrokeWidth(2.0F);
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#9E9E9E"));
    // The line runs at x = 0 from dp(3.5) below the top to dp(2) above the bottom, so on an area
    // 40 dp tall it spans 3.5 dp to 38 dp.
    canvas.drawLine(0.0F, ViewUtils.dp(3.5F), 0.0F, getHeight() - ViewUtils.dp(2.0F), paint);
  }
}
