package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.tencent.common.app.BaseApplicationImpl;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.feed.ui.activity.FeedRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UploadTaskManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishQueueAcitvityTest {

    /** A title bar screen opens the upload queue: its left button carries the caller's title and the list shows the queue's tasks. */
    @Test
    public void opensOnTheQueue() {
        QZoneTitleBarActivity from = Robolectric.buildActivity(QZoneTitleBarActivity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("key_left_button_title", "Back");
        from.openPublishQueue(extras);
        Intent started = shadowOf(from).getNextStartedActivity();
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class, started).setup().get();

        assertEquals("Back", ((TextView) page.findViewById(2131427928)).getText().toString());
        assertEquals(QZonePublishQueue.getInstance().getTaskList().size(), QZonePublishQueueAcitvity.getAdapter(page).getCount());
    }

    /** A long click on a queued task opens its details (debug) over the list. */
    @Test
    public void longClickOnATaskShowsItsDetails() throws Exception {
        QZoneUploadPicTask task = new QZoneUploadPicTask("album1", "Album", "/sdcard/a.jpg");
        QZonePublishQueue.getInstance().enqueueTask(task);
        // the queue takes the task on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        ShadowLooper.idleMainLooper();
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class).setup().get();
        int position = QZonePublishQueueAcitvity.getTaskList(page).indexOf(task);
        ShadowLooper.idleMainLooper();
        View row = QZonePublishQueueAcitvity.getListView(page).getChildAt(position);

        row.performLongClick();
        page.getFragmentManager().executePendingTransactions();
        assertNotNull(page.getFragmentManager().findFragmentByTag("QueueTaskDetailFragment"));
        ViewGroup modal = (ViewGroup) page.findViewById(R.id.full_screen_modal);
        TextView detail = (TextView) ((ViewGroup) modal.getChildAt(0)).getChildAt(0);
        assertTrue(detail.getText().toString().contains("state=" + task.mState));
        QZonePublishQueue.getInstance().removeTask(task);
    }

    /** A mood whose publish request fails (it can't be sent) stays listed as failed, and its row offers a retry. */
    @Test
    public void failedMoodStaysListedWithRetry() throws Exception {
        // Uploads that other tests started stay running (their answers went to a reset main looper) and would keep the one-at-a-time queue busy.
        UploadTaskManager.getInstance().getTaskList().clear();
        // the request is kept and ended as not sent, as when the server can't be reached
        FeedRequests server = new FeedRequests();
        try {
            QZoneWriteOperationService.getInstance().publishMood("failing mood", null, null, null, null);
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            server.take("publishmood").complete(QZoneBusinessLooper.RESULT_NOT_SENT, null);
        } finally {
            server.restore();
        }
        IQueueTask task = null;
        // the queue runs the mood on its looper, the request ends on the business looper, and the queue marks it failed on its looper
        for (int i = 0; i < 3 && (task == null || task.getState() != 2); i++) {
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            com.syteria.common.WorkerLoopers.idleBusiness();
            for (Object queued : QZonePublishQueue.getInstance().getTaskList()) {
                if ("failing mood".equals(((IQueueTask) queued).getInfo().detail)) {
                    task = (IQueueTask) queued;
                }
            }
        }
        assertEquals(2, task.getState());
        ShadowLooper.idleMainLooper();
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class).setup().get();
        int position = QZonePublishQueueAcitvity.getTaskList(page).indexOf(task);
        ShadowLooper.idleMainLooper();

        QZonePublishQueueAcitvity.getListView(page).getChildAt(position).performClick();
        assertEquals(1, page.actionSheet.getItem(0).id);
        QZonePublishQueue.getInstance().removeTask(task);
        // the queue drops the task on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
    }

    /** Swiping a failed mood's row to the left opens its delete button; tapping it takes the mood off the queue. */
    @Test
    public void swipedRowsDeleteButtonRemovesTheTask() throws Exception {
        UploadTaskManager.getInstance().getTaskList().clear();
        // the request is kept and ended as not sent, as when the server can't be reached
        FeedRequests server = new FeedRequests();
        try {
            QZoneWriteOperationService.getInstance().publishMood("swiped mood", null, null, null, null);
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            server.take("publishmood").complete(QZoneBusinessLooper.RESULT_NOT_SENT, null);
        } finally {
            server.restore();
        }
        IQueueTask task = null;
        // the queue runs the mood on its looper, the request ends on the business looper, and the queue marks it failed on its looper
        for (int i = 0; i < 3 && (task == null || task.getState() != 2); i++) {
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            com.syteria.common.WorkerLoopers.idleBusiness();
            for (Object queued : QZonePublishQueue.getInstance().getTaskList()) {
                if ("swiped mood".equals(((IQueueTask) queued).getInfo().detail)) {
                    task = (IQueueTask) queued;
                }
            }
        }
        ShadowLooper.idleMainLooper();
        QZonePublishQueueAcitvity page = Robolectric.buildActivity(QZonePublishQueueAcitvity.class).setup().get();
        ViewGroup list = QZonePublishQueueAcitvity.getListView(page);
        View row = list.getChildAt(QZonePublishQueueAcitvity.getTaskList(page).indexOf(task));
        float y = (row.getTop() + row.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, y, 0));

        row.findViewById(2131428736).performClick();
        // the queue drops the task on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        assertFalse(QZonePublishQueue.getInstance().containsTask(task));
    }
}
