/*
 * Mutable holder for a drawable resource id, its pixel width and height and its padding, which the
 * guide bubble uses to put an icon left of its text.
 */
package com.syteria.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneGuideBubbleHelper$CompoundDrawableInfo
{
  public int drawableResId;
  public int drawableWidth;
  public int drawableHeight;
  public int drawablePadding;
  
  public QzoneGuideBubbleHelper$CompoundDrawableInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
