package com.syteria.feed.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.feed.ui.activity.FeedRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend feed service's refresh as the feed pages use it: the answer reaches the page's
 * handler as 999902 and decides whether a next page is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class QZoneFeedServiceRefreshTest {
    private final List<QZoneResult> results = new ArrayList<QZoneResult>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            results.add(QZoneResult.unpack(msg));
        }
    };

    @Test
    public void refreshAnswerTellsThePageAndEndsPaging() {
        QZoneFeedService service = new QZoneFeedService();
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.hasmore = 0;
        rsp.newcount = 2;
        rsp.auto_load = 1;
        rsp.all_feeds_data = new ArrayList<single_feed>();
        request.rsp = rsp;

        new QZoneTask(request, handler, service, QZoneFeedService.TASK_REFRESH).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(999902, results.get(0).what);
        assertTrue(results.get(0).getSucceed());
        assertEquals(2L, results.get(0).getNewCnt());
        assertTrue(results.get(0).isAutoLoad());
        assertFalse(results.get(0).getHasMore());
        assertFalse(service.hasMore());
        assertFalse(service.isRunning());
    }

    @Test
    public void failedRefreshKeepsPaging() throws Exception {
        QZoneFeedService service = new QZoneFeedService();
        FeedRequests server = new FeedRequests();
        try {
            service.refreshFeeds(handler, null);
            // The request can't be sent: the business looper ends it as not sent.
            server.take("getActiveFeeds").complete(QZoneBusinessLooper.RESULT_NOT_SENT, null);
        } finally {
            server.restore();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(999902, results.get(0).what);
        assertFalse(results.get(0).getSucceed());
        assertTrue(results.get(0).getHasMore());
        assertTrue(service.hasMore());
        assertFalse(service.isRunning());
    }
}
