package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.common.Views;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.module.feedcomponent.detail.FeedDetailOperation;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLocalInfo;
import com.syteria.proxy.feedcomponent.ui.detail.AbsDetailExtraAdapter;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The detail page's answers to the follows and likes it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDetailWriteAnswersTest {

    /** A refused follow keeps the button and says so; a follow the server takes hides the button. */
    @Test
    public void followTheServerTookHidesTheTitlesFollowButton() throws Exception {
        BusinessFeedData feed = feed();
        feed.getFeedCommInfo().needShowFollowBtn = true; // the server offers to follow the author
        feed.feedType = 2;
        FeedRequests server = new FeedRequests();
        try {
            QzoneDetailActivity activity = open(feed);

            tapFollow(activity);
            server.take("follow").complete(-1, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("关注失败", ShadowToast.getTextOfLatestToast());
            assertNotNull(ReflectionHelpers.getField(title(activity), "actionShell"));

            tapFollow(activity);
            QZoneTask follow = server.take("follow");
            Map<String, Object> sent = ReflectionHelpers.getField(follow.mRequest, "parameters");
            assertEquals(10086L, sent.get("uin"));
            assertEquals(true, sent.get("isFollow"));
            follow.complete(0, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ReflectionHelpers.getField(title(activity), "actionShell"));
            assertTrue(QzoneDetailActivity.getDetailService(activity).getFeedData().getFeedCommInfo().isFollowed);
        } finally {
            server.restore();
        }
    }

    /** A like the server refuses is told in a toast. */
    @Test
    public void refusedLikeSaysSo() throws Exception {
        BusinessFeedData feed = feed();
        feed.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        feed.getLocalInfo().canLike = true;
        FeedRequests server = new FeedRequests();
        try {
            QzoneDetailActivity activity = open(feed);
            AbsDetailExtraAdapter extra = QzoneDetailActivity.getHelper(activity).getExtraAdapter();
            for (int i = 0; i < extra.getCount(); i++) {
                View row = extra.getView(i, null, QzoneDetailActivity.getFeedListView(activity));
                if (row.getTag() instanceof FeedDetailOperation) {
                    ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the bar takes a praise a second after the last
                    row.findViewById(FeedResources.getViewId(2188)).performClick();
                }
            }
            server.take("like").complete(-1, "busy");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("点赞失败(busy)", ShadowToast.getTextOfLatestToast());
        } finally {
            server.restore();
        }
    }

    private static BusinessFeedData feed() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().feedskey = "fk";
        return feed;
    }

    private static QzoneDetailActivity open(BusinessFeedData feed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtras(bundle);
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tapFollow(QzoneDetailActivity activity) {
        FeedTitleView title = title(activity);
        SubAreaShell button = ReflectionHelpers.getField(title, "actionShell");
        float x = button.getLeft() + button.getWidth() / 2f;
        float y = button.getTop() + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FeedTitleView title(QzoneDetailActivity activity) {
        return Views.find(QzoneDetailActivity.getHelper(activity).getFeedView(), FeedTitleView.class);
    }
}
