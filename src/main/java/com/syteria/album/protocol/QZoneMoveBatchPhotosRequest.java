package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.move_batch_photo_req;

import com.qq.taf.jce.JceStruct;

/**
 * Moves a batch of photos to another album.
 */
public class QZoneMoveBatchPhotosRequest extends AbsCompatRequest
{
  private static final String CMD = "move_batch_photos";

  public QZoneMoveBatchPhotosRequest(move_batch_photo_req req)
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
