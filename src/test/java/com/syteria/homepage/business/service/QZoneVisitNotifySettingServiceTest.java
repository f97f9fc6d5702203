package com.syteria.homepage.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NS_MOBILE_MAIN_PAGE.mobile_set_visitor_notify_list_rsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The answer to the visit-notify setting request reaches the screen as a result, whether it worked or not. */
@RunWith(RobolectricTestRunner.class)
public class QZoneVisitNotifySettingServiceTest {

    private static QZoneResult answer(Object rsp, int resultCode, String msg) {
        final QZoneResult[] got = new QZoneResult[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) {
                got[0] = QZoneResult.unpack(m);
            }
        };
        QZoneRequest request = new QZoneRequest(QZoneVisitNotifySettingService.actionName);
        request.rsp = rsp;
        new QZoneTask(request, handler, new QZoneVisitNotifySettingService(), 1).complete(resultCode, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000098, got[0].what);
        return got[0];
    }

    @Test
    public void theServersAnswerCodeIsTheResultsData() {
        mobile_set_visitor_notify_list_rsp rsp = new mobile_set_visitor_notify_list_rsp();
        rsp.ret = 7;
        QZoneResult result = answer(rsp, 0, "");
        assertTrue(result.getSucceed());
        assertEquals(7, result.getData());
    }

    @Test
    public void aSentRequestWithoutAnswerOrAFailedOneIsAFailure() {
        QZoneResult empty = answer(null, 0, "no body");
        assertFalse(empty.getSucceed());
        assertEquals("no body", empty.getMessage());

        QZoneResult failed = answer(new mobile_set_visitor_notify_list_rsp(), -3, "timeout");
        assertFalse(failed.getSucceed());
        assertEquals(-3, failed.getReturnCode());
        assertEquals("timeout", failed.getMessage());
    }
}
