/*
 * Forwards config lookups keyed by a main key and a second key to the shared QzoneConfig instance,
 * with int and String overloads; no state is kept here.
 */
package com.syteria.proxy.vipcomponent.adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class VipConfig
{
  public VipConfig()
  {
    // Touches MobileQQ so the class is resolved when the verify flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * The static type of defaultValue selects which overload runs and the result type.
   */
  public static int getConfig(String mainKey, String secondKey, int defaultValue)
  {
    return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defaultValue);
  }
  
  public static String getConfig(String mainKey, String secondKey, String defaultValue)
  {
    return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defaultValue);
  }
}
