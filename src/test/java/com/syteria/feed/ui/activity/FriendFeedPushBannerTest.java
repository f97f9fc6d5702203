package com.syteria.feed.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.component.banner.FeedPushBanner;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.util.Pair;

import cooperation.qzone.UndealCount;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendFeedFragment;

/** The friend feed's "a friend has new feeds" push banner: a tap refreshes the feed list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedPushBannerTest {

    private static FeedPushBanner findBanner(View view) {
        if (view instanceof FeedPushBanner) {
            return (FeedPushBanner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FeedPushBanner found = findBanner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tapOnNewFeedsBannerSendsTheFeedRefresh() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            FriendFeedFragment fragment = activity.friendFeedFragment;
            FeedRequests.answer(server.take("getActiveFeeds"), "k1");

            // The feed alert names one friend with new feeds (jump type 1, the friend feed's own).
            UndealCount.QZoneCountUserInfo friend = new UndealCount.QZoneCountUserInfo();
            friend.uin = 10002L;
            ArrayList friends = new ArrayList();
            friends.add(new Pair(friend, "Ann"));
            QZoneResult alert = new QZoneResult(1000041);
            alert.setSucceed(true);
            alert.setData(friends);
            alert.getBundle().putLong("newCnt", 1L);
            alert.getBundle().putInt("jumpType", 1);
            fragment.getHandler().sendMessage(Message.obtain(fragment.getHandler(), 1000041, alert));
            shadowOf(Looper.getMainLooper()).idle();

            findBanner(fragment.getView()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            server.take("getActiveFeeds");
        } finally {
            server.restore();
        }
    }
}
