/*
 * Abstract base for the adapter singletons, implementing ICommonAdapter and holding owner and
 * holder references that start out null.
 */
package com.tencent.component.commonadapter.manager;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class CommonAdapter
  implements ICommonAdapter
{
  private CommonAdapter owner = null;
  private Object holder = null;

  public CommonAdapter()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
