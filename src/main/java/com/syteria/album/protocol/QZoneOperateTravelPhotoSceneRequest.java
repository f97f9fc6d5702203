package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.modify_travel_photo_scence_req;

import com.qq.taf.jce.JceStruct;

/**
 * Changes the scenes (places) of a travel album's photos. singleNodeModify is set by the caller
 * when only one node of the album's scene list changes.
 */
public class QZoneOperateTravelPhotoSceneRequest extends AbsCompatRequest
{
  private static final String CMD = "modTravelScence";
  public boolean singleNodeModify;

  public QZoneOperateTravelPhotoSceneRequest(modify_travel_photo_scence_req req)
  {
    super(CMD);
    this.req = req;
  }

  @Override
  public Object onJceRespParse(JceStruct struct)
  {
    return struct;
  }
}
