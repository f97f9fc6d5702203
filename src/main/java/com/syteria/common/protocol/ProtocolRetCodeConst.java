/*
 * Holds one public, mutable static return code, initially -12108, that any code can overwrite.
 */
package com.syteria.common.protocol;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ProtocolRetCodeConst
{
  public static int protocolRetCode = -12108;

  public ProtocolRetCodeConst()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }
}
