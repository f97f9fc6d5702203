/*
 * Plain SmartParcelable record of @DbColumn fields, filled from a get_user_gashapon_rsp by the
 * static factory, which copies five response fields across.
 */
package com.syteria.homepage.business.model;

import NS_QZONE_GASHAPON.get_user_gashapon_rsp;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbColumn;

public class QzoneGashaponData
  implements SmartParcelable
{

  @DbColumn
  public String strPicUrl = "";

  @DbColumn
  public String strTextUrl = "";

  @DbColumn
  public String strJumpH5Url = "";

  @DbColumn
  public long uiGashaponCount = 0L;

  @DbColumn
  public int frameRate = 0;

  public static QzoneGashaponData topicListInfoFromJce(get_user_gashapon_rsp rsp)
  {
    QzoneGashaponData data = new QzoneGashaponData();
    // A null response is not an error: the returned object keeps the empty-string and zero
    // defaults.
    if (rsp != null)
    {
      data.strPicUrl = rsp.strPicUrl;
      data.strTextUrl = rsp.strTextUrl;
      data.strJumpH5Url = rsp.strH5Url;
      data.uiGashaponCount = rsp.uiGashaponCount;
      data.frameRate = rsp.iFrameRate;
    }
    return data;
  }
}
