package com.tencent.mobileqq.qzoneplayer;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.proxy.HttpRetryLogic;

/**
 * Loads videos ahead of playing them, through the player's video proxy.
 */
public interface VideoLoader {
    /**
     * Registers under key the logic a failed download asks for a new address.
     */
    void setHttpRetryLogic(String key, HttpRetryLogic retryLogic);

    void loadSegmentVideo(SegmentVideoInfo segmentVideoInfo);

    void cancelLoad(String url);
}
