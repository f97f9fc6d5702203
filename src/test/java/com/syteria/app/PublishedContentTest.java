package com.syteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.ui.activity.QZonePersonalAlbumListTab;
import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivityTest;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import com.syteria.homepage.ui.activity.UserHomes;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.module.feedcomponent.detail.FeedDetailComment;
import com.syteria.module.feedcomponent.ui.FeedMultiPicArea;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLocalInfo;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailCommentAdapter;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.jump.QZoneJumpInternalManager;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.widget.ActionSheet;

import java.time.Duration;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
        // the home page's late work and the open-page count stay with this test
        UserHomes.signOut();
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

    @Test
    public void moodPublishedWithTwoPhotosShowsThemInTheFriendFeedAndOnItsDetailPage() {
        publish("two photos", "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg");
        QZoneFriendFeedActivity feed = FriendFeeds.open();
        View row = FriendFeeds.row(feed, 0);
        assertEquals(2, pictures(row.findViewById(R.viewid.numeric_id_7f0a29aa)));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QzoneDetailActivity detail = openDetail(shadowOf(feed).getNextStartedActivity());
        assertEquals(2, pictures(detail.findViewById(R.viewid.numeric_id_7f0a29aa)));
    }

    @Test
    public void likeAndCommentGivenOnTheDetailPageShowWhenItIsOpenedAgainFromTheRefreshedFeed() {
        publish("look at this");
        QZoneFriendFeedActivity feed = FriendFeeds.open();
        FriendFeeds.row(feed, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(feed).getNextStartedActivity();
        QzoneDetailActivity detail = openDetail(opened);

        // the bar takes a praise a second after the last one at the soonest
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        QzoneDetailActivityTest.operationBar(detail).findViewById(FeedResources.getViewId(2188)).performClick();
        comment(detail, "nice one");
        detail.finish();

        pullToRefresh(feed);
        FriendFeeds.row(feed, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QzoneDetailActivity again = openDetail(shadowOf(feed).getNextStartedActivity());
        BusinessFeedData shown = QzoneDetailActivity.getDetailService(again).getFeedData();
        assertEquals(1, shown.getLikeInfo().likeNum);
        assertTrue(QzoneDetailActivityTest.operationBar(again).findViewById(FeedResources.getViewId(2188)).isSelected());
        AbsFeedDetailCommentAdapter comments = QzoneDetailActivity.getHelper(again).getCommentAdapter();
        assertEquals(1, comments.getCount());
        assertEquals("nice one", ((FeedDetailComment) comments.getView(0, null, QzoneDetailActivity.getFeedListView(again)).getTag()).contentView.getText().toString());
    }

    @Test
    public void moodPublishedShowsOnTheUsersHomePageOpenedFromTheFeed() {
        publish("on my page");
        QZoneUserHomeActivity home = openHome(FriendFeeds.open());

        assertEquals("on my page", moodShown(home));
    }

    /** The server counts whoever has published as a friend: their home page, opened from their row, lists their mood. */
    @Test
    public void friendsMoodShowsOnTheirHomePageOpenedFromTheFeed() {
        QZoneUserHomeActivity home = openFriendsHome("\u670b\u53cb\u4eca\u5929\u53bb\u4e86\u6d77\u8fb9");

        assertEquals("\u670b\u53cb\u4eca\u5929\u53bb\u4e86\u6d77\u8fb9", moodShown(home));
    }

    /** 20002 publishes the mood; 10001 opens 20002's home page from its row in the friend feed. */
    private static QZoneUserHomeActivity openFriendsHome(String mood) {
        TestAccount.signIn(20002L);
        publish(mood);
        TestAccount.signIn(10001L);
        return openHome(FriendFeeds.open());
    }

    /** The mood of the first row that the home page's list draws under its headers. */
    private static String moodShown(QZoneUserHomeActivity home) {
        QZonePullToRefreshListView list = home.findViewById(R.id.pull_refresh_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = list.getHeaderViewsCount();
        assertTrue(list.getChildAt(row) instanceof FeedView);
        return ((BusinessFeedData) list.getItemAtPosition(row)).getCellSummary().summary;
    }

    @Test
    public void specialFollowBroadcastSetsTheFlagOnAFriendsHomePage() {
        QZoneUserHomeActivity home = openFriendsHome("a friend's mood");

        home.sendBroadcast(new Intent("updateIsSpecialFollow").putExtra("isSpecialFollow", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((QzoneHomePageBaseFragment) ReflectionHelpers.getField(home, "fragment")).hostInfo.isSpecialFollowed);
    }

    /** A friend's album made on the upload page shows in their album list, its photo counted, and the photo in its photo list. */
    @Test
    public void friendsAlbumCreatedFromTheUploadPageShowsWithItsPhotoInTheirAlbumListAndThePhotoList() {
        AlbumEnvInitializer.initEnvironments();
        TestAccount.signIn(20002L);
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, new ArrayList<String>(Arrays.asList("/sdcard/DCIM/trip.jpg")));
        intent.putExtra("suggestedNewAlbumName", "Trip");
        QZoneUploadPhotoActivity upload = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();
        upload.findViewById(R.id.upload_photo_album).performClick();
        Intent open = shadowOf(upload).getNextStartedActivity();
        QZoneNewAlbumActivity create = Robolectric.buildActivity(QZoneNewAlbumActivity.class, open).setup().get();
        create.findViewById(R.id.new_album_save).performClick();
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(upload).receiveResult(open, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        upload.findViewById(R.id.upload_photo_send).performClick();
        // the queue runs the upload on its looper; the upload service answers on the main thread
        Looper queue = QZonePublishQueue.getInstance().handler.getLooper();
        WorkerLoopers.idle(queue);
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idle(queue);

        TestAccount.signIn(10001L);
        QZonePersonalAlbumListTab albums = Robolectric.buildActivity(QZonePersonalAlbumListTab.class, new Intent().putExtra("key_album_owner_uin", 20002L)).setup().get();
        // the list asks the server half a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumCacheData trip = null;
        for (Object album : ((AlbumListTabSpecViewController) albums.viewController).albumList) {
            if ("Trip".equals(((AlbumCacheData) album).albumname)) {
                trip = (AlbumCacheData) album;
            }
        }
        assertNotNull(trip);
        assertEquals("1张", countShown(albums, trip.albumid));

        QZoneJumpInternalManager.jumpToAlbum(albums, trip.albumid, Long.valueOf(20002L), trip.albumname, 0, false);
        QZonePersonalPhotoListActivity photos = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        BaseAdapter rows = ((ViewerModelController) photos.albumViewController).getAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("file:///sdcard/DCIM/trip.jpg", ((PhotoCacheData[]) rows.getItem(0))[0].picItem.currentUrl.url);
    }

    /** The count the album list's row draws for the album. */
    private static String countShown(QZonePersonalAlbumListTab albums, String albumId) {
        BaseAdapter rows = ((AlbumListTabSpecViewController) albums.viewController).adapter;
        for (int i = 0; i < rows.getCount(); i++) {
            AlbumCacheData[] cells = (AlbumCacheData[]) rows.getItem(i);
            for (int cell = 0; cell < 2; cell++) {
                if (cells[cell] != null && albumId.equals(cells[cell].albumid)) {
                    View row = rows.getView(i, null, new FrameLayout(albums));
                    return ((TextView) row.findViewById(cell == 0 ? 2131371778 : 2131371789)).getText().toString();
                }
            }
        }
        return null;
    }

    /** Opened with the feed's ids only (as the host opens it), the detail page asks the server for the feed. */
    @Test
    public void detailPageOpenedWithTheFeedsIdsOnlyShowsTheServersFeed() {
        publish("by its ids");
        QZoneFriendFeedActivity feed = FriendFeeds.open();
        BusinessFeedData listed = (BusinessFeedData) ((FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(feed.friendFeedFragment)).getFeedList().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        intent.putExtra("uin", listed.getUser().uin);
        intent.putExtra("appid", listed.getFeedCommInfo().appid);
        intent.putExtra("cellid", listed.getIdInfo().cellId);

        QzoneDetailActivity detail = openDetail(intent);

        assertEquals("by its ids", QzoneDetailActivity.getDetailService(detail).getFeedData().getCellSummary().summary);
    }

    /** A comment on a feed the server doesn't have is refused, and the detail page says so. */
    @Test
    public void commentOnAFeedTheServerDoesNotHaveIsRefused() {
        BusinessFeedData gone = new BusinessFeedData();
        gone.getUser().uin = 10001L;
        gone.getFeedCommInfo().appid = 311;
        gone.getFeedCommInfo().feedskey = "311_10001_9";
        gone.getFeedCommInfo().ugckey = "311_10001_9";
        gone.getIdInfo().cellId = "10001_9";
        gone.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        gone.getLocalInfo().canComment = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, gone);
        intent.putExtras(bundle);
        QzoneDetailActivity detail = openDetail(intent);

        comment(detail, "anyone there");

        assertEquals("评论失败(no such feed)", ShadowToast.getTextOfLatestToast());
        assertEquals(0, QzoneDetailActivity.getHelper(detail).getCommentAdapter().getCount());
    }

    /**
     * A mood sent from the mood screen opened with a tag (in the extra the tag page's join entry hands it) shows on that
     * tag's page, which the host opens by the tag; a mood without the tag doesn't.
     */
    @Test
    public void moodPublishedWithATagShowsOnThatTagsPageOnly() {
        publish(moodScreenWithTag("\u6625\u6e38"), "off to the hills");
        publish("no tag on this one");

        BaseAdapter rows = openTagPage("\u6625\u6e38").getFeedAdapter();
        assertEquals(1, rows.getCount());
        assertEquals("off to the hills", ((BusinessFeedData) rows.getItem(0)).getCellSummary().summary);
    }

    /**
     * The tag page's cover shows the tag once a mood with it has a photo, and its join entry opens the mood screen with
     * the tag chosen: a mood sent from there shows on the page after its refresh (a tap on the cover mode image).
     */
    @Test
    public void tagPagesJoinEntrySendsAMoodWithItsTag() {
        publish(moodScreenWithTag("\u6625\u6e38"), "off to the hills", "/sdcard/DCIM/a.jpg");
        QZoneEventTagFeedActivity page = openTagPage("\u6625\u6e38");
        TextView title = (TextView) page.findViewById(2131371503);
        assertEquals(View.VISIBLE, ((View) title.getParent()).getVisibility());
        assertEquals("\u6625\u6e38", title.getText().toString());

        page.rightTextView.performClick();
        publish(shadowOf(page).getNextStartedActivity(), "joined from the page");
        page.findViewById(2131371506).performClick();
        settleTagPage();

        BaseAdapter rows = page.getFeedAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("joined from the page", ((BusinessFeedData) rows.getItem(0)).getCellSummary().summary);
    }

    /** The mood screen opened with the tag, in the extra the tag page's join entry hands it. */
    private static Intent moodScreenWithTag(String title) {
        PublishEventTag tag = new PublishEventTag();
        tag.title = title;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodActivity.class);
        ParcelableWrapper.putParcelable(intent, "publish_event_tag_intent_key", tag);
        return intent;
    }

    /** Opens the tag page as the host does, by the tag, and waits for the server's answer. */
    private static QZoneEventTagFeedActivity openTagPage(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneEventTagFeedActivity.class);
        intent.putExtra("event_tag_intent_key", tag);
        QZoneEventTagFeedActivity page = Robolectric.buildActivity(QZoneEventTagFeedActivity.class, intent).setup().get();
        settleTagPage();
        return page;
    }

    /**
     * Lets the tag page read its cache on its worker and ask the server a moment later, and waits for the answer and for
     * the page to cache it and its cover on its worker.
     */
    private static void settleTagPage() {
        // the mood screen loaded the stored moods' tags into the tag service, where a later test's tag picker would show
        // them first
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        WorkerLoopers.idleBusiness();
        ReflectionHelpers.setField(QZoneAddEventTagService.getInstance(), "eventTags", null);
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        // the page's cached feeds hand its first refresh to that worker, which sends it back to the page
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
    }

    private static QzoneDetailActivity openDetail(Intent intent) {
        QzoneDetailActivity detail = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the page asks the server for the feed
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** Writes the comment in the panel the operation bar's comment button opens, and waits for the server's answer. */
    private static void comment(QzoneDetailActivity detail, String text) {
        QzoneDetailActivityTest.operationBar(detail).findViewById(FeedResources.getViewId(2189)).performClick();
        ShadowActivity.IntentForResult panelIntent = shadowOf(detail).getNextStartedActivityForResult();
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, panelIntent.intent).setup().get();
        panel.onInputText(text);
        shadowOf(detail).receiveResult(panelIntent.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        // the page takes the panel's result on its worker, then sends the comment from the main thread
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the avatar on the feed's first row and shows the home page it opens, once the server has answered its requests. */
    private static QZoneUserHomeActivity openHome(QZoneFriendFeedActivity feed) {
        FriendFeedFragment fragment = feed.friendFeedFragment;
        fragment.clickProcessor.onFeedElementClick(new View(feed), FeedElement.USER_AVATAR, fragment.getHeaderCount(), null);
        shadowOf(Looper.getMainLooper()).idle();
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, shadowOf(feed).getNextStartedActivity()).setup().visible().get();
        // the page loads on its worker, then asks the server
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Types the mood on the mood screen, picks its photos, sends it and waits until the publish queue has sent it. */
    static void publish(String text, String... photos) {
        publish(null, text, photos);
    }

    /** The same, on the mood screen opened with the intent. */
    private static void publish(Intent intent, String text, String... photos) {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class, intent).setup().get();
        ((EditText) mood.findViewById(R.id.publish_mood_edit)).setText(text);
        for (String photo : photos) {
            // as the photo picker answers
            mood.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("file://" + photo)));
        }
        mood.findViewById(R.id.publish_mood_send).performClick();
        if (photos.length > 0) {
            // over the mobile network the screen asks first: upload now
            ((ActionSheet) ShadowDialog.getLatestDialog()).getContentView().findViewById(0).performClick();
        }
        Looper queue = QZonePublishQueue.getInstance().handler.getLooper();
        WorkerLoopers.idle(queue);
        WorkerLoopers.idleBusiness();
        WorkerLoopers.idle(queue);
    }

    /** How many pictures the feed content view's picture grid draws; 0 without a grid. */
    private static int pictures(View content) {
        for (SubAreaShell shell : (ArrayList<SubAreaShell>) ReflectionHelpers.getField(content, "areaShells")) {
            if (shell.getArea() instanceof FeedMultiPicArea) {
                return ((FeedMultiPicArea) shell.getArea()).getPicCount();
            }
        }
        return 0;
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
