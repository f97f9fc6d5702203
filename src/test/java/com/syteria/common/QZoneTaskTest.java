package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class QZoneTaskTest {

    @Test
    public void unsentTaskReachesServiceAndHandlerAsFailure() throws Exception {
        final Message[] received = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                received[0] = Message.obtain(msg);
            }
        };
        final CountDownLatch latch = new CountDownLatch(1);
        IQZoneServiceListener service = new IQZoneServiceListener() {
            public void onTaskResponse(QZoneTask task) {
                QZoneResult result = task.getResult(999974);
                task.sendResultMsg(result);
                latch.countDown();
            }
        };
        QZoneTask task = new QZoneTask(new QZoneRequest("video.adapter"), handler, service, 0);
        QZoneBusinessLooper.getInstance().runTask(task);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(received[0]);
        QZoneResult result = QZoneResult.unpack(received[0]);
        assertEquals(999974, result.what);
        assertFalse(result.getSucceed());
        assertEquals(QZoneBusinessLooper.RESULT_NOT_SENT, result.getReturnCode());
        assertFalse(task.succeeded());
    }

    @Test
    public void unpackOfMessageWithoutResultIsFailedResultOfItsCode() {
        Message msg = Message.obtain();
        msg.what = 86;
        QZoneResult result = QZoneResult.unpack(msg);
        assertEquals(86, result.what);
        assertFalse(result.getSucceed());

        QZoneResult carried = new QZoneResult(5);
        msg.obj = carried;
        assertSame(carried, QZoneResult.unpack(msg));
    }
}
