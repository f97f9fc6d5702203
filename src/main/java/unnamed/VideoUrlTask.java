package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;

/**
 * Asks the feed environment, on the business thread, for a playable url of the video at
 * originalUrl (vid names it); the answer goes to callback.
 */
public class VideoUrlTask implements Runnable {
    final QZoneVideoLoader loader;
    final String originalUrl;
    final String vid;
    final OnVideoUrlCallback callback;

    public VideoUrlTask(QZoneVideoLoader loader, String originalUrl, String vid, OnVideoUrlCallback callback) {
        this.loader = loader;
        this.originalUrl = originalUrl;
        this.vid = vid;
        this.callback = callback;
    }

    @Override
    public void run() {
        FeedEnv.getInstance().playVideo(this.originalUrl, this.vid, null, null, this.callback);
    }
}
