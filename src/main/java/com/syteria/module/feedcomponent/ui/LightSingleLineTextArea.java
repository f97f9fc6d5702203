/*
 * Draws one line of text held in a TextCell, using the paint, size and colour inherited from
 * FeedTextArea. setTextSize takes the line height from the cell and gives the cell a rectangle of
 * that height and fixed width 10000, which measure and draw then rely on.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCell;

import mqq.app.MobileQQ;

public class LightSingleLineTextArea extends FeedTextArea
{
  protected TextCell cell;
  protected Rect clipRect;

  public LightSingleLineTextArea(int paramInt)
  {
    super(paramInt);
    // Class reference used by the dex verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.cell = new TextCell(0);
  }

  @Override
  public void setTextSize(float paramFloat)
  {
    super.setTextSize(paramFloat);
    // Height comes from the cell measured with the new paint size, and the rect is rebuilt to
    // match it.
    this.textHeight = this.cell.getHeight(this.paint);
    this.cell.rect = new Rect(0, 0, 10000, this.textHeight);
  }

  @Override
  public void measure(int paramInt1, int paramInt2)
  {
    // Reports the cell rect's width (10000 after setTextSize), whatever the measure arguments.
    this.width = this.cell.rect.width();
  }

  @Override
  public boolean draw(Canvas paramCanvas, Paint paramPaint)
  {
    if (this.clipRect == null)
      this.clipRect = new Rect(0, 0, 0, 0);
    // Draws with the area's own paint instead of the paint argument, passing AreaManager.color3 as
    // a second colour.
    this.cell.draw(paramCanvas, this.paint, this.textHeight, this.cell.rect, this.textColor, AreaManager.color3, null);
    return true;
  }

  /**
   * Only replaces the text; the rect and measured width stay the same.
   */
  public void setCellText(String paramString)
  {
    this.cell.text = paramString;
  }
}
