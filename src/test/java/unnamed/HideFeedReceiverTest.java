package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HideFeedReceiverTest {

    private FeedActionPanelActivity openPanel(String feedKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActionPanelActivity.class);
        intent.putExtra("cache_feedkey", feedKey);
        return Robolectric.buildActivity(FeedActionPanelActivity.class, intent).setup().get();
    }

    private void broadcastDeleted(String feedKey) {
        Intent deleted = new Intent("com.syteria.hide_feed_actionpanel");
        deleted.putExtra("cache_feedkey", feedKey);
        RuntimeEnvironment.getApplication().sendBroadcast(deleted);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingThePanelsFeedClosesThePanel() {
        FeedActionPanelActivity activity = openPanel("feed-1");
        broadcastDeleted("feed-1");
        assertTrue(activity.isFinishing());
        assertFalse(activity.actionPanel.isShowing());
    }

    @Test
    public void deletingAnotherFeedLeavesThePanelOpen() {
        FeedActionPanelActivity activity = openPanel("feed-1");
        broadcastDeleted("feed-2");
        assertFalse(activity.isFinishing());
        assertTrue(activity.actionPanel.isShowing());
    }
}
