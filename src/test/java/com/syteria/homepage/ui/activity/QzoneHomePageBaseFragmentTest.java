package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.tencent.common.app.BaseApplicationImpl;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The handlers the home pages share (QzoneHomePageBaseFragment), reached the way the pages reach them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHomePageBaseFragmentTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** A jump to a home page that asks for the dynamic setting opens the host's special care setting page once the space info is in. */
    @Test
    public void dynamicSettingJumpOpensTheSettingPage() {
        com.syteria.common.TestAccount.signIn(20001L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(unnamed.QZoneJumpHelper.jumpToUserHome(from, 20015L, -1, 0, true));
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        shadowOf(Looper.getMainLooper()).idle();
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20015L;
        info.relationShip = 1;
        UserHomes.answerSpace(home, info);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent setting = shadowOf(home).getNextStartedActivity();
        assertTrue(setting.getDataString().contains("specialcare/setting"));
        assertTrue(setting.getDataString().contains("hostuin=20015"));
    }

    /** The title bar's search icon opens the search of the host's posts. */
    @Test
    public void searchIconOpensTheHostsPostSearch() {
        QZoneUserHomeActivity home = UserHomes.open(20017L);

        Object title = ReflectionHelpers.getField(home.fragment, "titleBar");
        ((android.view.View) ReflectionHelpers.getField(title, "iconView2")).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(QzoneSearchH5Activity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getStringExtra(QzoneSearchH5Activity.EXTRA_SEARCH_RESULT_URL).contains("/20017?"));
    }

    /** A famous page opened before the host's runtime is ready builds its feed list once its window has focus: its loads reach the list. */
    @Test
    public void famousPageOpenedBeforeTheRuntimeLoadsOnceFocused() {
        com.syteria.common.TestAccount.signIn(20001L);
        BaseApplicationImpl.getApplication().setAppRuntime(null);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", 30011L);
        org.robolectric.android.controller.ActivityController<QZoneFamousSpaceHomePageActivity> page =
                Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneFamousSpaceHomePageFragment fragment = (QZoneFamousSpaceHomePageFragment) page.get().getFragmentManager().findFragmentById(com.syteria.R.id.fragment_container);

        page.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the page's first load goes out from its worker thread
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        // the server's answer to that load is in before the test answers its own
        com.syteria.common.WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        com.syteria.feed.ui.activity.FeedRequests.answer(new com.syteria.common.business.task.QZoneTask(
                new com.syteria.common.protocol.request.QZoneRequest("getMainPage"), null, fragment.getFeedLoader(), 1), "f1");
        assertEquals(1, fragment.adapter.getCount());
    }
}
