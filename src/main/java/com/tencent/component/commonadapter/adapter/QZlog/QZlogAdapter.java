/*
 * Provides a CommonAdapter subclass with one shared instance, created when the class loads; the
 * constructor does nothing beyond an optional MobileQQ class-name lookup.
 */
package com.tencent.component.commonadapter.adapter.QZlog;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.commonadapter.manager.CommonAdapter;

import mqq.app.MobileQQ;

public class QZlogAdapter extends CommonAdapter
{
  public static final QZlogAdapter instance = new QZlogAdapter();

  public QZlogAdapter()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
