/*
 * An IDateUtilAdapter implementation with no members; its constructor only reads MobileQQ's class
 * name when DO_VERIFY_CLASSES is set.
 */
package com.tencent.component.commonadapter.adapter.DateUtil;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DateUtilAdapterMQ
  implements IDateUtilAdapter
{
  public DateUtilAdapterMQ()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
