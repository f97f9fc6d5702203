package com.syteria.album.protocol;

import NS_MOBILE_PHOTO.CategoryOpReq;

import com.qq.taf.jce.JceStruct;

/**
 * One operation on a photo category (confirm a label or a person, delete a face, label or group);
 * the kind travels as the struct's op type.
 */
public class QZoneCategoryOpReq extends AbsCompatRequest
{
  private static final String CMD = "categoryOperation";

  public QZoneCategoryOpReq(CategoryOpReq req)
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

  /**
   * The operation this request carries, as set in its CategoryOpReq.
   */
  public int getOpType()
  {
    return ((CategoryOpReq)this.req).op_type;
  }
}
