/*
 * Empty class whose constructor only reads MobileQQ's class name, and only when DO_VERIFY_CLASSES
 * is set.
 */
package com.syteria.commoncode.module.advertise.gdt.ad.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdProduct
{
  public AdProduct()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
