package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.tencent.common.app.BaseApplicationImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeFollowSettingTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** A followed space's bottom bar follow entry opens the follow settings; their special follow row asks for special follow (no push). */
    @Test
    public void specialFollowRowAsksForSpecialFollow() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        new unnamed.NavigationBarHelper(20034L, null, null, null).saveNavigation(
                "{\"PGCNavViewButtons\":[{\"name\":\"Albums\",\"url\":\"mqzone://arouse/albumlist\"}]}");
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20034L;
        info.relationShip = 2;
        info.isOpenFollow = true;
        info.isFollowed = true;
        info.spaceType = 48;
        QZoneUserHomeActivity home = UserHomes.open(info);
        shadowOf(Looper.getMainLooper()).idle();
        Field items = CustomMenuBarForQzoneHomePage.class.getDeclaredField("itemContainer");
        items.setAccessible(true);
        ViewGroup entries = (ViewGroup) items.get(home.findViewById(com.syteria.R.id.customnavigationBar));
        FeedRequests server = new FeedRequests();
        try {
            entries.getChildAt(entries.getChildCount() - 1).performClick();
            // rows: only recommended feeds, special follow, cancel follow
            ((com.tencent.widget.ActionSheet) ShadowDialog.getLatestDialog()).getContentView().findViewById(1).performClick();
            Field parameters = QZoneRequest.class.getDeclaredField("parameters");
            parameters.setAccessible(true);
            Map sent = (Map) parameters.get(server.take("specialFollow").mRequest);
            assertEquals(1, sent.get("needToSpecialFollow"));
            assertEquals(0, sent.get("needToPush"));
        } finally {
            server.restore();
        }
    }
}
