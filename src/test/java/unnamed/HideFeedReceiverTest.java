package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.detail.FeedDetailOperation;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLocalInfo;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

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

    /** The panel a detail page's operation bar opens for button id (2189 comment, 2190 forward). */
    private static FeedActionPanelActivity openFromDetail(QzoneDetailActivity detail, int button) {
        AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(detail).getExtraAdapter();
        for (int i = 0; i < extra.getCount(); i++) {
            View row = extra.getView(i, null, QzoneDetailActivity.getFeedListView(detail));
            if (row.getTag() instanceof FeedDetailOperation) {
                row.findViewById(FeedResources.getViewId(button)).performClick();
            }
        }
        ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        return Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
    }

    /** The comment and forward panels of a detail page close when the page's feed deletes itself on time. */
    @Test
    public void detailPagesPanelsCloseWhenItsFeedIsDeletedOnTime() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().ugckey = "ugc_1";
        feed.getFeedCommInfo().feedsDelTime = System.currentTimeMillis() / 1000L + 60L;
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uin", 10086L);
        bundle.putInt("appid", 311);
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtras(bundle);
        org.robolectric.android.controller.ActivityController<QzoneDetailActivity> page = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().visible();
        QzoneDetailActivity detail = page.get();
        shadowOf(Looper.getMainLooper()).idle();
        FeedActionPanelActivity comment = openFromDetail(detail, 2189);
        FeedActionPanelActivity forward = openFromDetail(detail, 2190);
        page.pause(); // the panel above the page
        assertFalse(comment.isFinishing() || forward.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(detail.isFinishing());
        assertTrue(comment.isFinishing());
        assertTrue(forward.isFinishing());
    }
}
