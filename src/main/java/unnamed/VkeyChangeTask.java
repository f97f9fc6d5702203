package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader$VideoUrlCallback;

import java.util.concurrent.CountDownLatch;

/**
 * Asks, on the business thread, for the url of a video again, so it comes with a fresh vkey; the
 * answer releases latch and is read with getResultUrl (null while there is none).
 */
public class VkeyChangeTask implements Runnable {
    final String url;
    final QZoneVideoLoader$VideoUrlCallback callback;

    public VkeyChangeTask(QZoneVideoLoader loader, String url, CountDownLatch latch) {
        this.url = url;
        this.callback = new QZoneVideoLoader$VideoUrlCallback(loader, url, null, 0, latch);
    }

    @Override
    public void run() {
        FeedEnv.getInstance().playVideo(this.url, null, null, null, this.callback);
    }

    public static String getResultUrl(VkeyChangeTask task) {
        return task.callback.videoUrl;
    }
}
