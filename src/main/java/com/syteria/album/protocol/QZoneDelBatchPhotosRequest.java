package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.del_batch_photo_req;

import com.qq.taf.jce.JceStruct;

/**
 * Deletes a batch of photos.
 */
public class QZoneDelBatchPhotosRequest extends AbsCompatRequest
{
  private static final String CMD = "del_batch_photos";

  public QZoneDelBatchPhotosRequest(del_batch_photo_req req)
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
