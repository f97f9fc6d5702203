/*
 * Deferred handling of an activity result for the canvas activity. It captures resultCode, data
 * and requestCode. When run, it acts only on a successful result that has data and one specific
 * request code, and forwards a cached feed through FeedActionUtil using the activity's handler.
 */
package unnamed;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class QZoneCanvasActivityResultTask implements Runnable {
    public QZoneCanvasActivityResultTask(QZoneCanvasActivity activity, int resultCode, Intent data, int requestCode) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
        this.requestCode = requestCode;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        // -1 is Activity.RESULT_OK; a cancelled result or a null Intent ends the task with nothing
        // done.
        if ((this.resultCode == -1) && (this.data != null))
        {
            String cachyKey = this.data.getStringExtra("extraCacheKey");
            switch (this.requestCode)
            {
                default:
                    break;
                case 20121205:
                {
                    String contentKey = this.data.getStringExtra("contentIntentKey");
                    // The feed is not in the Intent: it is read from FeedActionUtil's static
                    // result cache under a fixed key, and the cache key extra read above is passed
                    // along to forward.
                    BusinessFeedData feed = (BusinessFeedData)FeedActionUtil.resultCache.get("activity_result_ahare_to_qzone_key");
                    boolean flag = this.data.getBooleanExtra("extraForwardAndComment", false);
                    FeedActionUtil.forward(feed, contentKey, 2, null, cachyKey, QZoneCanvasActivity.getHandler(this.activity), flag, 7);
                }
                break;
            }
        }
    }

    final QZoneCanvasActivity activity;
    final int resultCode;
    final Intent data;
    final int requestCode;
}
