package unnamed;

import android.os.Handler;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.util.Singleton;

/**
 * Takes out the feed of a video of the vertical layer that is no album video (app id 406): its
 * feed is deleted through the detail service, whose answer reaches the handler.
 */
public class ExposureReporter {
    private static final Singleton singleton = new TaskSingleton();

    public static ExposureReporter getInstance() {
        return (ExposureReporter) singleton.get(null);
    }

    public void report(Handler handler, VideoRecommendInfo info) {
        QZoneDetailService.getInstance().deleteFeed(BusinessFeedData.createBusinessFeedData(info), handler);
    }
}
