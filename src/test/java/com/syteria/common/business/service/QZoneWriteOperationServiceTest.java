package com.syteria.common.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QZoneWriteOperationServiceTest {

    /** A follow from the video recommend list answers 1000112 with the row's position, which the list reads to redraw that row. */
    @Test
    public void followResultCarriesTheRowPosition() throws Exception {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        QZoneWriteOperationService.getInstance().followUser(10001L, true, 5, handler, "feed-1", 3, false, null, false, null, false, 0);
        // the request ends on the business looper's thread, which hands the answer to the main thread
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        QZoneResult result = QZoneResult.unpack(got[0]);
        assertEquals(1000112, result.what);
        assertEquals(3, result.getBundle().getInt("position", -1));
    }
}
