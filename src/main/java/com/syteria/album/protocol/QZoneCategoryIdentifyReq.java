package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.cluster_identify_face_req;

import com.qq.taf.jce.JceStruct;

/**
 * Asks for the faces found in the owner's photos to be grouped and identified.
 */
public class QZoneCategoryIdentifyReq extends AbsCompatRequest
{
  private static final String CMD = "CategoryIdentifySearch";

  public QZoneCategoryIdentifyReq(cluster_identify_face_req req)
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
