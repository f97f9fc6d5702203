package com.syteria.redpocket.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NS_MOBILE_MAIN_PAGE.hb_info;
import NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_rsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.redpocket.business.model.HostHBInfo;
import com.syteria.redpocket.business.protocol.QZoneGetHostHBInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host red-pocket answer reaches the page as a HostHBInfo; other task types and failures don't. */
@RunWith(RobolectricTestRunner.class)
public class QZoneRedPocketServiceTest {

    private static QZoneResult[] answer(Object rsp, int type, int resultCode) {
        final QZoneResult[] got = new QZoneResult[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) {
                got[0] = QZoneResult.unpack(m);
            }
        };
        QZoneGetHostHBInfo request = new QZoneGetHostHBInfo(10001L, "ext");
        request.rsp = rsp;
        new QZoneTask(request, handler, QZoneRedPocketService.getInstance(), type).complete(resultCode, "");
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    @Test
    public void answeredHostRequestCarriesThePocketAndItsCallbackInfo() {
        mobile_host_hb_info_rsp rsp = new mobile_host_hb_info_rsp();
        rsp.has_available = true;
        rsp.hb_id = "hb1";
        rsp.feeds_id = "f1";
        rsp.channel = 4L;
        rsp.hb_info = new hb_info();
        rsp.hb_info.hb_type = (short) 2;
        rsp.hb_info.has_grabed = true;
        rsp.hb_info.content = "got";
        QZoneResult result = answer(rsp, 1, 0)[0];
        assertEquals(1000160, result.what);
        assertTrue(result.getSucceed());
        HostHBInfo info = (HostHBInfo) result.getData();
        assertEquals("hb1", info.hbId);
        assertEquals("f1", info.feedsId);
        assertEquals(4L, info.channel);
        assertEquals(2, info.info.hbType);
        assertTrue(info.info.hasGrabed);
        assertEquals("got", info.info.content);
    }

    @Test
    public void failedOrEmptyAnswerIsAFailureAndOtherTaskTypesSendNothing() {
        assertFalse(answer(new mobile_host_hb_info_rsp(), 1, -5)[0].getSucceed());
        assertFalse(answer(null, 1, 0)[0].getSucceed());
        assertNull(answer(new mobile_host_hb_info_rsp(), 2, 0)[0]);
    }
}
