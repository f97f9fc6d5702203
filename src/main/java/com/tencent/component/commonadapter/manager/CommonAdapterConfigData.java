/*
 * Holds three class names derived from one base name: the base itself, the base plus ZONE_POSTFIX,
 * and the base plus MQ_POSTFIX.
 */
package com.tencent.component.commonadapter.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommonAdapterConfigData
{
  public String baseName = "";
  public String mqName = "";
  public String zoneName = "";

  CommonAdapterConfigData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.baseName = "";
    this.zoneName = "";
    this.mqName = "";
  }

  /**
   * Example: base "a.b.X" gives zoneName "a.b.XQZ" and mqName "a.b.XMQ"; a null base leaves
   * baseName null but yields "nullQZ" and "nullMQ".
   */
  public CommonAdapterConfigData(String paramString)
  {
    this.baseName = paramString;
    this.zoneName = (paramString + CommonAdapterConstant.ZONE_POSTFIX);
    this.mqName = (paramString + CommonAdapterConstant.MQ_POSTFIX);
  }
}
