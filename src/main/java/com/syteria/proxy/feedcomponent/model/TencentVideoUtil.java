package com.syteria.proxy.feedcomponent.model;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.ArrayList;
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
    /**
     * A list of videos that came from the recommend float layer.
     */
    public static final int VIDEO_SOURCE_RECOMMEND = 1;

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

    /**
     * A new list came from the server (source: where from, e.g. VIDEO_SOURCE_RECOMMEND): the first
     * maxPreloadCount of its Tencent Video items are loaded ahead, so their play info is fresh.
     */
    public void refreshVideoInfos(List<VideoRecommendInfo> infos, int source) {
        if (infos == null) {
            return;
        }
        List<VideoPlayInfo> playInfos = new ArrayList<VideoPlayInfo>();
        for (VideoRecommendInfo info : infos) {
            VideoInfo video = info == null ? null : info.mCellVideoInfo;
            if (video != null && video.videoRemark != null && video.videoRemark.isTencentVideo() && playInfos.size() < maxPreloadCount) {
                playInfos.add(FeedVideoHelper.createPlayInfo(BusinessFeedData.createBusinessFeedData(info), video));
            }
        }
        preload(playInfos);
    }
}
