package com.syteria.commoncode.module.advertise.gdt.network.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Command, request, response and sessionId are public and null until a caller assigns them.
 */
public class ADSession
{
  public String command;
  public ADSessionRequest request;
  public ADSessionResponse response;
  public String sessionId;
  
  public ADSession()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
