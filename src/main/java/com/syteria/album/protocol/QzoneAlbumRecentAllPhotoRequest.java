package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.get_all_feedsphoto_ex_req;

import com.qq.taf.jce.JceStruct;

/**
 * One page of the photos (or videos) recently posted to the owner's feeds.
 */
public class QzoneAlbumRecentAllPhotoRequest extends AbsCompatRequest
{
  private static final String CMD = "getAllFeedsPhotoEx";

  public QzoneAlbumRecentAllPhotoRequest(get_all_feedsphoto_ex_req req)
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
