package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.controller.QZonePublishMoodController;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.UploadTaskManager;

/**
 * The host's publish entry opens the tab screen: it shows the mood tab first, with its controller
 * and the mood title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishMoodTabActivityTest {

    @Test
    public void publishEntryOpensTheMoodTabWithItsController() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodTabActivity.class);
        QZonePublishMoodTabActivity activity = Robolectric.buildActivity(QZonePublishMoodTabActivity.class, intent).setup().get();
        assertEquals("说说", QZonePublishMoodTabActivity.getTabHost(activity).getCurrentTabTag());
        assertTrue(QZonePublishMoodTabActivity.getCurrentController(activity) instanceof QZonePublishMoodController);
        assertEquals("发表", activity.getPublishButton().getText().toString());
    }

    @Test
    public void secretTitleButtonSwitchesToTheSecretTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodTabActivity.class);
        QZonePublishMoodTabActivity activity = Robolectric.buildActivity(QZonePublishMoodTabActivity.class, intent).setup().get();
        activity.findViewById(R.viewid.numeric_id_7f0a25cd).performClick();
        assertEquals("秘密", QZonePublishMoodTabActivity.getTabHost(activity).getCurrentTabTag());
    }

    /** The tab's publish button follows the embedded mood screen: off while nothing is written, on once there is text. */
    @Test
    public void publishButtonFollowsTheMoodText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodTabActivity.class);
        QZonePublishMoodTabActivity tab = Robolectric.buildActivity(QZonePublishMoodTabActivity.class, intent).setup().get();
        // The tab host runs the mood screen as its child activity (Robolectric's tab host starts none).
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        Shadows.shadowOf(mood).setParent(tab);
        EditText edit = (EditText) mood.findViewById(R.id.publish_mood_edit);

        edit.setText("x");
        edit.setText("");
        assertFalse(tab.getPublishButton().isEnabled());
        edit.setText("hello");
        assertTrue(tab.getPublishButton().isEnabled());
    }

    /**
     * Send on the mood screen queues the mood; the queued task sends the publish request, and the
     * request's answer takes the task off the queue.
     */
    @Test
    public void sentMoodIsQueuedAndItsAnswerEndsTheTask() throws Exception {
        // Uploads that other tests started stay running (their answers went to a reset main looper) and would keep the one-at-a-time queue busy.
        UploadTaskManager.getInstance().getTaskList().clear();
        // The request engine stand-in keeps the tasks it is given instead of finishing them as not sent.
        FeedRequests requests = new FeedRequests();
        try {
            // The tab host's embedded screen is the mood activity, built here as the tab builds it.
            QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
            ((EditText) mood.findViewById(R.id.publish_mood_edit)).setText("hello");
            mood.findViewById(R.id.publish_mood_send).performClick();
            // The publish request is the one the queued task sends and listens to.
            QZoneTask request = null;
            // the queue runs the mood on its own looper
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            for (QZoneTask task : requests.sent(Object.class)) {
                if (task.getListener() instanceof IQueueTask) {
                    request = task;
                }
            }
            IQueueTask queued = (IQueueTask) request.getListener();
            assertEquals("hello", queued.getInfo().detail);
            assertTrue(QZonePublishQueue.getInstance().containsTask(queued));

            request.complete(0, null);
            // the queue drops the task on its own looper
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
            assertFalse(QZonePublishQueue.getInstance().containsTask(queued));
        } finally {
            requests.restore();
        }
    }
}
