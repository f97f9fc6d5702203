/*
 * Mutable state record for one playback. It holds status flags, the URL, mode and retry counters,
 * a weak owner reference, and the video, info holder and stream info. getPlayInfoPair pairs the
 * URL with play info converted from the holder.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;

import android.util.Pair;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class VideoPlayState {
    boolean isReady;
    public boolean isPrepared;
    public boolean isFullScreen;
    public boolean isMuted;
    public boolean isLooping;
    public boolean isCompleted;
    public boolean isSeekable;
    public boolean isPreload;
    /**
     * isCancelled and videoUrl are volatile, so a write on one thread is visible to readers on
     * other threads without locking.
     */
    public volatile boolean isCancelled;
    public volatile String videoUrl;
    public int state;
    public int playMode;
    public int retryCount;
    /**
     * Held weakly, so this record does not keep its owner reachable.
     */
    public WeakReference ownerRef;
    public BaseVideo video;
    public VideoPlayInfoHolder playInfoHolder;
    public SegmentVideoInfo$StreamInfo streamInfo;
    long startTimeMillis;

    private VideoPlayState() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.playMode = 0;
    }

    /**
     * Delegates to the private constructor, which sets playMode to 0.
     */
    public VideoPlayState(VideoErrorCallBack errorCallBack) {
        this();
    }

    /**
     * Builds a new Pair on every call while holding this object's lock.
     */
    public synchronized Pair getPlayInfoPair() {
        return new Pair<>(this.videoUrl, VideoPlayInfoHolder.toPlayInfo(this.playInfoHolder));
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }
}
