package com.syteria.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;

import NS_QZONE_FESTIVAL.FestivalGetRsp;
import NS_QZONE_FESTIVAL.FestivalGetRspItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class QZoneFestivalServiceTest {

    @Test
    public void unansweredBatchReachesCallerAsFailureUnderItsEventId() throws Exception {
        final Message[] received = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                received[0] = Message.obtain(msg);
            }
        };
        ArrayList<FestivalReqItemInfo> days = new ArrayList<FestivalReqItemInfo>();
        days.add(new FestivalReqItemInfo(2026, 12, 14, 0));

        QZoneFestivalService.getInstance().requestBatchFestival(handler, 515, days);
        // the request ends on the business looper's thread, which hands the answer to the main thread
        com.syteria.common.WorkerLoopers.idleBusiness();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(received[0]);
        QZoneResult result = QZoneResult.unpack(received[0]);
        assertEquals(515, result.what);
        assertFalse(result.getSucceed());
    }

    @Test
    public void answerWithNoFestivalsReachesCallerAsEmptyList() throws Exception {
        final Message[] received = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                received[0] = Message.obtain(msg);
            }
        };
        ArrayList<FestivalReqItemInfo> days = new ArrayList<FestivalReqItemInfo>();
        days.add(new FestivalReqItemInfo(2026, 12, 14, 0));
        FeedRequests requests = new FeedRequests();
        try {
            QZoneFestivalService.getInstance().requestBatchFestival(handler, 515, days);
            QZoneTask task = requests.sent(GetBatchFestivalRequest.class).get(0);
            FestivalGetRsp rsp = new FestivalGetRsp();
            rsp._vec_festivals = new ArrayList<FestivalGetRspItem>();
            task.mRequest.rsp = rsp;
            task.complete(0, null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            requests.restore();
        }

        QZoneResult result = QZoneResult.unpack(received[0]);
        assertTrue(result.getSucceed());
        assertEquals(new ArrayList<Object>(), result.getData());
    }
}
