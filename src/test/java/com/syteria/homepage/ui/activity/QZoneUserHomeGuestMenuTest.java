package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.tencent.common.app.BaseApplicationImpl;

import java.lang.reflect.Field;

import mqq.app.AppRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a guest's home page offers: the action sheet's friend entries and the bottom bar's follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeGuestMenuTest {

    @After
    public void signOut() {
        AppRuntime.setAccount(null);
        LoginData.getInstance().setUin(0L);
        unnamed.UserHomeDepthHelper.reset();
    }

    private static QZoneUserHomeActivity open(BusinessUserInfoData info) {
        AppRuntime.setAccount("20001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        unnamed.QZoneJumpHelper.jumpToUserHome(from, info.uin, 0);
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        QZoneResult space = new QZoneResult(999924);
        space.setSucceed(true);
        space.setData(info);
        space.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A friend's page menu offers special care; its tap sends the request. */
    @Test
    public void friendsMenuSendsSpecialCare() throws Exception {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20031L;
        info.relationShip = 1;
        info.isFriend = true;
        QZoneUserHomeActivity home = open(info);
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
        AppRuntime.setAccount("20001");
        // the navigation the host's web page keeps for this viewer and space
        new unnamed.NavigationBarHelper(20032L, null, null, null).saveNavigation(
                "{\"PGCNavViewButtons\":[{\"name\":\"Albums\",\"url\":\"mqzone://arouse/albumlist\"}]}");
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20032L;
        info.relationShip = 2;
        info.isOpenFollow = true;
        info.spaceType = 48;
        QZoneUserHomeActivity home = open(info);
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
}
