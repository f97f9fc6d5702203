package com.syteria.common.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.R;
import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager$Comment;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FriendFeeds;

/**
 * A long press on a friend feed's comment button offers the warm comments; the one picked goes out as a comment on
 * that feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDualWarmFromFeedTest {

    /** Keeps the tasks the write service runs instead of answering them. */
    private static class KeptTasks extends QZoneWriteOperationService {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();

        @Override
        public void onTaskResponse(QZoneTask task) {
            tasks.add(task);
        }

        Map<String, Object> sentWith(String key) throws InterruptedException {
            while (true) {
                Map<String, Object> parameters = ReflectionHelpers.getField(tasks.poll(10, TimeUnit.SECONDS).mRequest, "parameters");
                if (parameters.containsKey(key)) {
                    return parameters;
                }
            }
        }
    }

    @After
    public void signOut() {
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        TestAccount.signOut();
    }

    @Test
    public void longPressOnTheCommentButtonSendsThePickedWarmComment() throws Exception {
        TestAccount.signIn(7303L);
        // bit 0x200 of the account's feed gray mask lets it use the warm comments
        LocalMultiProcConfig.putInt4Uin("qzone_feed_gray_mask", 0x200, 7303L);
        KeptTasks service = new KeptTasks();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", service);
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.feed(comm));
        feed.getFeedCommInfo().ugckey = "u1";
        int firstRow = activity.friendFeedFragment.getHeaderCount();
        shadowOf(activity).getNextStartedActivity();

        activity.friendFeedFragment.clickProcessor.onFeedElementClick(FeedElement.COMMENT_LONG_CLICK, Integer.valueOf(firstRow), new View(activity), null);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QzoneDualWarmActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(20121207, started.requestCode);
        QzoneDualWarmActivity picker = Robolectric.buildActivity(QzoneDualWarmActivity.class, started.intent).setup().get();
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((LinearLayout) picker.findViewById(R.id.dual_warm_comment_container)).getChildAt(1);
        String comment = ((QzoneDualWarmCommentManager$Comment) row.getTag()).getComment();
        row.performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Map<String, Object> sent = service.sentWith("content");
        assertEquals(comment, sent.get("content"));
        assertEquals("u1", sent.get("ugckey"));
    }
}
