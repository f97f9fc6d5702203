/*
 * Empty class; its constructor only references MobileQQ when the class-verification flag is true.
 */
package com.syteria.detail2.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedElementOperationType
{
  public FeedElementOperationType()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
