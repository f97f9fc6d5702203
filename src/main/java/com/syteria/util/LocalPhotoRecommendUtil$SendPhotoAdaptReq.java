package com.syteria.util;

import NS_MOBILE_PHOTO.photo_adapt_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LocalPhotoRecommendUtil$SendPhotoAdaptReq extends QZoneRequest
{
    public LocalPhotoRecommendUtil$SendPhotoAdaptReq(photo_adapt_req paramphoto_adapt_req)
    {
        super("asy_photo.photoAdapt");
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.req = paramphoto_adapt_req;
    }

    @Override
    public String uniKey()
    {
        return "photoAdapt";
    }

    @Override
    public String getReportEventName()
    {
        return "photoAdapt";
    }
}
