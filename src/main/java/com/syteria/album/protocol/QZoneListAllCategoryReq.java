package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.ListAllCategoryReq;

import com.qq.taf.jce.JceStruct;

/**
 * One page of the owner's photo categories (people, places, things).
 */
public class QZoneListAllCategoryReq extends AbsCompatRequest
{
  private static final String CMD = "listAllCategory";

  public QZoneListAllCategoryReq(ListAllCategoryReq req)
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
