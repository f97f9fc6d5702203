/*
 * Provides a CommonAdapter subclass with one shared instance, created when the class loads; the
 * constructor does nothing beyond an optional MobileQQ class-name lookup.
 */
package com.tencent.component.commonadapter.adapter.DateUtil;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.commonadapter.manager.CommonAdapter;

import mqq.app.MobileQQ;

public class DateUtilAdapter extends CommonAdapter
{
  public static final DateUtilAdapter instance = new DateUtilAdapter();

  public DateUtilAdapter()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
