package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.jump.JumpDetailUtil;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the standalone app answers that its detail page did not open, the in-process detail opens at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class JumpQzoneDetailReceiverTest {

    @Test
    public void failedStandaloneDetailOpensTheInProcessDetail() {
        Activity feeds = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getFeedCommInfo().appid = 311;
        feed.getIdInfo().cellId = "cell_1";

        // What JumpDetailUtil.jumpToDetail does before asking the standalone app for the detail.
        JumpDetailUtil.registerOpenReceiver(feeds);
        JumpDetailUtil.jumpRunnable = new JumpDetailUtil.JumpDetailRunnable(feeds, feed, 10086L, 0, null, System.currentTimeMillis());

        Intent answer = new Intent("qq.qzone.open.detail");
        answer.putExtra("result", 3);
        feeds.sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(feeds).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(QzoneDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cell_1", detail.getStringExtra("cellid"));
        assertTrue(JumpDetailUtil.getFailTime() > 0);
        JumpDetailUtil.unregisterOpenReceiver(feeds);
    }
}
