package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_detail_rsp;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import unnamed.FriendFeedAdapter;
import unnamed.FriendFeedFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedDetailRefetchTest {

    /** Back from the feed's detail page (its ugckey in the answer), the friend feed asks for that feed again and shows the answered feed in its row. */
    @Test
    public void feedBackFromItsDetailPageIsAskedForAgainAndReplacesItsRow() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
            QZoneTask feeds = server.take("getActiveFeeds");
            cell_comm comm = new cell_comm();
            comm.feedskey = "k1";
            comm.ugckey = "u1";
            comm.appid = 311;
            single_feed item = new single_feed();
            item.singlefeed = new HashMap<Integer, byte[]>();
            item.singlefeed.put(0, comm.toByteArray());
            mobile_feeds_rsp list = new mobile_feeds_rsp();
            list.all_feeds_data = new ArrayList<single_feed>();
            list.all_feeds_data.add(item);
            feeds.mRequest.rsp = list;
            feeds.complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();

            Intent back = new Intent();
            back.putExtra("ugckey", "u1");
            activity.friendFeedFragment.onActivityResult(20121216, Activity.RESULT_OK, back);
            QZoneTask detail = server.sent(QzoneGetFeedDetailRequest.class).get(0);
            cell_userinfo userinfo = new cell_userinfo();
            userinfo.user = new s_user();
            userinfo.user.nickname = "host";
            mobile_detail_rsp rsp = new mobile_detail_rsp();
            rsp.detail_data = new HashMap<Integer, byte[]>();
            rsp.detail_data.put(0, comm.toByteArray());
            rsp.detail_data.put(1, userinfo.toByteArray());
            detail.mRequest.rsp = rsp;
            detail.complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();

            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(activity.friendFeedFragment);
            assertEquals("host", ((BusinessFeedData) adapter.getFeedList().get(0)).getUser().nickName);
        } finally {
            server.restore();
        }
    }
}
