/*
 * Holds no constants; its constructor only touches a class name when verification is on.
 */
package com.syteria.WidgetAI;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WidgetAIConst
{
  public WidgetAIConst()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
