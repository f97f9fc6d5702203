package com.syteria.app;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;
import unnamed.FriendFeeds;
import unnamed.UploadTaskManager;

/**
 * What the user publishes, likes and comments on comes back from the server's replacement in the screens that read it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PublishedContentTest {

    @Before
    public void signIn() {
        TestAccount.signIn(10001L);
        // Uploads that other tests started would keep the one-at-a-time queue busy.
        UploadTaskManager.getInstance().getTaskList().clear();
    }

    @After
    public void signOut() {
        TestAccount.signOut();
    }

    @Test
    public void moodPublishedOnTheMoodScreenShowsInTheFriendFeedAfterAPull() {
        QZoneFriendFeedActivity feed = FriendFeeds.open();
        WorkerLoopers.idleBusiness();

        publish("first words");
        pullToRefresh(feed);

        List list = ((FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(feed.friendFeedFragment)).getFeedList();
        assertEquals(1, list.size());
        BusinessFeedData mood = (BusinessFeedData) list.get(0);
        assertEquals("first words", mood.getCellSummary().summary);
        assertEquals(10001L, mood.getUser().uin);
    }

    /** Types the mood on the mood screen, sends it and waits until the publish queue has sent it. */
    private static void publish(String text) {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        ((EditText) mood.findViewById(R.id.publish_mood_edit)).setText(text);
        mood.findViewById(R.id.publish_mood_send).performClick();
        Looper queue = QZonePublishQueue.getInstance().handler.getLooper();
        WorkerLoopers.idle(queue);
        WorkerLoopers.idleBusiness();
        WorkerLoopers.idle(queue);
    }

    /** Pulls the friend feed's list down past its header and waits for the answer. */
    private static void pullToRefresh(QZoneFriendFeedActivity feed) {
        QZonePullToRefreshListView list = feed.friendFeedFragment.pullView.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        float distance = list.getHoldHeight() * 2 + 10;
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
