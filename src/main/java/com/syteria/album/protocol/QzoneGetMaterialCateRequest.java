package com.syteria.album.protocol;

import NS_MOBILE_MATERIAL.material_cate_get_req;

import com.qq.taf.jce.JceStruct;

/**
 * The materials of one category.
 */
public class QzoneGetMaterialCateRequest extends AbsCompatRequest
{
  private static final String CMD = "Material.GetCate";

  public QzoneGetMaterialCateRequest(material_cate_get_req req)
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
