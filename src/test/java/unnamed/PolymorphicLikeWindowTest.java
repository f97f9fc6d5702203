package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PolymorphicLikeWindowTest {

    /** A long press on a feed's like button opens the emotion-like panel with the user's emotions. */
    @Test
    public void longPressOnLikeOpensTheEmotionPanel() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        FriendFeedFragment fragment = activity.friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();

        // One friend feed that allows the polymorphic like (operate mask bit 21).
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        comm.operatemask = 1 << 21;
        single_feed item = new single_feed();
        item.singlefeed = new HashMap<Integer, byte[]>();
        item.singlefeed.put(0, comm.toByteArray());
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        rsp.all_feeds_data.add(item);
        QZoneRequest feeds = new QZoneRequest("getActiveFeeds");
        feeds.rsp = rsp;
        new QZoneTask(feeds, null, FriendFeedDataManager.getInstance(), 1).complete(0, null);

        // The user's emotion set, as the server answers it.
        PolymorphicPraiseManager.getInstance().getPraiseData();
        PolymorphicPraiseData praise = new PolymorphicPraiseData();
        praise.emotionDatas = new ArrayList<PolymorphicPraiseEmotionData>();
        for (int i = 0; i < 2; i++) {
            PolymorphicPraiseEmotionData emotion = new PolymorphicPraiseEmotionData();
            emotion.strName = "e" + i;
            emotion.strPraiseZip = "praise" + i;
            praise.emotionDatas.add(emotion);
        }
        QZoneRequest praiseRequest = new QZoneRequest("getPolymorphicPraise");
        praiseRequest.rsp = praise;
        QZoneTask praiseTask = new QZoneTask(praiseRequest, null, PolymorphicPraiseManager.getInstance(), 1);
        praiseTask.addParameter("uin", LoginData.getInstance().getUin());
        praiseTask.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        SuperLikeView like = new SuperLikeView(activity);
        FrameLayout row = new FrameLayout(activity);
        row.addView(like);
        fragment.clickProcessor.onFeedElementClick(like, FeedElement.POLYMORPHIC_LIKE, fragment.getHeaderCount(), like);

        PolymorphicLikeWindow panel = FeedClickProcessor.getPolyPanel(fragment.clickProcessor);
        assertNotNull(panel);
        assertTrue(panel.isPanelShowing());
        assertEquals(2, panel.cellLayout.getChildCount());
    }
}
