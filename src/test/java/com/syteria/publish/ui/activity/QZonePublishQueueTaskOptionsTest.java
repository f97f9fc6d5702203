package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UploadTaskManager;

/** What the queue screen does with a failed or a running mood: resend all, retry, give up the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishQueueTaskOptionsTest {
    private FeedRequests server;

    /** The request engine stand-in keeps the tasks it is given instead of finishing them as not sent. */
    @Before
    public void catchRequests() throws Exception {
        UploadTaskManager.getInstance().getTaskList().clear();
        server = new FeedRequests();
    }

    @After
    public void restore() throws Exception {
        server.restore();
    }

    /** With a failed mood the title bar's resend-all button is live and sends the mood's request again. */
    @Test
    public void resendAllSendsTheFailedMoodAgain() throws Exception {
        QZoneTask request = failedMood("resend all");
        QZonePublishQueueAcitvity page = open();
        TextView resend = null;
        ViewGroup bar = (ViewGroup) page.rightTextView.getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE && child.isEnabled()
                    && page.getString(com.syteria.R.string.publish_queue_resend_all).equals(((TextView) child).getText().toString())) {
                resend = (TextView) child;
            }
        }
        assertNotNull(resend);
        resend.performClick();
        assertSame(request.mRequest, waitSent(2).mRequest);
        finish(request);
    }

    /** A failed mood's retry sends its request again; a running mood's upload, given up and confirmed, leaves the queue. */
    @Test
    public void retryResendsAndGivingUpARunningUploadRemovesIt() throws Exception {
        QZoneTask request = failedMood("retried");
        QZonePublishQueueAcitvity page = open();
        IQueueTask task = (IQueueTask) request.getListener();
        QZonePublishQueueAcitvity.getListView(page).getChildAt(QZonePublishQueueAcitvity.getTaskList(page).indexOf(task)).performClick();
        ((ViewGroup) page.actionSheet.getContentView()).getChildAt(0).performClick();
        assertSame(request.mRequest, waitSent(2).mRequest);

        // Now running again: its only option gives the upload up, after a confirmation.
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        ShadowLooper.idleMainLooper();
        QZonePublishQueueAcitvity.getListView(page).getChildAt(QZonePublishQueueAcitvity.getTaskList(page).indexOf(task)).performClick();
        assertEquals(4, page.actionSheet.getItem(0).id);
        ((ViewGroup) page.actionSheet.getContentView()).getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        assertFalse(QZonePublishQueue.getInstance().containsTask(task));
    }

    /** Queues a mood whose publish request the server refuses; returns that request. */
    private QZoneTask failedMood(String text) throws Exception {
        QZoneWriteOperationService.getInstance().publishMood(text, null, null, null, null);
        QZoneTask request = waitSent(1);
        IQueueTask task = (IQueueTask) request.getListener();
        request.complete(-1, "busy");
        // the queue marks the mood failed on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        ShadowLooper.idleMainLooper();
        return request;
    }

    private static QZonePublishQueueAcitvity open() {
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private QZoneTask waitSent(int count) throws Exception {
        // the queue sends the request from its own looper
        for (int i = 0; i < 2; i++) {
            List<QZoneTask> sent = server.sent(QZoneRequest.class);
            if (sent.size() >= count) {
                return sent.get(count - 1);
            }
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        }
        throw new AssertionError("requests sent: " + server.sent(QZoneRequest.class).size());
    }

    /** Lets the resent request succeed, so the mood leaves the queue. */
    private static void finish(QZoneTask request) throws Exception {
        IQueueTask task = (IQueueTask) request.getListener();
        request.complete(0, null);
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
    }
}
