package com.syteria.util;

import NS_MOBILE_PHOTO.copy_photo_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Wraps a copy_photo_req under the command "asy_photo.copyPhoto". The unique key and the report
 * name are both "copyPhoto".
 */
public class LocalPhotoRecommendUtil$CopyPhotoRequest extends QZoneRequest
{
    public LocalPhotoRecommendUtil$CopyPhotoRequest(copy_photo_req paramcopy_photo_req)
    {
        super("asy_photo.copyPhoto");
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.req = paramcopy_photo_req;
    }

    @Override
    public String uniKey()
    {
        return "copyPhoto";
    }

    @Override
    public String getReportEventName()
    {
        return "copyPhoto";
    }
}
