/*
 * Request wrapper for the daily-config call. The caller supplies the command string, the body goes
 * into req, and both the unique key and the report name are GetDailyConfig.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.get_daily_config_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class LocalPhotoNetMgr$GetDailyConfigRequest extends QZoneRequest
{
  public LocalPhotoNetMgr$GetDailyConfigRequest(String paramString, get_daily_config_req paramget_daily_config_req)
  {
    super(paramString);
    this.req = paramget_daily_config_req;
  }

  public String uniKey()
  {
    return "GetDailyConfig";
  }

  public String getReportEventName()
  {
    return "GetDailyConfig";
  }
}
