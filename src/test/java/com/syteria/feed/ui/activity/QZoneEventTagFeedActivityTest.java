package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneEventTagFeedActivityTest {
    private FeedRequests requests;

    @Before
    public void signIn() throws Exception {
        TestAccount.signIn(10001L);
        requests = new FeedRequests();
    }

    @After
    public void signOut() throws Exception {
        requests.restore();
        TestAccount.signOut();
    }

    /** Opens the page as the host does, by class name with the tag, and waits for its first feed request. */
    private QZoneEventTagFeedActivity open(String tag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneEventTagFeedActivity.class);
        intent.putExtra("event_tag_intent_key", tag);
        QZoneEventTagFeedActivity activity = Robolectric.buildActivity(QZoneEventTagFeedActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the page's cache reads on the worker thread and its delayed refresh run. */
    private static void settle() {
        for (int i = 0; i < 3; i++) {
            WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private QZoneTask takeTagRequest(String tag) throws Exception {
        QZoneTask task = requests.take("getEventTagFeeds");
        Map<String, Object> sent = ReflectionHelpers.getField(task.mRequest, "parameters");
        assertEquals(tag, sent.get("event_tag"));
        return task;
    }

    @Test
    public void tagPageShowsTheTagsFeedsAndTheHeaderImageReloadsThem() throws Exception {
        QZoneEventTagFeedActivity activity = open("tag1");
        FeedRequests.answer(takeTagRequest("tag1"), "k1", "k2");

        assertEquals(2, activity.listAdapter.getCount());
        BusinessFeedData first = (BusinessFeedData) activity.listAdapter.getItem(0);
        assertEquals("k1", first.getFeedCommInfo().feedskey);
        assertTrue(first.isEventTagFeed);

        activity.findViewById(2131371506).performClick();
        settle();
        FeedRequests.answer(takeTagRequest("tag1"), "k3");
        assertEquals(1, activity.listAdapter.getCount());
    }

    /** A tap on a feed's row opens its detail page. */
    @Test
    public void tapOnAFeedsRowOpensItsDetailPage() throws Exception {
        QZoneEventTagFeedActivity activity = open("tag3");
        FeedRequests.answer(takeTagRequest("tag3"), "k1", "k2");

        activity.listAdapter.getView(1, null, activity.listView.getListView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("k2", started.getStringExtra("feedskey"));
    }

    @Test
    public void coverWithoutItsPictureLeavesTheHeaderHidden() throws Exception {
        QZoneEventTagFeedActivity activity = open("tag2");
        EventTagFeedCoverData cover = new EventTagFeedCoverData();
        cover.eventTagTitle = "\u6625\u5929";
        cover.eventTagUin = "10002";
        cover.eventTagTime = "1700000000";
        EventCenter.getInstance().post(new EventSource("EventTagFeed", this), 28, new Object[] {cover});
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) activity.findViewById(2131371503);
        View header = (View) title.getParent();
        assertEquals(View.GONE, header.getVisibility());

        cover.eventTagHeaderPicUrl = "http://pic/cover.png";
        EventCenter.getInstance().post(new EventSource("EventTagFeed", this), 28, new Object[] {cover});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("\u6625\u5929", title.getText().toString());
    }
}
