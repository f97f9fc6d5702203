/*
 * Empty class; its constructor only references MobileQQ when the class-verification flag is true.
 */
package com.syteria.detail.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ImageCalculateUtil
{
  public ImageCalculateUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
