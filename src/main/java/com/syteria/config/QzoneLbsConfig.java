/*
 * Reads location cache settings from the QZoneSetting section of QzoneConfig, passing a fixed
 * fallback for each.
 */
package com.syteria.config;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class QzoneLbsConfig
{
  public QzoneLbsConfig()
  {
    // Touches MobileQQ when the dalvik hack flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static int getPoiCacheDistance()
  {
    // Passes 1000 as the default value for the POICacheDistance key.
    return QzoneConfig.getInstance().getConfig("QZoneSetting", "POICacheDistance", 1000);
  }

  public static int getCoordinateCacheTime()
  {
    // Multiplies the stored value by 1000, so the default of 300 returns 300000.
    return QzoneConfig.getInstance().getConfig("QZoneSetting", "CoordinateCacheTime", 300) * 1000;
  }
}
