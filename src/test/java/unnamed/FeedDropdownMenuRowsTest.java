package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.syteria.common.TestAccount;
import com.syteria.common.Views;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QzonePluginProxyActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The rows of a feed's "more" menu in the friend feed: follow, hide all of the author's feeds, edit one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedDropdownMenuRowsTest {

    @After
    public void signOut() {
        TestAccount.signOut();
    }

    @Test
    public void followRowFollowsTheAuthorThenOffersUnfollow() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs("k1"));
        FeedRequests server = new FeedRequests();
        try {
            tapMenuRow(activity, ReportAndRefreshListener.class);
            QZoneTask follow = server.take("follow");
            assertEquals(20000001L, parameters(follow).get("uin"));
            assertEquals(true, parameters(follow).get("isFollow"));
            follow.complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(feed.getFeedCommInfo().isFollowed);

            tapMenuRow(activity, ReportAndRefreshCopyListener.class);
            assertEquals(false, parameters(server.take("follow")).get("isFollow"));
        } finally {
            server.restore();
        }
    }

    /** "Hide all", once confirmed, asks the server to leave the author's feeds out of the user's. */
    @Test
    public void hideAllRowExcludesTheAuthorsFeedsOnceConfirmed() throws Exception {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeeds.answer(activity, FriendFeeds.bobs("k1"));
        FeedRequests server = new FeedRequests();
        try {
            tapMenuRow(activity, HideAllFeedsListener.class);
            Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).performClick();

            assertEquals(20000001L, parameters(server.take("excludeFeed")).get("targetUin"));
        } finally {
            server.restore();
        }
    }

    /** On one's own feed the server lets be edited, edit opens the mood editor with the feed's text. */
    @Test
    public void editRowOpensTheEditorWithTheOwnFeedsText() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        BusinessFeedData feed = FriendFeeds.answer(activity, FriendFeeds.bobs("k1"));
        CellSummary summary = new CellSummary();
        summary.summary = "my mood";
        ReflectionHelpers.setField(feed, "cellSummary", summary);
        // bit 9 of the operate mask: the server lets the feed be edited
        feed.getFeedCommInfo().operatemask = 1 << 9;
        TestAccount.signIn(20000001L);

        tapMenuRow(activity, FeedEditListener.class);

        QzonePluginProxyActivity proxy = Robolectric.buildActivity(QzonePluginProxyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent started = shadowOf(proxy).getNextStartedActivity();
        assertEquals(QZonePublishMoodActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("my mood", started.getStringExtra("summary"));
    }

    private static Map<String, Object> parameters(QZoneTask task) {
        return ReflectionHelpers.getField(task.mRequest, "parameters");
    }

    private static void tapMenuRow(QZoneFriendFeedActivity activity, Class<?> tagClass) {
        FriendFeedFragment fragment = activity.friendFeedFragment;
        fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.DROPDOWN_BUTTON, fragment.getHeaderCount(), new ClickedPoint(0, 0, 0, 0, 40, 40));
        FeedItemView menu = ReflectionHelpers.getField(fragment.clickProcessor, "dropdownMenu");
        ViewGroup rows = (ViewGroup) menu.getContentView();
        View tapped = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (tagClass.isInstance(rows.getChildAt(i).getTag())) {
                tapped = rows.getChildAt(i);
            }
        }
        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
