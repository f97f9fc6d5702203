package com.syteria.homepage.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchUGCFeedServiceTest {
    private final List<QZoneResult> results = new ArrayList<QZoneResult>();
    private final QZoneServiceCallback callback = new QZoneServiceCallback() {
        @Override
        public void onResult(IResult result) {
            results.add((QZoneResult) result);
        }
    };

    private void waitForResults(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }

    /** A first page answers as 999902 and a following page as 999903, each failed when unanswered. */
    @Test
    public void searchAndLoadMoreAnswerUnderTheirOwnCodes() throws Exception {
        SearchUGCFeedService service = new SearchUGCFeedService();
        service.requestFeeds(10001L, false);

        service.search(callback, true, "trip");
        waitForResults(1);
        service.loadMore(callback, true, "trip");
        waitForResults(2);

        assertEquals(999902, results.get(0).what);
        assertEquals(999903, results.get(1).what);
        assertFalse(results.get(0).getSucceed());
        assertFalse(results.get(1).getSucceed());
    }
}
