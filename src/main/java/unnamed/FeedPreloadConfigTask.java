/*
 * Reads whether feed preloading is enabled and hands the answer to a callback when run. The
 * QZoneSetting/EnableFeedPreload config value counts as enabled only when it equals 1, and 1 is
 * also the fallback passed to getConfig.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public final class FeedPreloadConfigTask implements Runnable {
    final QZoneFeedService.GetConfigCallBack callback;

    public FeedPreloadConfigTask(QZoneFeedService.GetConfigCallBack callback) {
        this.callback = callback;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        boolean enabled = QzoneConfig.getInstance().getConfig("QZoneSetting", "EnableFeedPreload", 1) == 1;
        this.callback.onConfigLoaded(enabled);
    }
}
