/*
 * A QZoneRequest for the getVideoLayerAdv command that carries a mobile_video_layer_adv_req with
 * req_type 2. The user id, context list and both maps are stored by reference as given.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.mobile_video_layer_adv_req;

import com.syteria.common.protocol.request.QZoneRequest;

import java.util.ArrayList;
import java.util.Map;

public class FloatPopVideoAdvRequest
  extends QZoneRequest
{
  private static final String CMD = "getVideoLayerAdv";
  private static final String UNI_KEY = "getVideoLayerAdv";

  public FloatPopVideoAdvRequest(long paramLong, ArrayList paramArrayList1, Map paramMap, Map paramMap2)
  {
    super("getVideoLayerAdv");
    mobile_video_layer_adv_req localmobile_video_layer_adv_req = new mobile_video_layer_adv_req();
    localmobile_video_layer_adv_req.uin = paramLong;
    localmobile_video_layer_adv_req.context_list = paramArrayList1;
    localmobile_video_layer_adv_req.busi_param = paramMap;
    localmobile_video_layer_adv_req.mapExt = paramMap2;
    // This constant is the only field not taken from the caller. PasterVideoAdvRequest sends 1
    // under the same command.
    localmobile_video_layer_adv_req.req_type = 2;
    this.req = localmobile_video_layer_adv_req;
  }

  @Override
  public String getReportEventName()
  {
    return "getVideoLayerAdv";
  }

  /**
   * uniKey and the report name both return the command string, so every instance shares one key.
   */
  @Override
  public String uniKey()
  {
    return "getVideoLayerAdv";
  }
}
