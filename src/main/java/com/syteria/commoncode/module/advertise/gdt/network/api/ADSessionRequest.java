/*
 * Mutable holder whose public data field can take any type and stays null until assigned.
 */
package com.syteria.commoncode.module.advertise.gdt.network.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ADSessionRequest
{
  public Object data;
  
  public ADSessionRequest()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
