package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.GetCategoryDetailReq;

import com.qq.taf.jce.JceStruct;

/**
 * One page of the photos in one category.
 */
public class QZoneGetCategoryDetailReq extends AbsCompatRequest
{
  private static final String CMD = "getCategoryDetail";

  public QZoneGetCategoryDetailReq(GetCategoryDetailReq req)
  {
    super(CMD);
    this.req = req;
  }

  /**
   * Hands on the response struct as it came.
   */
  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    return struct;
  }
}
