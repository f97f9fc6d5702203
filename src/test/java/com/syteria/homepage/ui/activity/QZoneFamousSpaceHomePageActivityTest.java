package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneFamousSpaceHomePageActivityTest {

    @After
    public void signOut() {
        // also the uin the sign-in left cached (a later test's own pages would be another user's), and the own famous
        // page, which counts towards the home pages' static limit
        UserHomes.signOut();
    }

    /** A feed user of action type 35 opens the famous home page on its (decoded) web page url. */
    @Test
    public void specialSpaceOpensOnItsUrl() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(QzoneJumpSpecialFamousSpaceHelper.getInstance().handleJump(feed, 30002L,
                QzoneJumpSpecialFamousSpaceHelper.ACTION_TYPE_SPECIAL_SPACE, "https://h5.example/famous%3Fa%3D1", "ugc1"));
        Intent started = shadowOf(feed).getNextStartedActivity();
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://h5.example/famous?a=1", page.getWebViewUrl());
    }

    /** A famous home page recreated (as on a rotation) keeps its decoded web page url. */
    @Test
    public void recreatedSpaceKeepsItsUrl() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(QzoneJumpSpecialFamousSpaceHelper.getInstance().handleJump(feed, 30002L,
                QzoneJumpSpecialFamousSpaceHelper.ACTION_TYPE_SPECIAL_SPACE, "https://h5.example/famous%3Fq%3Da%2Bb", "ugc1"));
        Intent started = shadowOf(feed).getNextStartedActivity();
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, started).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://h5.example/famous?q=a+b", page.getWebViewUrl());
    }

    /** The famous home page's own load (its host's feeds) reaches its list. */
    @Test
    public void loadedHostFeedsReachTheList() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", 30003L);
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);

        NS_MOBILE_FEEDS.cell_comm comm = new NS_MOBILE_FEEDS.cell_comm();
        comm.feedskey = "f1";
        NS_MOBILE_FEEDS.single_feed item = new NS_MOBILE_FEEDS.single_feed();
        item.singlefeed = new java.util.HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
        rsp.all_feeds_data = new java.util.ArrayList<NS_MOBILE_FEEDS.single_feed>();
        rsp.all_feeds_data.add(item);
        QZoneRequest request = new QZoneRequest("getMainPage");
        request.rsp = rsp;
        new QZoneTask(request, null, fragment.getFeedLoader(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, fragment.adapter.getCount());
        assertEquals("f1", ((BusinessFeedData) fragment.adapter.getItem(0)).getFeedCommInfo().feedskey);
    }

    /** Space info that limits the viewer (relation 3) hides the famous page's tab bar (once the title's follow button is shown). */
    @Test
    public void limitedViewerSpaceInfoHidesTheTabs() {
        com.syteria.homepage.business.model.BusinessUserInfoData info = new com.syteria.homepage.business.model.BusinessUserInfoData();
        info.uin = 30005L;
        info.relationShip = 3;
        QZoneFamousSpaceHomePageFragment fragment = openWithSpace(info);
        QZoneFamousSpaceHomePageActivity page = (QZoneFamousSpaceHomePageActivity) fragment.getActivity();

        assertTrue(fragment.hiddenByRelation);
    }

    /** Opens the famous page of the space's uin and hands it the space info answer. */
    private static QZoneFamousSpaceHomePageFragment openWithSpace(com.syteria.homepage.business.model.BusinessUserInfoData info) {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", info.uin);
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);
        com.syteria.common.business.result.QZoneResult space = new com.syteria.common.business.result.QZoneResult(999924);
        space.setSucceed(true);
        space.setData(info);
        space.sendToHandler(fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The footer's access button on a famous page opens the access request screen. */
    @Test
    public void footerAccessButtonOpensTheRequestScreen() {
        com.syteria.homepage.business.model.BusinessUserInfoData info = new com.syteria.homepage.business.model.BusinessUserInfoData();
        info.uin = 30006L;
        info.relationShip = 3;
        QZoneFamousSpaceHomePageFragment fragment = openWithSpace(info);
        QZoneFamousSpaceHomePageActivity page = (QZoneFamousSpaceHomePageActivity) fragment.getActivity();

        android.view.View access = fragment.coverController.getRootView().findViewById(2131431785);
        assertTrue(access.isShown());
        access.performClick();
        assertEquals(ApplyAccessActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The famous page's summary entries open the host's pages (here its moods). */
    @Test
    public void summaryEntryOpensTheHostsMoods() {
        com.syteria.homepage.business.model.BusinessUserInfoData info = new com.syteria.homepage.business.model.BusinessUserInfoData();
        info.uin = 30007L;
        info.relationShip = 1;
        info.needShowSummaryInfo = true;
        QZoneFamousSpaceHomePageFragment fragment = openWithSpace(info);
        QZoneFamousSpaceHomePageActivity page = (QZoneFamousSpaceHomePageActivity) fragment.getActivity();

        android.view.View moods = page.findViewById(2131431807);
        assertTrue(moods.isShown());
        moods.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(QzoneMoodListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(30007L, started.getLongExtra("key_uin", 0L));
    }

    /** A follow the server took on a famous page is kept in the stored space info. */
    @Test
    public void followIsKeptInTheStoredSpaceInfo() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", 30004L);
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);
        com.syteria.homepage.business.model.BusinessUserInfoData info = new com.syteria.homepage.business.model.BusinessUserInfoData();
        info.uin = 30004L;
        info.relationShip = 1;
        unnamed.FeedCacheManager.getInstance().saveEntranceInfo(info);
        com.syteria.common.business.result.QZoneResult space = new com.syteria.common.business.result.QZoneResult(999924);
        space.setSucceed(true);
        space.setData(info);
        space.sendToHandler(fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();

        com.syteria.common.business.result.QZoneResult follow = new com.syteria.common.business.result.QZoneResult(1000001);
        follow.setSucceed(true);
        follow.sendToHandler(fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        // a new manager has no copy in memory: it reads the stored row
        assertTrue(new unnamed.FeedCacheManager().getEntranceInfo(30004L).isFollowed);
    }
}
