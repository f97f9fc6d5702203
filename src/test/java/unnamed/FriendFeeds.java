package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;

/** The friend feed the tests open, its load answered as the server answers it, and its rows. */
public class FriendFeeds {

    public static QZoneFriendFeedActivity open() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the first load goes out from a worker; the server's answer to it is in before a test answers its own
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A feed as the server sends it: the comm cell of the app's feed under the key, as cell 0. */
    public static single_feed feed(String feedskey, int appid) {
        cell_comm comm = new cell_comm();
        comm.feedskey = feedskey;
        comm.appid = appid;
        return feed(comm);
    }

    public static single_feed feed(cell_comm comm) {
        single_feed item = new single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        return item;
    }

    /** The same, posted by the friend Bob (20000001, cell 1). */
    public static single_feed bobs(cell_comm comm) {
        cell_userinfo userinfo = new cell_userinfo();
        userinfo.user = new s_user();
        userinfo.user.uin = 20000001L;
        userinfo.user.nickname = "Bob";
        single_feed item = feed(comm);
        item.singlefeed.put(1, userinfo.toByteArray());
        return item;
    }

    public static single_feed bobs(String feedskey) {
        cell_comm comm = new cell_comm();
        comm.feedskey = feedskey;
        comm.appid = 311;
        return bobs(comm);
    }

    /** Answers the friend feed's load with the feeds; the first of the list then, if any. */
    public static BusinessFeedData answer(QZoneFriendFeedActivity activity, single_feed... feeds) {
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>(Arrays.asList(feeds));
        QZoneRequest request = new QZoneRequest("getActiveFeeds");
        request.rsp = rsp;
        new QZoneTask(request, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        List list = ((FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(activity.friendFeedFragment)).getFeedList();
        return list.isEmpty() ? null : (BusinessFeedData) list.get(0);
    }

    /** The list's row at the position, laid out 1080 wide. */
    public static View row(QZoneFriendFeedActivity activity, int position) {
        FriendFeedFragment fragment = activity.friendFeedFragment;
        View row = FriendFeedFragment.getFeedListAdapter(fragment).getView(position, null, fragment.pullView.getListView());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return row;
    }
}
