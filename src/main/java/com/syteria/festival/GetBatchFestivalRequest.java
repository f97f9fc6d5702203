package com.syteria.festival;

import NS_QZONE_FESTIVAL.FestivalGetReq;
import NS_QZONE_FESTIVAL.FestivalGetReqItem;
import NS_QZONE_FESTIVAL.FestivalGetRsp;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Asks for the festivals of several days at once. eventId is the result code the answer is sent
 * under, so the caller can tell its batch apart.
 */
public class GetBatchFestivalRequest extends QZoneRequest
{
  private static final String CMD_STRING = "getBatchFestival";
  public final int eventId;

  public GetBatchFestivalRequest(ArrayList<FestivalReqItemInfo> reqItemInfos, int eventId)
  {
    super(CMD_STRING);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.eventId = eventId;
    FestivalGetReq request = new FestivalGetReq();
    request._vec_festivals = new ArrayList<FestivalGetReqItem>();
    if (reqItemInfos != null)
      for (FestivalReqItemInfo info : reqItemInfos)
        request._vec_festivals.add(FestivalReqItemInfo.convertToProtoReqItem(info));
    this.req = request;
  }

  public FestivalGetRsp getResp()
  {
    return (FestivalGetRsp)this.rsp;
  }
}
