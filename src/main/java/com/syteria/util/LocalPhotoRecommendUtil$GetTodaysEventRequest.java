package com.syteria.util;

import NS_MOBILE_PHOTO.event_card_req;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The command name comes from the caller; requestTodayGroups passes "asy_photo.GetEventCard". The
 * key and report name are fixed.
 */
public class LocalPhotoRecommendUtil$GetTodaysEventRequest extends QZoneRequest
{
    public LocalPhotoRecommendUtil$GetTodaysEventRequest(String paramString, event_card_req paramevent_card_req)
    {
        super(paramString);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.req = paramevent_card_req;
    }

    @Override
    public String uniKey()
    {
        return "GetEventCard";
    }

    @Override
    public String getReportEventName()
    {
        return "GetEventCard";
    }
}
