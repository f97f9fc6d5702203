package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.module.feedcomponent.ui.FeedTextArea;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.SubAreaShell;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.common.app.BaseApplicationImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Taps inside a feed row of a user's home page (its timeline list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneHomePageFeedRowTest {

    private QZoneUserHomeActivity home;

    @After
    public void signOut() {
        UserHomes.signOut();
        LoginData.getInstance().setNickName("");
    }

    /** Opens 20003's home page as a jump does and shows the host's feed t1 in its list. */
    private BusinessFeedData showTheHostsFeed() {
        home = UserHomes.open(20003L);
        UserHomes.answerFeeds(home, "t1");
        return home.fragment.dataFactory.getFeedAt(home.fragment.getHeaderCount(), true);
    }

    private FeedView rowOfTheFeed() {
        View row = home.fragment.adapter.getView(0, null, home.fragment.pullView.getListView());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return (FeedView) row;
    }

    /** A tap on a row's forward button opens the forward panel; its answer forwards that row's feed. */
    @Test
    public void forwardButtonOpensThePanelWhoseAnswerForwardsTheFeed() throws Exception {
        showTheHostsFeed();
        ((View) ReflectionHelpers.getField(rowOfTheFeed().getFeedOperation(), "forwardButton")).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        while (opened != null && !FeedActionPanelActivity.class.getName().equals(opened.intent.getComponent().getClassName())) {
            opened = shadowOf(home).getNextStartedActivityForResult();
        }
        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, opened.intent).setup().get();
        panel.onInputText("look");

        FeedRequests requests = new FeedRequests();
        try {
            shadowOf(home).receiveResult(opened.intent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            Map<String, Object> sent = ReflectionHelpers.getField(requests.take("forward").mRequest, "parameters");
            assertEquals("t1", sent.get("feedskey"));
            assertEquals("look", sent.get("content"));
        } finally {
            requests.restore();
        }
    }

    /** A like on a row that Ann liked before shows the signed-in user first in the row's like list. */
    @Test
    public void likeShowsTheUserInTheRowsLikeList() throws Exception {
        BusinessFeedData feed = showTheHostsFeed();
        com.syteria.common.TestAccount.signIn(20001L);
        LoginData.getInstance().setNickName("me");
        feed.getLocalInfo().canLike = true;
        User ann = new User();
        ann.set(20002L, "Ann");
        feed.getLikeInfo().likeMans = new ArrayList<CellLikeInfo.LikeMan>();
        feed.getLikeInfo().likeMans.add(new CellLikeInfo.LikeMan(ann, 0, null));
        feed.getLikeInfo().likeNum = 1;
        feed.getLikeInfo().calculateDisplayStr("t1", false);
        FeedView row = rowOfTheFeed();
        assertTrue(likeListOf(row).endsWith("Ann"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        FeedRequests requests = new FeedRequests();
        try {
            row.getFeedOperation().praiseButton.performClick();
            requests.take("like");
        } finally {
            requests.restore();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(likeListOf(row), likeListOf(row).endsWith("me、Ann"));
    }

    private static String likeListOf(View row) {
        SubAreaShell shown = ReflectionHelpers.getField(row.findViewById(FeedResources.getViewId(2198)), "likeArea");
        return ((FeedTextArea) shown.getArea()).getText();
    }
}
