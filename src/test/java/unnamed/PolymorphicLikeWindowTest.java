package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.common.business.service.QZoneWriteOperationService;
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

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PolymorphicLikeWindowTest {

    /** A long press on a feed's like button opens the emotion-like panel with the user's emotions. */
    @Test
    public void longPressOnLikeOpensTheEmotionPanel() {
        PolymorphicLikeWindow panel = openPanel(null);
        assertNotNull(panel);
        assertTrue(panel.isPanelShowing());
        assertEquals(2, panel.cellLayout.getChildCount());
    }

    /** The emotion picked in the panel goes out as the feed's like, with that emotion. */
    @Test
    public void pickedEmotionIsSentAsTheLike() throws Exception {
        final BlockingQueue<QZoneTask> tasks = new LinkedBlockingQueue<QZoneTask>();
        ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", new QZoneWriteOperationService() {
            @Override
            public void onTaskResponse(QZoneTask task) {
                tasks.add(task);
            }
        });
        try {
            PolymorphicLikeWindow panel = openPanel(null);
            ((ItemListener) ReflectionHelpers.getField(panel.cellLayout, "itemClickListener")).onItemClicked(null, 1);
            shadowOf(Looper.getMainLooper()).idle();

            Map<String, Object> sent;
            do {
                sent = ReflectionHelpers.getField(tasks.poll(10, TimeUnit.SECONDS).mRequest, "parameters");
            } while (!sent.containsKey("emotionId"));
            assertEquals(true, sent.get("isLiked"));
            assertEquals(11, ((Number) sent.get("emotionId")).intValue());
        } finally {
            ReflectionHelpers.setStaticField(QZoneWriteOperationService.class, "instance", null);
        }
    }

    /** Two emotions that share one animation both play it once the panel is up. */
    @Test
    public void emotionsSharingAnAnimationBothPlay() throws Exception {
        File frames = new File(RuntimeEnvironment.getApplication().getCacheDir(), "praise_shared");
        frames.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(frames, "1.png"));
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        PolymorphicLikeWindow panel = openPanel(frames.getAbsolutePath());
        Thread.sleep(150); // the list is at rest: the panel shows only then
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        for (int i = 0; i < 2; i++) {
            ImageView image = (ImageView) ((ViewGroup) panel.cellLayout.getChildAt(i)).getChildAt(0);
            assertTrue(((ZipAnimationDrawable) image.getDrawable()).isRunning());
        }
    }

    /** Opens the panel on a feed's like; with a shared zip, every emotion uses it. */
    private PolymorphicLikeWindow openPanel(String sharedZip) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        QZoneFriendFeedActivity activity = FriendFeeds.open();
        FriendFeedFragment fragment = activity.friendFeedFragment;

        // One friend feed that allows the like and the polymorphic like (operate mask bit 21).
        cell_comm comm = new cell_comm();
        comm.feedskey = "k1";
        comm.appid = 311;
        comm.operatemask = 1 << 21 | 1; // bit 0: the user may like it
        FriendFeeds.answer(activity, FriendFeeds.feed(comm));

        // The user's emotion set, as the server answers it.
        PolymorphicPraiseManager.getInstance().getPraiseData();
        PolymorphicPraiseData praise = new PolymorphicPraiseData();
        praise.emotionDatas = new ArrayList<PolymorphicPraiseEmotionData>();
        for (int i = 0; i < 2; i++) {
            PolymorphicPraiseEmotionData emotion = new PolymorphicPraiseEmotionData();
            emotion.strName = "e" + i;
            emotion.strPraiseZip = sharedZip != null ? sharedZip : "praise" + i;
            emotion.iItemId = 10 + i;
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
        like.setTag("praise_click_tag");
        fragment.clickProcessor.onFeedElementClick(row, FeedElement.POLYMORPHIC_LIKE, fragment.getHeaderCount(), like);
        return FeedClickProcessor.getPolyPanel(fragment.clickProcessor);
    }
}
