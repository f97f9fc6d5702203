package unnamed;

import NS_MOBILE_AD_BANNER.MultiBanner;

import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import mqq.app.MobileQQ;

/**
 * Player callbacks for the live video banner. They track play state and report play start and stop
 * outside live rooms.
 */
public class LiveBannerPlayInfoListener implements BaseVideoManager.VideoPlayInfoListener {

    final LiveVideoPlayBanner banner;

    public LiveBannerPlayInfoListener(LiveVideoPlayBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "videoplaystart");
        // These flags and the tick time are set before reporting. onVideoPlayStop reads them later
        // to compute duration.
        LiveVideoPlayBanner.setWasPlaying(this.banner, true);
        LiveVideoPlayBanner.setVideoStarted(this.banner, true);
        LiveVideoPlayBanner.setLastTime(this.banner, System.currentTimeMillis());

        // currentIndex must be a valid index into multibanner, since only emptiness is checked
        // before get.
        if (!LiveVideoPlayBanner.isMultiRoom(this.banner) && (LiveVideoPlayBanner.getAdData(this.banner) != null)
                && (LiveVideoPlayBanner.getAdData(this.banner).multibanner != null) && (LiveVideoPlayBanner.getAdData(this.banner).multibanner.size() > 0)
                && (LiveVideoPlayBanner.getAdData(this.banner).multibanner.get(this.banner.currentIndex) != null)) {
            long feedId = LiveVideoPlayBanner.getUniqueId();
            String roomId = ((MultiBanner) LiveVideoPlayBanner.getAdData(this.banner).multibanner.get(this.banner.currentIndex)).roomid;
            // The start report carries duration 0 and true. The stop report carries the measured
            // duration and false.
            LiveBannerManager.getInstance().reportVideoPlay(3, 7, 15, 0L, feedId + "", roomId, "1", true);
        }
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "onVideoPlayProgressUpdate currentPosition=" + videoPlayInfo.currentPositionMills + ",totalDuration=" + videoPlayInfo.totalDurationMills);
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "onVideoPlayPause currentPosition=" + videoPlayInfo.currentPositionMills + ",totalDuration=" + videoPlayInfo.totalDurationMills);
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "onVideoPlayStop");
        // Time since the last start, for example a start at 10,000 ms and a stop at 25,000 ms
        // gives 15,000.
        long durationTime = System.currentTimeMillis() - LiveVideoPlayBanner.getLastTime(this.banner);
        // This only reports while the shown flag set at start is still true. A second stop without
        // a new start reports nothing.
        if ((LiveVideoPlayBanner.isVideoStarted(this.banner)) && (!LiveVideoPlayBanner.isMultiRoom(this.banner)) && (LiveVideoPlayBanner.getAdData(this.banner) != null)
                && (LiveVideoPlayBanner.getAdData(this.banner).multibanner != null) && (LiveVideoPlayBanner.getAdData(this.banner).multibanner.size() > 0)
                && (LiveVideoPlayBanner.getAdData(this.banner).multibanner.get(this.banner.currentIndex) != null)) {
            long feedId = LiveVideoPlayBanner.getUniqueId();
            String roomId = ((MultiBanner) LiveVideoPlayBanner.getAdData(this.banner).multibanner.get(this.banner.currentIndex)).roomid;
            LiveBannerManager.getInstance().reportVideoPlay(3, 7, 15, durationTime, feedId + "", roomId, "1", false);
        }

        // Flags are cleared after the report, because the check above must read isVideoStarted
        // first.
        LiveVideoPlayBanner.setWasPlaying(this.banner, false);
        LiveVideoPlayBanner.setVideoStarted(this.banner, false);
        LiveVideoPlayBanner.setHidden(this.banner, false);
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "onVideoPlayComplete");
        LiveVideoPlayBanner.setWasPlaying(this.banner, false);
        // Pending 50001 messages are removed first, so at most one stays queued. Nothing is posted
        // when there is no handler.
        if (this.banner.handler != null) {
            this.banner.handler.removeMessages(50001);
            this.banner.handler.sendEmptyMessage(50001);
        }
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder videoPlayInfo) {
        PlayerUtils.log(4, "LiveVideoPlayBanner", "onVideoPlayError");
        // Unlike completion, an error does not clear wasPlaying before posting 50001.
        if (this.banner.handler != null) {
            this.banner.handler.removeMessages(50001);
            this.banner.handler.sendEmptyMessage(50001);
        }
    }
}
