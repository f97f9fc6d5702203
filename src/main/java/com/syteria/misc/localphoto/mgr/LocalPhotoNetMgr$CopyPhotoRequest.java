/*
 * Request wrapper for the copy-photo command. The command string is fixed here, the body is stored
 * in req, and both the unique key and the report event name are copyPhoto.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.copy_photo_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class LocalPhotoNetMgr$CopyPhotoRequest extends QZoneRequest
{
  public LocalPhotoNetMgr$CopyPhotoRequest(copy_photo_req paramcopy_photo_req)
  {
    super("asy_photo.copyPhoto");
    this.req = paramcopy_photo_req;
  }

  public String uniKey()
  {
    return "copyPhoto";
  }

  public String getReportEventName()
  {
    return "copyPhoto";
  }
}
