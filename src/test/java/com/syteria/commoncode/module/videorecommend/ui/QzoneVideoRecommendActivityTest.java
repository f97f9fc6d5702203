package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syteria.R;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import unnamed.ActionPanelItem;

/** A feed video's recommend entry (mode 1, as the feed's video helper starts it) opens the float layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendActivityTest {

    private static QzoneVideoRecommendActivity openWithFeed() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        // a layer another test opened just before would count as a rapid second tap
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(QzoneVideoRecommendActivity.ENTRY_1, intent.getIntExtra("mode", 0));
        return Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
    }

    @Test
    public void feedVideoOpensTheRecommendLayer() {
        assertFalse(openWithFeed().isFinishing());
    }

    /** The row's like button hands the item to the page, which sets up its share menu for it. */
    @Test
    public void likeOnTheRowSetsUpTheShareMenuForTheVideo() {
        QzoneVideoRecommendActivity screen = openWithFeed();
        // the first-visit guide over the page is gone
        QzoneVideoRecommendActivity.getGuideLayout(screen).setVisibility(View.GONE);
        // the video view the adapter puts into a row when its video plays, bound to the row's item
        QzoneVideoRecommendVideoView video = new QzoneVideoRecommendVideoView(screen);
        video.setVideoDataOpertaionHelper(screen.recommendListAdapter.getRecommendItem(1), screen.recommendListAdapter.createVideoOperationHelper());
        View overlay = ReflectionHelpers.getField(video, "overlayView");
        overlay.findViewById(R.id.full_screen_like_btn).performClick();
        // another user's video: the favourite entry is on and the inform entry is added
        Map<Integer, ActionPanelItem> items = ReflectionHelpers.getField(screen, "shareMenuItems");
        assertTrue(items.get(5).getFlag());
        assertNotNull(items.get(6));
    }
}
