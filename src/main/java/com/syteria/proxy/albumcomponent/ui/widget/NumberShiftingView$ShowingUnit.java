/*
 * Holds one drawable piece of the number: its text, centre x, baseline y and alpha, plus flags for
 * fading and suffix pieces.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class NumberShiftingView$ShowingUnit
{
  public int alpha;
  public String text;
  public float x;
  public float y;

  /**
   * Units marked leaving are drawn with the fading paint at their alpha; the others use the opaque
   * foreground paint.
   */
  boolean isLeaving;
  boolean isSuffix;

  public NumberShiftingView$ShowingUnit()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
