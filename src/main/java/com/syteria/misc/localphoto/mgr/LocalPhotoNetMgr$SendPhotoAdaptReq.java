/*
 * Request wrapper for the photo-adapt command. The command string is fixed here, the body is
 * stored in req, and the unique key and report name are both photoAdapt.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.photo_adapt_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class LocalPhotoNetMgr$SendPhotoAdaptReq extends QZoneRequest
{
  public LocalPhotoNetMgr$SendPhotoAdaptReq(photo_adapt_req paramphoto_adapt_req)
  {
    super("asy_photo.photoAdapt");
    this.req = paramphoto_adapt_req;
  }

  public String uniKey()
  {
    return "photoAdapt";
  }

  public String getReportEventName()
  {
    return "photoAdapt";
  }
}
