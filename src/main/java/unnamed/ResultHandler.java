/*
 * Unpacks a QZoneResult from each message and passes the outcome to a weakly held target Handler
 * by calling its handleMessage directly on this handler's thread, without posting. A message
 * without a result, or a succeeded result without data, is relayed as what 0. A succeeded result
 * whose Bundle holds a ParcelableWrapper around a BusinessFeedData under
 * "key_pop_video_adv_info_bundle_id" is converted to VideoRecommendInfo and relayed as what 1 with
 * the info as obj. A failed result, or wrapped data of another type, relays nothing. Once the
 * target has been collected, messages are dropped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import java.lang.ref.WeakReference;

public final class ResultHandler extends Handler {
    final WeakReference handlerRef;

    public ResultHandler(WeakReference weakReference) {
        this.handlerRef = weakReference;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        Handler handler = (Handler) this.handlerRef.get();
        if (handler != null) {
            QZoneResult unpack = QZoneResult.unpack(message);
            if (unpack == null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 0;
                handler.handleMessage(obtainMessage);
            } else if (unpack != null && unpack.getSucceed()) {
                if (unpack.getData() == null) {
                    Message obtainMessage2 = handler.obtainMessage();
                    obtainMessage2.what = 0;
                    handler.handleMessage(obtainMessage2);
                    return;
                }
                // The result data must be a Bundle here; any other type would fail the cast.
                Parcelable parcelable = ((Bundle) unpack.getData()).getParcelable("key_pop_video_adv_info_bundle_id");
                if (parcelable instanceof ParcelableWrapper) {
                    SmartParcelable data = ((ParcelableWrapper) parcelable).getData();
                    if (data instanceof BusinessFeedData) {
                        VideoRecommendInfo convertFromBusinessFeedData = VideoRecommendInfo.convertFromBusinessFeedData((BusinessFeedData) data);
                        Message obtainMessage3 = handler.obtainMessage();
                        obtainMessage3.obj = convertFromBusinessFeedData;
                        obtainMessage3.what = 1;
                        handler.handleMessage(obtainMessage3);
                    }
                }
            }
        }
    }
}
