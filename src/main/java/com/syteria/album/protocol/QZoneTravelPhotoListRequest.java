package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.get_travel_photo_list_req;

import com.qq.taf.jce.JceStruct;

/**
 * One page of a travel album's photos.
 */
public class QZoneTravelPhotoListRequest extends AbsCompatRequest
{
  private static final String CMD = "getTravelPhotoList";

  public QZoneTravelPhotoListRequest(get_travel_photo_list_req req, long uin)
  {
    super(CMD);
    super.setHostUin(uin);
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
