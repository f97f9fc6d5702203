/*
 * Holder class with no members beyond a constructor that touches MobileQQ only when
 * NotDoVerifyClasses.DO_VERIFY is true.
 */
package com.syteria.proxy.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class IResources$ColorID
{
  public IResources$ColorID()
  {
    // Dalvik verification workaround
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }
}
