/*
 * Extends View but adds no drawing of its own, since onDraw only calls the base View method; all
 * three constructors pass their arguments straight to View, and only the one-argument constructor
 * also checks a static flag.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class UpWaveView extends View
{
  public UpWaveView(Context context)
  {
    super(context);
    // When the flag is set, this references the MobileQQ class and discards the returned name.
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
  }
  
  public UpWaveView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public UpWaveView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  @Override
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
  }
}
