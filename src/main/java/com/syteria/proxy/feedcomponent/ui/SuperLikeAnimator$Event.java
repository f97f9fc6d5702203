/*
 * Four constants: a click, then the start, cancel and end of a long press, in that ordinal order.
 */
package com.syteria.proxy.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public enum SuperLikeAnimator$Event
{
  CLICK,  START_LONG_PRESS,  CANCEL_LONG_PRESS,  END_LONG_PRESS;
  
  private SuperLikeAnimator$Event()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
