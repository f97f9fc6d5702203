/*
 * Abstract session factory for report sessions that implements IADSessionFactory and adds only a
 * report type string.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.plugins.qzone;

import com.syteria.commoncode.module.advertise.gdt.network.api.IADSessionFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class AdReportSessionFactoryForQZone
  implements IADSessionFactory
{
  public AdReportSessionFactoryForQZone()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  /**
   * Protected, so a subclass can override it to return a different type; by default it returns
   * advReport.
   */
  protected String getReportType()
  {
    return "advReport";
  }
}
