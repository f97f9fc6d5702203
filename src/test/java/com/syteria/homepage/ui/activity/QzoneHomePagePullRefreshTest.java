package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FeedCacheManager;

/** A pull on the home page's list reloads the page: its feeds and the host's space info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHomePagePullRefreshTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    @Test
    public void pullAsksForTheSpaceInfoAgain() throws Exception {
        QZoneUserHomeActivity home = UserHomes.open(20001L);
        FeedRequests server = new FeedRequests();
        try {
            // the user pulls a while after the page's own first load (the page throttles its space info by wall-clock time)
            Thread.sleep(600);
            QZonePullToRefreshListView list = home.fragment.pullView;
            float distance = list.getHoldHeight() * 2 + 10;
            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
            list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
            list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
            shadowOf(Looper.getMainLooper()).idle();

            boolean spaceInfo = false;
            for (QZoneTask task : server.sent(com.syteria.common.protocol.request.QZoneRequest.class)) {
                spaceInfo |= task.getListener() instanceof FeedCacheManager;
            }
            assertTrue(spaceInfo);
        } finally {
            server.restore();
        }
    }
}
