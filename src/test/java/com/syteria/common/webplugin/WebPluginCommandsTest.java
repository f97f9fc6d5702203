package com.syteria.common.webplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Build;
import android.os.Bundle;

import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.remote.logic.RemoteHandleManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The web page's commands, sent as the host's web process sends them: through the host's channel
 * (RemoteHandleManager) to the plug-in's command service, with the web process's listener for the
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPluginCommandsTest {

    private static int requestId;
    private final List<RecvMsg> replies = new ArrayList<RecvMsg>();
    private final IActionListener listener = new IActionListener.Stub() {
        @Override
        public void onRecvFromMsg(RecvMsg msg) {
            replies.add(msg);
        }
    };

    @Before
    public void signIn() {
        TestAccount.signIn(10001L);
    }

    @After
    public void signOut() {
        TestAccount.signOut();
    }

    /** Sends cmd with the extras and returns the answers that came back to the listener. */
    private List<RecvMsg> send(String cmd, Bundle extras, boolean needCallback) {
        SendMsg msg = new SendMsg(++requestId, cmd, needCallback);
        msg.extraData = extras;
        msg.actionListener = listener;
        RemoteHandleManager.getInstance().send(msg);
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        return replies;
    }

    private static Bundle data(RecvMsg reply) {
        return (Bundle) reply.extraData.getParcelable("data");
    }

    @Test
    public void deviceInfoComesBackToTheSender() {
        List<RecvMsg> answers = send("cmd.getDeviceInfos", new Bundle(), true);

        assertEquals(1, answers.size());
        assertEquals(requestId, answers.get(0).getRequestId());
        assertEquals("cmd.getDeviceInfos", answers.get(0).getServiceCmd());
        Bundle info = data(answers.get(0));
        assertNotNull(info);
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, info.getString("DeviceStrDeviceModel"));
    }
}
