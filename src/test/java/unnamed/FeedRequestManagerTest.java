package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.videorecommend.model.RecommendVideoListRequest;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.HashMap;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_detail_rsp;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The vertical video layer asks for its pop-up ad (QzoneVerticalVideoInterface.getWeishiGdtPopAdv);
 * the request goes out as a task and its answer comes back to the caller's handler with the video
 * key and preload flag echoed in the result bundle.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedRequestManagerTest {

    @Test
    public void popAdRequestAnswersTheHandlerWithItsKeyInTheBundle() throws Exception {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        FeedRequestManager.getInstance().requestFloatPopVideoAdv(RuntimeEnvironment.getApplication(), 10001L,
                "ugc-7", "src", null, handler, true);
        // the request ends on the business looper's thread, which hands the answer to the main thread
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        assertEquals(1000151, got[0].what);
        QZoneResult result = (QZoneResult) got[0].obj;
        // No server answered here, so the request failed; the bundle still names the request.
        assertFalse(result.getSucceed());
        Bundle bundle = (Bundle) result.getData();
        assertEquals("ugc-7", bundle.getString("key_paster_video_map_original_id"));
        assertTrue(bundle.getBoolean("key_pop_video_adv_info_is_preload"));
    }

    /** The feed detail answer asked for the danmaku of a video reaches the handler as 1000197 with the feed in the result bundle, where the video page reads it. */
    @Test
    public void danmakuDetailAnswerPutsTheFeedInTheResultBundle() throws Exception {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        cell_comm comm = new cell_comm();
        comm.ugckey = "ugc-9";
        comm.appid = 311;
        mobile_detail_rsp rsp = new mobile_detail_rsp();
        rsp.detail_data = new HashMap<Integer, byte[]>();
        rsp.detail_data.put(0, comm.toByteArray());
        QZoneTask task = new QZoneTask(new QzoneGetFeedDetailRequest(10001L, 311, "cell", "sub", null, null, false),
                handler, FeedRequestManager.getInstance(), 9);
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(got[0]);
        QZoneResult result = QZoneResult.unpack(got[0]);
        assertEquals(1000197, result.what);
        BusinessFeedData feed = ParcelableWrapper.getDataFromBudle(result.getBundle(), "VideoDanmakuData");
        assertEquals("ugc-9", feed.getFeedCommInfo().ugckey);
    }

    /** A recommend-list answer that carries no video list still reaches the caller's handler, as a failure. */
    @Test
    public void recommendListAnswerWithoutVideosStillAnswersTheHandler() throws Exception {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        QZoneTask task = new QZoneTask(new RecommendVideoListRequest(10001L, 311, "ugc-5", "", "", new HashMap(), 1, ""),
                handler, FeedRequestManager.getInstance(), 1);
        task.mRequest.rsp = new get_video_float_layer_rsp();
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        QZoneResult result = QZoneResult.unpack(got[0]);
        assertEquals(1000124, result.what);
        assertFalse(result.getSucceed());
    }
}
