/*
 * Holds a reason, a timestamp and a detail, which start as empty strings and zero; no accessors
 * are shown.
 */
package com.syteria.commoncode.module.videorecommend.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VideoIllgalInfo
{
  private String reason = "";
  private Long timestamp = Long.valueOf(0L);
  private String detail = "";

  public VideoIllgalInfo()
  {
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
  }
}
