package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import NS_MOBILE_FEEDS.mobile_detail_actshuoshuo_rsp;
import NS_MOBILE_FEEDS.s_user;

import android.content.Intent;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.tencent.common.app.BaseApplicationImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UploadTaskManager;

/**
 * The operation campaign's mood page asks for the campaign's details, fills the editor from the
 * answer, and sends the mood with the campaign's busiParam.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishOperationMoodActivityTest {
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

    /** The answer fills the editor; the sent mood carries the campaign's busiParam. */
    @Test
    public void campaignDetailsFillTheEditorAndTheSendCarriesBusiParam() throws Exception {
        QZonePublishOperationMoodActivity mood = open(false);
        assertEquals("Join @Bob now", ((EditText) mood.findViewById(R.id.publish_mood_edit)).getText().toString());

        mood.findViewById(R.id.publish_mood_send).performClick();
        IQueueTask queued = null;
        // the queue takes the mood on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        if (!QZonePublishQueue.getInstance().getTaskList().isEmpty()) {
            queued = (IQueueTask) QZonePublishQueue.getInstance().getTaskList().get(0);
        }
        QZonePublishQueue.getInstance().removeTask(queued);
        Field requestField = queued.getClass().getDeclaredField("request");
        requestField.setAccessible(true);
        assertEquals("bp", parameters((QZoneRequest) requestField.get(queued)).get("busiParam"));
    }

    /** A campaign that needs a photo sends nothing without one and shows its tip. */
    @Test
    public void campaignNeedingAPhotoSendsNothingWithoutOne() throws Exception {
        QZonePublishOperationMoodActivity mood = open(true);
        mood.findViewById(R.id.publish_mood_send).performClick();
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        assertEquals("add a photo", ShadowToast.getTextOfLatestToast());
        assertTrue(QZonePublishQueue.getInstance().getTaskList().isEmpty());
    }

    /** Opens the page for campaign "act1" and answers its detail request. */
    private QZonePublishOperationMoodActivity open(boolean requireImage) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishOperationMoodActivity.class)
                .putExtra("id", "act1").putExtra("busi_param", "bp");
        QZonePublishOperationMoodActivity mood = Robolectric.buildActivity(QZonePublishOperationMoodActivity.class, intent).setup().get();
        QZoneTask request = null;
        for (QZoneTask task : server.sent(QZoneRequest.class)) {
            if ("act1".equals(parameters(task.mRequest).get("id"))) {
                request = task;
            }
        }
        assertNotNull(request);
        assertEquals("bp", parameters(request.mRequest).get("busiParam"));
        mobile_detail_actshuoshuo_rsp rsp = new mobile_detail_actshuoshuo_rsp();
        rsp.act_content = "Join ";
        rsp.act_content_after = "now";
        s_user friend = new s_user();
        friend.uin = 10002L;
        friend.nickname = "Bob";
        rsp.close_fri = new ArrayList<s_user>();
        rsp.close_fri.add(friend);
        rsp.require_img = requireImage;
        rsp.no_img_tips = "add a photo";
        request.mRequest.rsp = rsp;
        request.complete(0, null);
        ShadowLooper.idleMainLooper();
        return mood;
    }

    private static Map parameters(QZoneRequest request) throws Exception {
        Field parametersField = QZoneRequest.class.getDeclaredField("parameters");
        parametersField.setAccessible(true);
        return (Map) parametersField.get(request);
    }
}
