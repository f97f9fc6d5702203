package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.widget.QZoneEmptyView;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.AppRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeEmptyStateTest {

    @After
    public void signOut() {
        AppRuntime.setAccount(null);
        LoginData.getInstance().setUin(0L);
        unnamed.UserHomeDepthHelper.reset();
    }

    /** A home page whose feeds answer holds none shows its empty view with the text for the owner or the guest. */
    @Test
    public void emptyAnswerShowsTheEmptyText() {
        assertEquals("你还没有发表过任何动态哦", emptyText(20001L, 0));
        assertEquals("你没有查看权限哦", emptyText(20051L, 3));
    }

    /** Opens the home page of uin, hands it the space info (shuoshuoCount moods) and a feeds answer without feeds. */
    private static String emptyText(long uin, int shuoshuoCount) {
        AppRuntime.setAccount("20001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(unnamed.QZoneJumpHelper.jumpToUserHome(from, uin, 0));
        QZoneUserHomeActivity home = Robolectric.buildActivity(QZoneUserHomeActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // the page's cache load (on that thread) hands its empty space info on before the answer below
        shadowOf(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread")).idle();
        shadowOf(Looper.getMainLooper()).idle();
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = uin;
        info.relationShip = 1;
        info.shuoshuoCount = shuoshuoCount;
        QZoneResult space = new QZoneResult(999924);
        space.setSucceed(true);
        space.setData(info);
        space.sendToHandler(home.fragment.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
        rsp.all_feeds_data = new java.util.ArrayList<NS_MOBILE_FEEDS.single_feed>();
        QZoneRequest request = new QZoneRequest("getMainPage");
        request.rsp = rsp;
        new QZoneTask(request, null, home.fragment.feedLoader, 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        QZoneEmptyView empty = find(home.fragment.pullView.getListView());
        assertEquals(View.VISIBLE, empty.getVisibility());
        return ((TextView) empty.getChildAt(2)).getText().toString();
    }

    private static QZoneEmptyView find(View view) {
        if (view instanceof QZoneEmptyView) {
            return (QZoneEmptyView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            QZoneEmptyView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
