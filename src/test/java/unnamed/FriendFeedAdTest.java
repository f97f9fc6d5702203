package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ADV_REPORT.mobile_adv_report_req;

import android.os.Looper;
import android.view.View;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.sun.net.httpserver.HttpServer;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An ad in the friend feed: the first time its row is shown, its exposure report leaves with its cookie; its
 * feedback ("not interested") reaches the ad's report url; the reasons a user gives against it are reported and
 * take its row out of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedAdTest {

    @Test
    public void shownAdRowSendsItsExposureOnce() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = FriendFeeds.open();
            FriendFeedFragment fragment = activity.friendFeedFragment;
            BusinessFeedData ad = new BusinessFeedData();
            ad.getFeedCommInfo().feedskey = "ad1";
            ad.getFeedCommInfo().appid = 311;
            ad.getFeedCommInfo().feedsType = CellFeedCommInfo.FEEDS_TYPE_ADV;
            ad.getOperationInfo().cookie = new HashMap<Integer, String>();
            ad.getOperationInfo().cookie.put(1, "ad-cookie");
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
            adapter.setFeeds(Collections.singletonList(ad));
            requests.clear();

            adapter.getView(0, null, fragment.pullView.getListView());
            mobile_adv_report_req req = (mobile_adv_report_req) requests.take("advReport").mRequest.req;
            assertTrue(req.is_impression);
            assertEquals(1, req.feed_index);
            assertEquals("ad-cookie", req.cookie.get(1));

            // Showing the row again reports nothing more.
            adapter.getView(0, null, fragment.pullView.getListView());
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, countAdvReports(requests));
        } finally {
            requests.restore();
        }
    }

    @Test
    public void feedbackOnAnAdCallsItsReportUrl() throws Exception {
        final BlockingQueue<String> asked = new LinkedBlockingQueue<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            QZoneFriendFeedActivity activity = FriendFeeds.open();
            FriendFeedFragment fragment = activity.friendFeedFragment;
            BusinessFeedData ad = new BusinessFeedData();
            ad.getFeedCommInfo().feedskey = "ad2";
            ad.getFeedCommInfo().feedsType = CellFeedCommInfo.FEEDS_TYPE_ADV;
            ad.cellRecommAction = new CellRecommAction();
            ad.cellRecommAction.reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/fb?act=";
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
            adapter.setFeeds(Collections.singletonList(ad));
            adapter.getView(0, null, fragment.pullView.getListView());
            shadowOf(Looper.getMainLooper()).idle();

            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEEDBACK, fragment.getHeaderCount(), null);
            assertEquals("/fb?act=2001", asked.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void reasonsAgainstAnAdAreReportedAndItsRowLeaves() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            QZoneFriendFeedActivity activity = FriendFeeds.open();
            FriendFeedFragment fragment = activity.friendFeedFragment;
            cell_comm comm = new cell_comm();
            comm.feedskey = "ad3";
            FriendFeeds.answer(activity, FriendFeeds.feed(comm));
            FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
            BusinessFeedData ad = (BusinessFeedData) adapter.getFeedList().get(0);
            ad.feedType = BusinessFeedData.FEED_TYPE_ADV;
            ad.getOperationInfo().cookie = new HashMap<Integer, String>();
            ad.cellNegativeFeedback = new CellNegativeFeedback();
            ad.cellNegativeFeedback.nagativeFbInfos = new ArrayList<CellNegativeFeedback.negativeFbInfo>();
            CellNegativeFeedback.negativeFbInfo reason = new CellNegativeFeedback.negativeFbInfo();
            reason.fb_type = 3;
            reason.tag_name = "seen it";
            ad.cellNegativeFeedback.nagativeFbInfos.add(reason);
            requests.clear();

            fragment.clickProcessor.onFeedElementClick(new View(activity), FeedElement.FEED_NEGATIVE_FEEDBACK_SUBMIT_BUTTON_CLICK,
                    fragment.getHeaderCount(), new ArrayList<Object>(ad.cellNegativeFeedback.nagativeFbInfos));
            mobile_adv_report_req req = (mobile_adv_report_req) requests.take("advReport").mRequest.req;
            assertEquals(32, req.report_posi);
            assertEquals("{\"rea\":[3]}", req.cookie.get(11));
            assertEquals(0, adapter.getCount());
        } finally {
            requests.restore();
        }
    }

    private static int countAdvReports(FeedRequests requests) {
        int count = 0;
        for (QZoneTask task : requests.sent(Object.class)) {
            if ("advReport".equals(task.mRequest.getCmdString())) {
                count++;
            }
        }
        return count;
    }
}
