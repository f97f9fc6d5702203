package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Loads the videos of the feeds below the current one ahead of time, through the feed's video
 * manager.
 */
public class TencentVideoUtil {
    /**
     * How many feeds after the current one are scanned for videos.
     */
    public static int preloadRange = 5;
    /**
     * How many distinct videos are loaded ahead at most.
     */
    public static int maxPreloadCount = 3;

    private static TencentVideoUtil instance;

    private TencentVideoUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized TencentVideoUtil getInstance() {
        if (instance == null) {
            instance = new TencentVideoUtil();
        }
        return instance;
    }

    /**
     * Hands each video of the list to the feed video manager to preload.
     */
    public void preload(List<VideoPlayInfo> playInfos) {
        if (playInfos == null) {
            return;
        }
        for (VideoPlayInfo playInfo : playInfos) {
            if (playInfo != null) {
                BaseVideoManager.getFeedVideoManager().preloadVideo(playInfo);
            }
        }
    }
}
