package com.syteria.common.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.business.protocol.QZoneRapidCommentRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.RapidCommentEmoView;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import NS_MOBILE_OPERATION.rapid_comment_group;
import NS_MOBILE_OPERATION.rapid_comment_item;
import NS_MOBILE_OPERATION.rapid_comment_rsp;
import unnamed.FeedActionUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneRapidCommentActivityTest {
    private FeedRequests requests;

    @Before
    public void keepRequests() throws Exception {
        requests = new FeedRequests();
    }

    @After
    public void restore() throws Exception {
        requests.restore();
        FeedActionUtil.resultCache.clear();
        TestAccount.signOut();
    }

    private static BusinessFeedData feed(String ugcKey) {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getFeedCommInfo().ugckey = ugcKey;
        return feed;
    }

    /** Opens the panel as the host does, by class name, and answers its expression request with one group. */
    private Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(QZoneRapidCommentActivity.class, intent).setup().get();
        WorkerLoopers.idleBusiness();
        QZoneTask task = requests.take(QZoneRapidCommentRequest.CMD);
        rapid_comment_group group = new rapid_comment_group();
        group.id = 7;
        group.icon_url = "http://emo/7/icon.png";
        group.items = new ArrayList<rapid_comment_item>();
        for (int i = 1; i <= 2; i++) {
            rapid_comment_item item = new rapid_comment_item();
            item.id = i;
            item.name = "\u8d5e" + i;
            item.icon_url = "http://emo/7/" + i + ".png";
            group.items.add(item);
        }
        rapid_comment_rsp rsp = new rapid_comment_rsp();
        rsp.groups = new ArrayList<rapid_comment_group>();
        rsp.groups.add(group);
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), QZoneRapidCommentActivity.class);
    }

    /** The group's page of the panel: its first cell's image, tagged with the expression it sends. */
    private static View firstExpressionOfGroup(Activity activity) {
        RapidCommentEmoView emoView = (RapidCommentEmoView) activity.findViewById(2131431737);
        ViewPager pager = RapidCommentEmoView.getViewPager(emoView);
        assertEquals(2, pager.getAdapter().getCount());
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(2, grid.getAdapter().getCount());
        ViewGroup cell = (ViewGroup) grid.getAdapter().getView(0, null, grid);
        return (AsyncImageView) cell.getChildAt(0);
    }

    @Test
    public void expressionPickedInThePanelGoesBackAsTheFeedsQuickComment() throws Exception {
        Intent intent = intent();
        intent.putExtra("extraIntentKeyParcelable", ParcelableWrapper.obtain(feed("ugc-1")));
        Activity activity = open(intent);

        RapidCommentEmoView emoView = (RapidCommentEmoView) activity.findViewById(2131431737);
        assertEquals(2, RapidCommentEmoView.getTabAdapter(emoView).getCount());
        firstExpressionOfGroup(activity).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertTrue(result.getBooleanExtra("isRapidComment", false));
        assertEquals("ugc-1", result.getStringExtra("extraCacheKey"));
        RapidCommentExpressionInfo picked = result.getParcelableExtra("rapidCommentCommitInfo");
        assertEquals("\u8d5e1", picked.expressionName);
        assertEquals(1L, picked.expressionId);
    }

    @Test
    public void panelOpenedWithoutAFeedTakesTheOneTheCallerLeftInTheResultCache() throws Exception {
        FeedActionUtil.resultCache.put("activity_result_ahare_to_qzone_key", feed("ugc-cached"));
        Activity activity = open(intent());

        firstExpressionOfGroup(activity).performClick();

        assertEquals("ugc-cached", shadowOf(activity).getResultIntent().getStringExtra("extraCacheKey"));
    }
}
