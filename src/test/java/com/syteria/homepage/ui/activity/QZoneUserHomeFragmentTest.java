package com.syteria.homepage.ui.activity;

import com.syteria.feed.ui.activity.FeedRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeFragmentTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** The own home page (which makes the story feed receiver) closes without error. */
    @Test
    public void ownHomePageCloses() {
        ActivityController<QZoneUserHomeActivity> home = UserHomes.start(20001L).setup();
        shadowOf(Looper.getMainLooper()).idle();

        home.pause().stop().destroy();
        assertTrue(home.get().isDestroyed());
    }

    /** The message board's broadcast reloads the page; a failed reload without a server message shows no toast. */
    @Test
    public void messageBoardBroadcastReloads() {
        QZoneUserHomeActivity home = UserHomes.open(20001L);

        home.sendBroadcast(new Intent("QzoneUserHome.ACTION_openMsgBoard").putExtra("type", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    /** A failed result with a server message is toasted once, by the home page itself. */
    @Test
    public void failedResultToastsOnce() {
        QZoneUserHomeActivity home = UserHomes.open(20001L);
        ShadowToast.reset();

        QZoneResult result = new QZoneResult(999946);
        result.setSucceed(false);
        result.setMessage("failed");
        result.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Privacy settings changed on the settings page reach the home page, which then refreshes. */
    @Test
    public void changedPrivacySettingsReachThePage() {
        QZoneUserHomeActivity home = UserHomes.open(20002L);

        home.fragment.openPrivacySettings();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertTrue(home.fragment.needRefreshOnResume);
    }

    /** The page refreshes as it opens (space info too): a certified user's stored space info opens their famous space page in its place at once. */
    @Test
    public void openedPageWithCertifiedSpaceInfoOpensTheirSpace() {
        com.syteria.common.TestAccount.signIn(20001L);
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20007L;
        info.isCertification = true;
        unnamed.FeedCacheManager.getInstance().saveEntranceInfo(info);
        QZoneUserHomeActivity home = UserHomes.open(20007L);

        assertTrue(home.isFinishing());
        assertEquals(QZoneFamousSpaceHomePageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The special care set from a friend's home page menu shows on the page once the server took it. */
    @Test
    public void specialCareAnswerMarksTheHost() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20002L;
        QZoneUserHomeActivity home = UserHomes.open(info);

        // the answer FeedCacheManager.addSpecialCare sends the page's handler
        QZoneResult care = new QZoneResult(unnamed.FeedCacheManager.MSG_SPECIAL_CARE);
        care.setSucceed(true);
        care.setData(1);
        care.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.fragment.hostInfo.isSpecialCare);
    }

    /** A friend's space info gives the title bar its settings button, which opens the page's action sheet. */
    @Test
    public void titleBarButtonOpensTheActionSheet() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20002L;
        info.relationShip = 1;
        QZoneUserHomeActivity home = UserHomes.open(info);

        ((android.view.View) home.findViewById(com.syteria.R.id.top_right_icon).getParent()).performClick();
        assertTrue(home.fragment.actionSheet.isShowing());
    }

    /** Once the page's window has focus (which may make the loader when the runtime came late), loads still reach the list shown. */
    @Test
    public void focusedPageKeepsItsList() {
        com.syteria.common.TestAccount.signIn(20001L);
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20001L;
        unnamed.FeedCacheManager.getInstance().saveEntranceInfo(info);
        ActivityController<QZoneUserHomeActivity> controller = UserHomes.start(20001L).setup();
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();

        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        QZoneUserHomeFragment fragment = controller.get().fragment;
        assertSame(fragment.adapter, ((android.widget.WrapperListAdapter) fragment.pullView.getListView().getAdapter()).getWrappedAdapter());
    }

    /** A follow the server took is kept in the stored space info, which a page opened later shows first. */
    @Test
    public void followIsKeptInTheStoredSpaceInfo() {
        QZoneUserHomeActivity home = UserHomes.open(20006L);
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20006L;
        info.relationShip = 1;
        unnamed.FeedCacheManager.getInstance().saveEntranceInfo(info);
        UserHomes.answerSpace(home, info);

        QZoneResult follow = new QZoneResult(1000001);
        follow.setSucceed(true);
        follow.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        // a new manager has no copy in memory: it reads the stored row
        assertTrue(new unnamed.FeedCacheManager().getEntranceInfo(20006L).isFollowed);
    }

    /** A home page opened again shows the host's feeds of the last load, handed to the list on the main thread. */
    @Test
    public void reopenedPageShowsTheLastFeeds() throws Exception {
        // the pages' loads are kept from the server: the first is answered here, the reopened page's stays open
        FeedRequests server = new FeedRequests();
        try {
            Intent started = UserHomes.start(20002L).setup().getIntent();
            shadowOf(Looper.getMainLooper()).idle();
            FeedRequests.answer(new QZoneTask(new com.syteria.common.protocol.request.QZoneRequest("getMainPage"), null,
                    unnamed.FeedGiftManager.getInstance(20002L), 1), "k1");

            QZoneUserHomeActivity again = Robolectric.buildActivity(QZoneUserHomeActivity.class, started).setup().get();
            // the page asks for its cached feeds from its worker thread
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("k1", again.fragment.dataFactory.getFeedAt(again.fragment.getHeaderCount(), true).getFeedCommInfo().feedskey);
        } finally {
            server.restore();
        }
    }

    /** A month picked on the timeline loads that month's feeds into the list. */
    @Test
    public void pickedMonthFeedsReachTheList() {
        QZoneUserHomeActivity home = UserHomes.open(20003L);

        new unnamed.TimelineClickListener(home.fragment).onTimeSelected(1500000000000L);
        UserHomes.answerFeeds(home, "t1");

        assertEquals("t1", home.fragment.dataFactory.getFeedAt(home.fragment.getHeaderCount(), true).getFeedCommInfo().feedskey);
    }

    /** A picked month whose answer holds no feeds shows the no-result tip row (the loader's calendar event). */
    @Test
    public void pickedMonthWithoutFeedsShowsTheTip() {
        QZoneUserHomeActivity home = UserHomes.open(20004L);

        new unnamed.TimelineClickListener(home.fragment).onTimeSelected(1500000000000L);
        UserHomes.answerFeeds(home);

        assertTrue(home.fragment.dataFactory.getFeedAt(home.fragment.getHeaderCount(), true).isBlankSearchNoResultTip);
    }
    /** A right answer to the host's access question reloads the page; once that load is answered a pull sends the next one. */
    @Test
    public void answeredQuestionReloadsAndThePullWorksAgain() throws Exception {
        QZoneUserHomeActivity home = UserHomes.open(20008L);
        FeedRequests server = new FeedRequests();
        try {
            QZoneResult answer = new QZoneResult(unnamed.FeedCacheManager.MSG_ANSWER_QUESTION);
            answer.setSucceed(true);
            answer.sendToHandler(home.fragment.getHandler());
            QZoneTask load = server.take("getMainPage");
            // the reload also asks for the host's space info again; the list's load is the other request
            if (load.getListener() instanceof unnamed.FeedCacheManager) {
                load = server.take("getMainPage");
            }
            NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
            rsp.all_feeds_data = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
            load.mRequest.rsp = rsp;
            load.complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(home.fragment.pullView.isRefreshing());

            // a pull past the header
            QZonePullToRefreshListView list = home.fragment.pullView;
            float distance = list.getHoldHeight() * 2 + 10;
            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
            list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
            list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
            assertNotNull(server.take("getMainPage"));
        } finally {
            server.restore();
        }
    }

    /** The red pocket page's broadcast, heard by a focused home page, asks for the host's red pocket. */
    @Test
    public void redPocketBroadcastAsksForTheHostsRedPocket() throws Exception {
        ActivityController<QZoneUserHomeActivity> controller = UserHomes.start(20009L);
        FeedRequests server = new FeedRequests();
        try {
            controller.setup();
            controller.windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));

            controller.get().sendBroadcast(new Intent("qzoneGrapRedPocket").putExtra("uin", 20009L));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(server.take("getHostHBInfo"));
        } finally {
            server.restore();
        }
    }

    /** The header's summary entries open the host's pages: moods, and albums. */
    @Test
    public void summaryEntriesOpenTheHostsPages() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20001L;
        info.needShowSummaryInfo = true;
        QZoneUserHomeActivity home = UserHomes.open(info);

        assertTrue(home.findViewById(2131431807).isShown());
        home.findViewById(2131431807).performClick();
        Intent moods = shadowOf(home).getNextStartedActivity();
        assertEquals(QzoneMoodListActivity.class.getName(), moods.getComponent().getClassName());
        assertEquals(20001L, moods.getLongExtra("key_uin", 0L));
        home.findViewById(2131431814).performClick();
        assertEquals(com.syteria.album.ui.activity.QZonePersonalAlbumListTab.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A stranger's footer: add opens the add-friend page; access opens the request screen, whose answer is sent. */
    @Test
    public void footerAddAndAccessButtonsOpenTheirPages() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            BusinessUserInfoData info = new BusinessUserInfoData();
            info.uin = 20011L;
            info.relationShip = 5;
            QZoneUserHomeActivity home = UserHomes.open(info);
            android.view.View footer = home.fragment.coverController.getRootView();
            assertTrue(footer.findViewById(2131431786).isShown() && footer.findViewById(2131431785).isShown());

            footer.findViewById(2131431786).performClick();
            assertEquals(com.tencent.mobileqq.activity.AddFriendLogicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            footer.findViewById(2131431785).performClick();
            ShadowActivity.IntentForResult access = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(ApplyAccessActivity.class.getName(), access.intent.getComponent().getClassName());
            shadowOf(home).receiveResult(access.intent, Activity.RESULT_OK, new Intent().putExtra("access_apply_uin", 20011L).putExtra("apply_content", "hi"));
            assertNotNull(server.take("applyVisit"));
        } finally {
            server.restore();
        }
    }

    /** Space info that asks for no answer any more (the host now lets the viewer apply) takes the answer area off the footer. */
    @Test
    public void spaceInfoWithoutAQuestionTakesTheAnswerAreaOff() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20057L;
        info.relationShip = 4;
        info.questionList = new ArrayList<String>(java.util.Arrays.asList("q0"));
        QZoneUserHomeActivity home = UserHomes.open(info);
        android.view.View answer = home.fragment.coverController.getRootView().findViewById(2131431765);
        assertTrue(answer.isShown());

        BusinessUserInfoData later = new BusinessUserInfoData();
        later.uin = 20057L;
        later.relationShip = 5;
        UserHomes.answerSpace(home, later);
        assertFalse(answer.isShown());
    }

    /** An answer typed to the host's question is sent with the question when the hint is tapped. */
    @Test
    public void typedAnswerIsSent() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            BusinessUserInfoData info = new BusinessUserInfoData();
            info.uin = 20012L;
            info.relationShip = 4;
            info.questionList = new ArrayList<String>(java.util.Arrays.asList("q0"));
            QZoneUserHomeActivity home = UserHomes.open(info);
            android.view.View footer = home.fragment.coverController.getRootView();

            ((android.widget.EditText) footer.findViewById(2131431803)).setText("a0");
            footer.findViewById(2131431768).performClick();
            Field parameters = com.syteria.common.protocol.request.QZoneRequest.class.getDeclaredField("parameters");
            parameters.setAccessible(true);
            java.util.Map sentAnswer = (java.util.Map) parameters.get(server.take("answerQuestion").mRequest);
            assertEquals("q0", sentAnswer.get("question"));
            assertEquals("a0", sentAnswer.get("answer"));
        } finally {
            server.restore();
        }
    }

    /** The "more" button of a space not yet opened sends the visit application. */
    @Test
    public void footerMoreButtonAppliesToVisit() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            BusinessUserInfoData info = new BusinessUserInfoData();
            info.uin = 20013L;
            info.relationShip = 7;
            QZoneUserHomeActivity home = UserHomes.open(info);

            android.view.View more = home.fragment.coverController.getRootView().findViewById(2131431788);
            assertTrue(more.isShown());
            more.performClick();
            assertNotNull(server.take("applyVisit"));
        } finally {
            server.restore();
        }
    }

    /** The footer's follow button sends a follow that names the button as its source. */
    @Test
    public void footerFollowButtonSendsItsSource() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            BusinessUserInfoData info = new BusinessUserInfoData();
            info.uin = 20010L;
            info.isOpenFollow = info.isHostFollowGrayUsr = info.isVisitorFollowGrayUsr = true;
            QZoneUserHomeActivity home = UserHomes.open(info);

            android.view.View follow = home.fragment.coverController.getRootView().findViewById(2131431787);
            assertEquals(android.view.View.VISIBLE, follow.getVisibility());
            follow.performClick();
            Field parameters = com.syteria.common.protocol.request.QZoneRequest.class.getDeclaredField("parameters");
            parameters.setAccessible(true);
            assertEquals(4, ((java.util.Map) parameters.get(server.take("follow").mRequest)).get("from"));
        } finally {
            server.restore();
        }
    }

    /** A friend's page menu offers special care; its tap sends the request. */
    @Test
    public void friendsMenuSendsSpecialCare() throws Exception {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20031L;
        info.relationShip = 1;
        info.isFriend = true;
        QZoneUserHomeActivity home = UserHomes.open(info);
        FeedRequests server = new FeedRequests();
        try {
            ((View) home.findViewById(com.syteria.R.id.top_right_icon).getParent()).performClick();
            home.fragment.actionSheet.getContentView().findViewById(231).performClick();
            assertNotNull(server.take("addSpecialCare"));
        } finally {
            server.restore();
        }
    }

    /** On an open-follow space, the bottom bar kept for it ends with the follow entry, whose tap follows. */
    @Test
    public void bottomBarFollowEntryFollows() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        // the navigation the host's web page keeps for this viewer and space
        new unnamed.NavigationBarHelper(20032L, null, null, null).saveNavigation(
                "{\"PGCNavViewButtons\":[{\"name\":\"Albums\",\"url\":\"mqzone://arouse/albumlist\"}]}");
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20032L;
        info.relationShip = 2;
        info.isOpenFollow = true;
        info.spaceType = 48;
        QZoneUserHomeActivity home = UserHomes.open(info);
        shadowOf(Looper.getMainLooper()).idle();
        CustomMenuBarForQzoneHomePage bar = (CustomMenuBarForQzoneHomePage) home.findViewById(com.syteria.R.id.customnavigationBar);
        Field items = CustomMenuBarForQzoneHomePage.class.getDeclaredField("itemContainer");
        items.setAccessible(true);
        ViewGroup entries = (ViewGroup) items.get(bar);
        FeedRequests server = new FeedRequests();
        try {
            entries.getChildAt(entries.getChildCount() - 1).performClick();
            assertNotNull(server.take("follow"));
        } finally {
            server.restore();
        }
    }
    /** A stranger's sheet names what its entries do: share opens the share card, send message a chat, and copy the number. */
    @Test
    public void guestMenuLabelsNameTheirActions() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20041L;
        info.relationShip = 5;
        QZoneUserHomeActivity home = UserHomes.open(info);
        View more = (View) home.findViewById(com.syteria.R.id.top_right_icon).getParent();
        more.performClick();
        android.widget.TextView share = (android.widget.TextView) home.fragment.actionSheet.getContentView().findViewById(225);
        assertEquals("分享主页", share.getText().toString());
        share.performClick();
        assertEquals("com.syteria.misc.web.QZoneTranslucentActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        more.performClick();
        View sheet = home.fragment.actionSheet.getContentView();
        assertEquals("复制账号", ((android.widget.TextView) sheet.findViewById(226)).getText().toString());
        android.widget.TextView chat = (android.widget.TextView) sheet.findViewById(232);
        assertEquals("发消息", chat.getText().toString());
        chat.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("open_chatfragment", false));
    }

    /** The fans count on a friend's home page opens that friend's fans list for the signed-in viewer. */
    @Test
    public void fansCountOpensTheFansListForTheViewer() {
        QZoneUserHomeActivity home = UserHomes.open(20017L);

        home.findViewById(0x7f0b1146).performClick();
        String fans = shadowOf(home).getNextStartedActivity().getDataString();
        assertTrue(fans.contains("/20017/fans"));
        assertTrue(fans.contains("loginuin=20001"));
    }

    /** With the follow guide on, a feed row not yet given its feed, below the cover when a scroll ends, hides the guide. */
    @Test
    public void followGuideHidesOverAFeedRowWithoutItsFeed() {
        unnamed.FollowGuideConfig.enabled = true;
        try {
            QZoneUserHomeActivity home = UserHomes.open(20001L);
            unnamed.AlbumHeaderPanel panel = (unnamed.AlbumHeaderPanel) home.fragment.headerController;
            View bubble = home.findViewById(com.syteria.R.id.guide_bubble_txt);
            panel.addHeaderView(bubble);
            View guide = bubble.findViewById(com.syteria.R.id.follow_guide_container);
            guide.setVisibility(View.VISIBLE);
            View spacer = new View(home);
            spacer.setMinimumHeight(200);
            View row = new com.syteria.module.feedcomponent.ui.FeedView(home);
            com.tencent.widget.ListView list = new com.tencent.widget.ListView(home);
            list.setAdapter(new android.widget.ArrayAdapter<View>(home, 0, new View[] {spacer, row}) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return getItem(position);
                }
            });
            home.addContentView(list, new ViewGroup.LayoutParams(360, 740));
            shadowOf(Looper.getMainLooper()).idle();

            panel.onScrollEnd(list, 0, list.getChildCount(), 2);
            assertEquals(View.GONE, guide.getVisibility());
        } finally {
            unnamed.FollowGuideConfig.enabled = false;
        }
    }
}
