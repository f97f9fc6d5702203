/*
 * FeedTextAreaEx that, on every draw, copies its linkColor into its layout before drawing, so
 * links always use the current link color.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ColorFeedTextAreaEx extends FeedTextAreaEx
{
  public ColorFeedTextAreaEx(int id)
  {
    super(id);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public boolean draw(Canvas canvas, Paint paint) {
    this.layout.setLinkColor(this.linkColor);
    return super.draw(canvas, paint);
  }
}
