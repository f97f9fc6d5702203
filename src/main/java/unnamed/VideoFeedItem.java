package unnamed;

import android.graphics.Rect;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

/**
 * Inner class represents the video recommend list item.
 */
public class VideoFeedItem {

    public int index;

    /**
     * Video recommend's information
     */
    public VideoRecommendInfo videoInfo;

    public int position;

    public Rect bounds;

    /**
     * Video recommend's state
     */
    public int state;

    /**
     * New items start unplayed, unpaused, unmuted and unreported, with no retries.
     */
    public boolean isAutoPlayed = false;

    public int retryCount = 0;

    public boolean isPaused = false;

    public boolean isMuted = false;

    public boolean isReported = false;

    /**
     * Get the video id.
     */
    public String getVideoId() {
        // Returns null when either the video info or its cell video info is missing, so callers
        // must handle a null id.
        return this.videoInfo != null && this.videoInfo.mCellVideoInfo != null ? this.videoInfo.mCellVideoInfo.videoId : null;
    }

    /**
     * Whether the page may move on from this video by itself: its video asks to scroll to the next
     * one after a delay.
     */
    public boolean allowAutoScroll() {
        return this.videoInfo != null && this.videoInfo.mCellVideoInfo != null && this.videoInfo.mCellVideoInfo.scrollToNextDelayTime > 0;
    }
}
