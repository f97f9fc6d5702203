package com.syteria.adapter.feedcomponent;

import common.config.service.QzoneConfig;

/**
 * The feed component's settings, read from the app's config (QzoneConfig); a setting that is not
 * there gives the caller's default.
 */
public class FeedConfig {
    public static int getConfig(String mainKey, String secondKey, int defaultValue) {
        return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defaultValue);
    }
}
