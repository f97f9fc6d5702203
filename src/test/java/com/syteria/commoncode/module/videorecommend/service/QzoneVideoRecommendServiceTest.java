package com.syteria.commoncode.module.videorecommend.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommend list request goes out through the request engine; its answer comes back to the
 * service, which routes it by the request's number and fills the result the caller's callback gets.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendServiceTest {

    @Test
    public void recommendListAnswerIsRoutedThroughTheServiceToTheCallback() throws Exception {
        final IResult[] got = new IResult[1];
        QzoneVideoRecommendService.getInstance().requestRecommendVideoListWithExtend(10001L, 4, "ugc", "http://v/1.mp4", null, "", new QZoneServiceCallback() {
            @Override
            public void onResult(IResult result) {
                got[0] = result;
            }
        }, null);
        // the request ends on the request engine's thread, which hands the result to the main thread
        com.syteria.common.WorkerLoopers.idle(((android.os.Handler) org.robolectric.util.ReflectionHelpers.getField(unnamed.RequestManager.getInstance(), "handler")).getLooper());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(got[0]);
        // The service's own result (recommend list, 1000124) reaches the callback: no server
        // answered here, so it is a failure.
        assertEquals(1000124, ((QZoneResult) got[0]).what);
        assertFalse(((QZoneResult) got[0]).getSucceed());
    }
}
