/*
 * Empty class whose constructor only reads MobileQQ's class name, and only when
 * NotDoVerifyClasses.DO_VERIFY_CLASSES is true.
 */
package com.syteria.album.local.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class BannerImageData
{
  public BannerImageData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
