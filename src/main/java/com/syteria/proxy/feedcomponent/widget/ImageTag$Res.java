/*
 * Holds four icon ids that ImageTag.init resolves to one bubble nine-patch per tag direction, 0 to
 * 3.
 */
package com.syteria.proxy.feedcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ImageTag$Res
{
  public static final int[] iconIds = { 549, 550, 551, 552 };

  public ImageTag$Res()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
