package com.syteria.publish.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.UploadTaskManager;

/** Leaving Wi-Fi with a big upload waiting: the queue pauses it and asks; uploading on mobile data goes on with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishQueueLeaveWifiTest {

    @After
    public void tearDown() {
        UploadTaskManager.getInstance().getTaskList().clear();
        UploadTaskManager.getInstance().resumeAllTasks();
        QZonePublishQueue.getInstance().leaveWifiDialogShowing = false;
        TestAccount.signOut();
    }

    @Test
    public void mobileDataChoiceResumesThePausedUpload() throws Exception {
        TestAccount.signIn(10001L);
        UploadTaskManager.getInstance().getTaskList().clear();
        QZonePublishQueue.getInstance().leaveWifiDialogShowing = false;
        // the runtime's start (its foreground tracking) runs first, as on a device
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(QZonePublishQueueAcitvity.class).setup();
        QZoneUploadPicTask task = new QZoneUploadPicTask("album1", "Album", "/sdcard/big.jpg");
        QZonePublishQueue.getInstance().enqueueTask(task);
        Looper queue = QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread");
        WorkerLoopers.idle(queue);
        shadowOf(Looper.getMainLooper()).idle();
        // as the upload reports its progress: 20 MB still to send
        task.getInfo().totalSize = 20L * 1024 * 1024;

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED));
        NetworkState.forceNotifyNetworkChangeForDebugVersion();
        // the king card check answers on a worker thread; video players may ask about mobile data too
        View upload = null;
        for (int i = 0; i < 500 && upload == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && upload == null) {
                    upload = find(shown.getWindow().getDecorView(), "流量上传");
                }
            }
        }
        assertEquals(5, task.getState());

        upload.performClick();
        shadowOf(queue).idleFor(Duration.ofSeconds(6));
        assertFalse(QZonePublishQueue.getInstance().isOutboxPaused());
        assertNotEquals(5, task.getState());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
