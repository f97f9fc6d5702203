package com.syteria.publish.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PublishQueueServiceTest {

    /** A bound client registers (998), gets the queue progress back, and unregisters (999). */
    @Test
    public void boundClientGetsProgressAndLastUnregisterStopsService() throws Exception {
        ServiceController<PublishQueueService> controller = Robolectric.buildService(PublishQueueService.class).create();
        PublishQueueService service = controller.get();
        Messenger serviceMessenger = new Messenger(service.onBind(new Intent(RuntimeEnvironment.getApplication(), PublishQueueService.class)));
        ArrayList<Message> replies = register(serviceMessenger);

        // No upload of this client is queued, so the queue reports it finished.
        assertEquals(1, replies.size());
        assertEquals(1000, replies.get(0).what);
        assertEquals(7, replies.get(0).arg1);
        assertEquals(100, replies.get(0).arg2);
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());

        serviceMessenger.send(Message.obtain(null, 999, 7, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    /** A task leaving the upload queue sends bound clients its progress twice: from the queue listener and from WriteOperation 13. */
    @Test
    public void removedTaskRepliesProgressOnQueueChangeAndWriteEvent() throws Exception {
        ServiceController<PublishQueueService> controller = Robolectric.buildService(PublishQueueService.class).create();
        PublishQueueService service = controller.get();
        Messenger serviceMessenger = new Messenger(service.onBind(new Intent(RuntimeEnvironment.getApplication(), PublishQueueService.class)));
        ArrayList<Message> replies = register(serviceMessenger);
        assertEquals(1, replies.size());

        QZonePublishQueue.getInstance().removeTask(new QZoneUploadPicTask("a", "b", "c"));
        for (int i = 0; i < 500 && replies.size() < 3; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, replies.size());
        assertEquals(1000, replies.get(2).what);
        controller.destroy();
    }

    /** Registers a client (998, client 7) with the bound service and returns the replies it gets. */
    private static ArrayList<Message> register(Messenger serviceMessenger) throws Exception {
        final ArrayList<Message> replies = new ArrayList<Message>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(Message.obtain(msg));
            }
        });
        Message register = Message.obtain(null, 998, 7, 0);
        register.replyTo = client;
        serviceMessenger.send(register);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return replies;
    }
}
