package com.syteria.feed.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_single_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.model.JceEncoder;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the user follows a feed, the server's first recommended feed is handed to the feed list with the followed one. */
@RunWith(RobolectricTestRunner.class)
public class QZoneFeedFollowRecommServiceTest {

    private static single_feed feed(String feedskey) {
        cell_comm comm = new cell_comm();
        comm.feedskey = feedskey;
        single_feed feed = new single_feed();
        feed.singlefeed = new HashMap<Integer, byte[]>();
        feed.singlefeed.put(0, JceEncoder.encodeStruct(comm));
        return feed;
    }

    private static QZoneResult answer(ArrayList<single_feed> feeds, int resultCode, BusinessFeedData followed) {
        final QZoneResult[] got = new QZoneResult[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) {
                got[0] = QZoneResult.unpack(m);
            }
        };
        mobile_single_feeds_rsp rsp = new mobile_single_feeds_rsp();
        rsp.all_feeds_data = feeds;
        QZoneRequest request = new QZoneRequest("getRecommendFeed");
        request.rsp = rsp;
        QZoneTask task = new QZoneTask(request, handler, QZoneFeedFollowRecommService.getInstance(), 0);
        task.addParameter("follow_feed", followed);
        task.complete(resultCode, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000186, got[0].what);
        return got[0];
    }

    @Test
    public void theFirstRecommendedFeedComesBackWithTheFollowedOne() {
        BusinessFeedData followed = new BusinessFeedData();
        followed.getFeedCommInfo().feedskey = "followed";
        ArrayList<single_feed> feeds = new ArrayList<single_feed>();
        feeds.add(feed("recomm-1"));
        feeds.add(feed("recomm-2"));

        QZoneResult result = answer(feeds, 0, followed);
        assertTrue(result.getSucceed());
        Bundle data = (Bundle) result.getData();
        BusinessFeedData recomm = ParcelableWrapper.getDataFromBundle(data, "recomm_feed");
        assertEquals("recomm-1", recomm.getFeedCommInfo().feedskey);
        assertEquals(4097, recomm.feedType);
        assertEquals("followed", ((BusinessFeedData) ParcelableWrapper.getDataFromBundle(data, "follow_feed")).getFeedCommInfo().feedskey);
    }

    @Test
    public void anEmptyAnswerSucceedsWithoutDataAndAFailureFails() {
        QZoneResult empty = answer(new ArrayList<single_feed>(), 0, new BusinessFeedData());
        assertTrue(empty.getSucceed());
        assertNull(empty.getData());

        assertFalse(answer(null, -1, new BusinessFeedData()).getSucceed());
    }
}
