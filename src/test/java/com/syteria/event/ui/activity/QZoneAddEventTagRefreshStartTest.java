package com.syteria.event.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.event.ui.protocol.QZoneGetAddEventTagRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's refresh start, which moves its list's header, still asks for the tags when its worker is busy until the page shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAddEventTagRefreshStartTest {

    @Test
    public void refreshStartedAfterThePageShowsAsksForTheTags() throws Exception {
        FeedRequests requests = new FeedRequests();
        Looper normal = QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread");
        shadowOf(normal).pause();
        try {
            Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().visible();
        } finally {
            shadowOf(normal).unPause();
        }
        try {
            com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(requests.sent(QZoneGetAddEventTagRequest.class).isEmpty());
        } finally {
            requests.restore();
        }
    }
}
