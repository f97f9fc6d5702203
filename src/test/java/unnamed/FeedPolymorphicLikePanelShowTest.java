package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.cell_comm;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import com.syteria.module.feedcomponent.actionreport.FeedScrollActionReport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A long press on a feed's like button puts the emotion-like panel on screen once its frames are in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedPolymorphicLikePanelShowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void longPressOnLikeShowsThePanelWindow() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        comm.operatemask = 1 << 21 | 1;
        FriendFeeds.answer(activity, FriendFeeds.feed(comm));

        // One emotion whose animation is an unpacked folder with one frame.
        File zip = folder.newFolder("praise0");
        FileOutputStream out = new FileOutputStream(new File(zip, "0.png"));
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        PolymorphicPraiseManager.getInstance().getPraiseData();
        PolymorphicPraiseData praise = new PolymorphicPraiseData();
        praise.emotionDatas = new ArrayList<PolymorphicPraiseEmotionData>();
        PolymorphicPraiseEmotionData emotion = new PolymorphicPraiseEmotionData();
        emotion.strName = "e0";
        emotion.strPraiseZip = zip.getAbsolutePath();
        emotion.iItemId = 10;
        praise.emotionDatas.add(emotion);
        QZoneRequest praiseRequest = new QZoneRequest("getPolymorphicPraise");
        praiseRequest.rsp = praise;
        QZoneTask praiseTask = new QZoneTask(praiseRequest, null, PolymorphicPraiseManager.getInstance(), 1);
        praiseTask.addParameter("uin", LoginData.getInstance().getUin());
        praiseTask.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();

        SuperLikeView like = new SuperLikeView(activity);
        FrameLayout row = new FrameLayout(activity);
        row.addView(like);
        activity.addContentView(row, new FrameLayout.LayoutParams(100, 100));
        like.setTag("praise_click_tag");
        // the list has come to rest, as when a user stops scrolling
        FeedScrollActionReport.getInstance().resetScrollStartTime();
        fragment.clickProcessor.onFeedElementClick(row, FeedElement.POLYMORPHIC_LIKE, fragment.getHeaderCount(), like);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(FeedClickProcessor.getPolyPanel(fragment.clickProcessor).isShowing());
    }
}
