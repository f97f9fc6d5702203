package com.syteria.event.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.event.ui.model.EventTagFeedCoverData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An event tag page's cached cover: one per tag page and account. */
@RunWith(RobolectricTestRunner.class)
public class QZoneEventTagFeedCacheServiceTest {

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    private static EventTagFeedCoverData cover(String title) {
        EventTagFeedCoverData data = new EventTagFeedCoverData();
        data.eventTagTitle = title;
        return data;
    }

    private static EventTagFeedCoverData loadCover(QZoneEventTagFeedCacheService service) {
        final Message[] got = new Message[1];
        service.loadCover(new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000184, got[0].what);
        return (EventTagFeedCoverData) got[0].obj;
    }

    @Test
    public void onlyTheLatestCoverOfTheAccountIsKept() {
        com.syteria.common.TestAccount.signIn(20001L);
        QZoneEventTagFeedCacheService service = new QZoneEventTagFeedCacheService("tag1");
        service.saveCover(cover("old"));
        service.saveCover(cover("new"));
        assertEquals(1, service.getCoverCache().getAllWrappers().size());
        assertEquals("new", loadCover(service).eventTagTitle);
        assertEquals("new", loadCover(new QZoneEventTagFeedCacheService("tag1")).eventTagTitle);
        assertNull(loadCover(new QZoneEventTagFeedCacheService("tag2")));

        com.syteria.common.TestAccount.signIn(20002L);
        assertNull(loadCover(service));
    }
}
