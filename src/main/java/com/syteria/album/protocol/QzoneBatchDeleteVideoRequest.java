package com.syteria.album.protocol;

import NS_MOBILE_VIDEO.batch_del_videos_req;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Deletes a batch of the owner's videos by their ids.
 */
public class QzoneBatchDeleteVideoRequest extends AbsCompatRequest
{
  private static final String CMD = "batchDelVideo";

  public QzoneBatchDeleteVideoRequest(long ownerUin, ArrayList vids)
  {
    super(CMD);
    super.setHostUin(ownerUin);
    batch_del_videos_req request = new batch_del_videos_req();
    request.uin = ownerUin;
    request.vids = vids;
    this.req = request;
  }

  public QzoneBatchDeleteVideoRequest(batch_del_videos_req req)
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
