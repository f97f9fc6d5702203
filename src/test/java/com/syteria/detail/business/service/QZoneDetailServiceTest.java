package com.syteria.detail.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneDetailServiceTest {

    private static BusinessFeedData feed(String ugckey, String feedskey) {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getFeedCommInfo().ugckey = ugckey;
        feed.getFeedCommInfo().feedskey = feedskey;
        return feed;
    }

    @Test
    public void cachedFeedIsFoundByUgckeyOrElseByFeedskey() {
        QZoneDetailService service = new QZoneDetailService();
        BusinessFeedData feed = feed("ugc_1", "fk_1");
        service.showDetail(feed);
        assertSame(feed, service.getCachedFeed("ugc_1", null));
        assertSame(feed, service.getCachedFeed("other", "fk_1"));
        assertNull(service.getCachedFeed("other", "fk_2"));
    }

    @Test
    public void reloadTakesTheNewerCopyAnotherServiceCachedAndTellsThePage() {
        final List<Message> received = new ArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
        };
        QZoneDetailService page = new QZoneDetailService(feed("ugc_3", "fk_3"), handler);
        BusinessFeedData newer = feed("ugc_3", "fk_3");
        new QZoneDetailService().showDetail(newer);
        page.reload();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(newer, page.getFeedData());
        assertEquals(1, received.size());
        assertEquals(QZoneDetailService.MSG_FEED_CHANGED, received.get(0).what);
        assertSame(newer, received.get(0).obj);
    }
}
