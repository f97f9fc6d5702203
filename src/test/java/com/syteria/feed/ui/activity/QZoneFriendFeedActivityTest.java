package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager;
import com.syteria.module.feedcomponent.ui.FeedTitleView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import NS_MOBILE_FEEDS.cell_permission;
import NS_MOBILE_FEEDS.single_feed;

import unnamed.FadingTitleBar;
import unnamed.FriendFeedDataManager;
import unnamed.FriendFeedFragment;
import unnamed.FriendFeeds;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneFriendFeedActivityTest {

    /** Opened for the first time (nothing kept, never left), the friend feed asks for its feeds and shows the answer. */
    @Test
    public void openedFriendFeedAsksForItsFeeds() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            FeedRequests.answer(server.take("getActiveFeeds"), "k1", "k2");

            assertEquals(2, FriendFeedFragment.getFeedListAdapter(activity.friendFeedFragment).getCount());
        } finally {
            server.restore();
        }
    }

    /** Kept feeds that an earlier page's worker hands on while a reopened page is still being built show in the new page. */
    @Test
    public void keptFeedsHandedOnWhileTheNewPageIsBuiltShowInIt() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
            FeedRequests.answer(server.take("getActiveFeeds"), "k1", "k2");

            // As the first page's worker does when it runs late.
            FriendFeedDataManager.getInstance().reloadData();
            QZoneFriendFeedActivity reopened = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();

            assertEquals(2, FriendFeedFragment.getFeedListAdapter(reopened.friendFeedFragment).getCount());
        } finally {
            server.restore();
        }
    }

    /** The slide-out camera hint, once its frames are in, plays over the friend feed. */
    @Test
    public void slideOutCameraHintPlaysOverTheFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            // the hint's notifier is made once the first refresh's answer is shown
            FeedRequests.answer(server.take("getActiveFeeds"), "k1");

            // As the hint's load listener posts it when its first frame is ready.
            SlideOutCaptureManager.showCapture(FriendFeedFragment.getUnreadNotifier(activity.friendFeedFragment));

            ImageView hint = (ImageView) activity.findViewById(0x7f0b151a);
            assertTrue(hint.getDrawable() instanceof AnimationDrawable);
        } finally {
            server.restore();
        }
    }

    /** Before the feed's data is at hand, the title says it is loading and holds the download box. */
    @Test
    public void delayedTipShowsTheLoadingTitle() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();

        // As the offline-feed loader does while the feed has no data manager yet.
        FriendFeedFragment.showDelayedTip(activity.friendFeedFragment);

        assertEquals(View.INVISIBLE, activity.findViewById(0x7f0b14c7).getVisibility());
    }

    /** At the top of the feed, where the title bar is see-through, the title's text shadow takes the theme's shadow colour. */
    @Test
    public void seeThroughTitleShadowTakesTheThemeColour() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();

        FadingTitleBar title = (FadingTitleBar) activity.friendFeedFragment.getTitleBar();
        assertEquals(activity.getResources().getColor(0x7f0d0023), title.titleText.getShadowColor());
    }

    /** The title bar's title is laid out wide enough for its whole text. */
    @Test
    public void titleShowsItsWholeText() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ((FadingTitleBar) activity.friendFeedFragment.getTitleBar()).titleText;
        assertEquals("好友动态", title.getText().toString());
        assertTrue(title.getWidth() >= title.getPaint().measureText("好友动态"));
    }

    /** A feed whose permission cell says who may see it comes up in its row, the permission line under the name. */
    @Test
    public void feedWithAPermissionLineShowsItsRow() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        single_feed item = FriendFeeds.bobs("k1");
        cell_permission permission = new cell_permission();
        permission.permission_info = "Friends only";
        item.singlefeed.put(24, permission.toByteArray());
        FriendFeeds.answer(activity, item);

        View row = FriendFeeds.row(activity, 0);
        row.draw(new Canvas(Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(row.getHeight() > 0);
    }

    /** A feed row in the list, refreshed in place after the load, draws its drop-down at the title's right, not in its corner. */
    @Test
    public void rowsDropDownSitsAtTheTitlesRight() {
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeeds.answer(activity, FriendFeeds.bobs("k1"));
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup list = activity.friendFeedFragment.pullView.getListView();
        FeedTitleView title = null;
        for (int i = 0; title == null && i < list.getChildCount(); i++) {
            title = (FeedTitleView) list.getChildAt(i).findViewById(FeedResources.getViewId(2199));
        }
        assertTrue(title.titleAttachShell.getLeft() > title.getWidth() / 2);
    }

    /** With no feeds, losing the network shows the empty list's network message. */
    @Test
    public void emptyListShowsTheNetworkMessageWhenTheNetworkIsLost() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            FeedRequests.answer(server.take("getActiveFeeds"));
            shadowOf(Looper.getMainLooper()).idle();

            // As the network listener hands the change on.
            activity.friendFeedFragment.getHandler().sendMessage(android.os.Message.obtain(activity.friendFeedFragment.getHandler(), 86, Boolean.FALSE));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.VISIBLE, FriendFeedFragment.getEmptyView(activity.friendFeedFragment).getVisibility());
        } finally {
            server.restore();
        }
    }
}
