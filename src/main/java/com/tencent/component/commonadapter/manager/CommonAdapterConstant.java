/*
 * Holds the two suffixes that CommonAdapterConfigData appends to a base class name to form its
 * zone and MQ names.
 */
package com.tencent.component.commonadapter.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommonAdapterConstant
{
  public static final String MQ_POSTFIX = "MQ";
  public static final String ZONE_POSTFIX = "QZ";

  public CommonAdapterConstant()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
