package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syteria.component.banner.BannerAutoVideoView;
import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The live video banner's play messages on the main looper: 50001 switches to the next page's
 * video, 50002 plays the current page's video when autoplay is allowed, 50003 hides the current
 * page's cover image once its video plays.
 */
public class LiveBannerHandler extends Handler {

    final LiveVideoPlayBanner banner;

    public LiveBannerHandler(LiveVideoPlayBanner banner) {
        super(Looper.getMainLooper());
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        int index = this.banner.currentIndex;
        int count = this.banner.videoViews.size();
        switch (msg.what) {
            case 50001:
                // The current video stops and shows its cover image again; the next page (the first
                // after the last) plays.
                if (index < count) {
                    ((BannerAutoVideoView) this.banner.videoViews.get(index)).onStop();
                    if (index < this.banner.indicatorViews.size()) {
                        ((View) this.banner.indicatorViews.get(index)).setVisibility(View.VISIBLE);
                    }
                }
                if (count > 0) {
                    this.banner.currentIndex = (index + 1) % count;
                }
                sendEmptyMessage(50002);
                sendEmptyMessageDelayed(50003, 1000);
                break;
            case 50002:
                // Each video plays 15 s (its videoTime) before the switch.
                if ((index < count) && LiveVideoPlayBanner.isAutoPlayAllowed()) {
                    this.banner.videoManager.setVideoPlayInfoListener(LiveVideoPlayBanner.getVideoPlayInfoListener(this.banner));
                    ((BannerAutoVideoView) this.banner.videoViews.get(index)).requestPlay();
                    removeMessages(50001);
                    sendEmptyMessageDelayed(50001, 15000L);
                }
                break;
            case 50003:
                if ((index < count) && (index < this.banner.indicatorViews.size())) {
                    int state = ((BannerAutoVideoView) this.banner.videoViews.get(index)).getPlayState();
                    ((View) this.banner.indicatorViews.get(index)).setVisibility(state == 3 ? View.GONE : View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
