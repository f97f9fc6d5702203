package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A feed video's recommend entry (mode 1, as the feed's video helper starts it) opens the float layer. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendActivityTest {

    @Test
    public void feedVideoOpensTheRecommendLayer() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(QzoneVideoRecommendActivity.ENTRY_1, intent.getIntExtra("mode", 0));
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
    }
}
