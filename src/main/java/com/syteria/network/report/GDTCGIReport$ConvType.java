package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class GDTCGIReport$ConvType
{
  /**
   * The constructor only makes the class-reference check.
   */
  public GDTCGIReport$ConvType()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
