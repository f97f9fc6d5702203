package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.get_photo_list_bytimeline_req;

import com.qq.taf.jce.JceStruct;

/**
 * One page of an album's photos from a point on its timeline.
 */
public class QZoneGetPhotoListByTimeLineRequest extends AbsCompatRequest
{
  private static final String CMD = "getPhotoListByTimeLine";

  public QZoneGetPhotoListByTimeLineRequest(get_photo_list_bytimeline_req req)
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
