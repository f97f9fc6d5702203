package com.syteria.event.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.account.LoginData;
import com.syteria.event.ui.model.EventTagFeedCoverData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An event tag page's cached cover: one per tag page and account. */
@RunWith(RobolectricTestRunner.class)
public class QZoneEventTagFeedCacheServiceTest {

    private long signedIn;

    @Before
    public void rememberAccount() {
        signedIn = LoginData.getInstance().getUin();
    }

    @After
    public void restoreAccount() {
        LoginData.getInstance().setUin(signedIn);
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
        LoginData.getInstance().setUin(20001L);
        QZoneEventTagFeedCacheService service = new QZoneEventTagFeedCacheService("tag1");
        service.saveCover(cover("old"));
        service.saveCover(cover("new"));
        assertEquals(1, service.getCoverCache().getAllWrappers().size());
        assertEquals("new", loadCover(service).eventTagTitle);
        assertEquals("new", loadCover(new QZoneEventTagFeedCacheService("tag1")).eventTagTitle);
        assertNull(loadCover(new QZoneEventTagFeedCacheService("tag2")));

        LoginData.getInstance().setUin(20002L);
        assertNull(loadCover(service));
    }
}
