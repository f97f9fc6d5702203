package com.tencent.gdt.tangram_qzone_embedded.msf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ADV_REPORT.mobile_adv_report_req;

import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionRequest;
import com.tencent.gdt.tangram.net.IAdSessionManagerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad reports (clicks, impressions) go out as QZone requests: the caller hears back once about
 * its session when the request ends, here as a failure without an answer body; a session whose
 * request is no protocol struct is never sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class AdMSFSessionManagerTest {

    static class Listener implements IAdSessionManagerListener {
        final List<AdSession> updates = new ArrayList<AdSession>();

        public void onSessionUpdated(AdSession session) {
            updates.add(session);
        }
    }

    private static AdSession session(Object body) {
        AdSession session = new AdSession();
        session.sessionKey = "advReport";
        session.request = new AdSessionRequest();
        session.request.body = body;
        return session;
    }

    private static void settle(Listener listener, int expected) throws Exception {
        for (int i = 0; i < 500 && listener.updates.size() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSentSessionIsReportedBackOnceWhenItsRequestFails() throws Exception {
        AdMSFSessionManager manager = new AdMSFSessionManager();
        Listener listener = new Listener();
        AdSession report = session(new mobile_adv_report_req());

        manager.attach(report, new WeakReference(listener));
        settle(listener, 1);

        assertEquals(1, listener.updates.size());
        assertSame(report, listener.updates.get(0));
        assertNull(report.response);
        assertNull(AdMSFSessionManager.lookupSession(manager, AdMSFSessionManager.currentRequestId(manager)));
    }

    @Test
    public void aSessionWithoutAProtocolStructIsNotSent() throws Exception {
        AdMSFSessionManager manager = new AdMSFSessionManager();
        Listener listener = new Listener();

        manager.attach(session("not a struct"), new WeakReference(listener));
        settle(listener, 1);

        assertEquals(0, listener.updates.size());
        assertEquals(-1, AdMSFSessionManager.currentRequestId(manager));
    }
}
