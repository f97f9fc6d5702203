package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A feed's video opened full screen (mode 1): the screen comes up with the feed as its one item.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoFullscreenRecommendActivityTest {

    @Test
    public void launchWithAFeedOpensTheFullScreenPlayer() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        QzoneVideoFullscreenRecommendActivity.launch(from, 1, feed, 0L, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(1, intent.getIntExtra("mode", 0));
        QzoneVideoFullscreenRecommendActivity screen = Robolectric.buildActivity(QzoneVideoFullscreenRecommendActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(1, QzoneVideoFullscreenRecommendActivity.getRecommendList(screen).size());
        assertNotNull(QzoneVideoFullscreenRecommendActivity.getFullScreenView(screen));
    }
}
