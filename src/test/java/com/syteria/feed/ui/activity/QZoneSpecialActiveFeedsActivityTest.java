package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SpecialActiveFeedsFragment;
import unnamed.SpecialFeedsAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneSpecialActiveFeedsActivityTest {

    /** The special-care banner opens this screen; it shows the special-care title, header row and list. */
    @Test
    public void bannerOpensTheSpecialCareFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class);
        QZoneSpecialActiveFeedsActivity activity =
                Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class, intent).setup().get();

        assertEquals("特别关心", activity.getTitle().toString());
        assertTrue(activity.feedFragment.adapter instanceof SpecialFeedsAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getHeaderViewsCount() > 0);
    }

    /** The special-care list's first page is asked for and answered; a tap on the second row's body opens the second feed. */
    @Test
    public void answeredSpecialCareFeedsFillTheRowsAndARowOpensItsOwnFeed() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneSpecialActiveFeedsActivity activity = Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class)).setup().get();
            FeedRequests.answer(server.take("getSpecialCareFeeds"), "k1", "k2");
            SpecialActiveFeedsFragment fragment = activity.feedFragment;

            assertEquals(2, fragment.adapter.getCount());
            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("k2", started.getStringExtra("feedskey"));
        } finally {
            server.restore();
        }
    }

    /** A pull on the special-care list asks for the newest feeds again; their answer ends the pull. */
    @Test
    public void pullAsksForTheNewestFeedsAndEndsWithTheAnswer() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneSpecialActiveFeedsActivity activity = Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class)).setup().get();
            FeedRequests.answer(server.take("getSpecialCareFeeds"), "k1");
            activity.feedFragment.getPullView().startRefresh(); // as a released pull does
            FeedRequests.answer(server.take("getSpecialCareFeeds"), "k1", "k2");
            assertFalse(activity.feedFragment.getPullView().isRefreshing());
            assertEquals(2, activity.feedFragment.adapter.getCount());
        } finally {
            server.restore();
        }
    }

    /** The detail page a row opened hands back its feed, liked there: the row shows the like. */
    @Test
    public void feedHandedBackByItsDetailPageReplacesItsRow() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneSpecialActiveFeedsActivity activity = Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class)).setup().get();
            FeedRequests.answer(server.take("getSpecialCareFeeds"), "k1", "k2");
            SpecialActiveFeedsFragment fragment = activity.feedFragment;
            fragment.adapter.getView(1, null, fragment.getPullView().getListView()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();

            BusinessFeedData liked = new BusinessFeedData(); // the page's copy of the feed, liked there
            liked.getFeedCommInfo().feedskey = "k2";
            liked.getLikeInfo().isLiked = true;
            Intent result = new Intent();
            ParcelableWrapper.putDataToIntent(result, BusinessFeedData.STORE_KEY, liked);
            shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, result);

            assertTrue(((BusinessFeedData) fragment.adapter.getItem(1)).getLikeInfo().isLiked);
            assertFalse(((BusinessFeedData) fragment.adapter.getItem(0)).getLikeInfo().isLiked);
        } finally {
            server.restore();
        }
    }

    /** A pull up at the end of the special-care list asks for the next page; its answer joins the rows. */
    @Test
    public void pullUpAtTheEndLoadsTheNextPage() throws Exception {
        FeedRequests server = new FeedRequests();
        try {
            QZoneSpecialActiveFeedsActivity activity = Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class)).setup().visible().get();
            FeedRequests.answer(server.take("getSpecialCareFeeds"), true, "k1", "k2");
            QZonePullToRefreshListView list = activity.feedFragment.getPullView();
            list.getListView().setSelection(list.getListView().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();

            list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
            list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 300, 0));
            FeedRequests.answer(server.take("getSpecialCareFeeds"), false, "k3");
            assertEquals(3, activity.feedFragment.adapter.getCount());
        } finally {
            server.restore();
        }
    }
}
