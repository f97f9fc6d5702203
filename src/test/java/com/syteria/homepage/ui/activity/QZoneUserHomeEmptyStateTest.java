package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.syteria.common.Views;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.widget.QZoneEmptyView;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeEmptyStateTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** A home page whose feeds answer holds none shows its empty view with the text for the owner or the guest. */
    @Test
    public void emptyAnswerShowsTheEmptyText() {
        assertEquals("你还没有发表过任何动态哦", emptyText(20001L, 0));
        assertEquals("你没有查看权限哦", emptyText(20051L, 3));
    }

    /** Opens the home page of uin, hands it the space info (shuoshuoCount moods) and a feeds answer without feeds. */
    private static String emptyText(long uin, int shuoshuoCount) {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = uin;
        info.relationShip = 1;
        info.shuoshuoCount = shuoshuoCount;
        QZoneUserHomeActivity home = UserHomes.open(info);
        UserHomes.answerFeeds(home);

        QZoneEmptyView empty = Views.find(home.fragment.pullView.getListView(), QZoneEmptyView.class);
        assertEquals(View.VISIBLE, empty.getVisibility());
        return ((TextView) empty.getChildAt(2)).getText().toString();
    }
}
