package com.syteria.util;

import NS_MOBILE_PHOTO.get_daily_config_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The command name comes from the caller; requestDailyConfig passes "asy_photo.GetDailyConfig".
 * The key and report name are fixed as "GetDailyConfig".
 */
public class LocalPhotoRecommendUtil$GetDailyConfigRequest extends QZoneRequest
{
    public LocalPhotoRecommendUtil$GetDailyConfigRequest(String paramString, get_daily_config_req paramget_daily_config_req)
    {
        super(paramString);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.req = paramget_daily_config_req;
    }

    @Override
    public String uniKey()
    {
        return "GetDailyConfig";
    }

    @Override
    public String getReportEventName()
    {
        return "GetDailyConfig";
    }
}
