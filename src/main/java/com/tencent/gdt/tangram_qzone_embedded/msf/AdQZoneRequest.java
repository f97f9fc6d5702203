package com.tencent.gdt.tangram_qzone_embedded.msf;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * An ad session sent through the QZone request path: the session key is the command name and the
 * session's struct is the request body.
 */
public class AdQZoneRequest
  extends QZoneRequest
{
  public AdQZoneRequest(String paramString, JceStruct paramJceStruct)
  {
    super(paramString);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.req = paramJceStruct;
  }
}
