package com.syteria.album.protocol;

import NS_MOBILE_FEEDS.mobile_applist_req;

import com.qq.taf.jce.JceStruct;

/**
 * One page of the owner's album list.
 */
public class QZoneAlbumListRequest extends AbsCompatRequest
{
  private static final String CMD = "getApplist";

  public QZoneAlbumListRequest(mobile_applist_req req)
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
