package com.syteria.util;

import NS_MOBILE_PHOTO.daily_config_eventcard;

/**
 * requestDailyConfig hands this to DailyConfigResponseListener.
 */
public abstract interface LocalPhotoRecommendUtil$GetDailyConfigListener
{
    public abstract void onDailyConfig(daily_config_eventcard paramdaily_config_eventcard);
}
