package com.syteria.album.protocol;

import NS_MOBILE_VIDEO.get_video_list_req;

import com.qq.taf.jce.JceStruct;

/**
 * One page of the owner's video list.
 */
public class QZoneGetVideoListRequest extends AbsCompatRequest
{
  private static final String CMD = "getVideoList";

  public QZoneGetVideoListRequest(get_video_list_req req)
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
