package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventSource;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.VideoDepthController;

/**
 * "WriteOperation" 38 (a feed hidden): feed pages post their key alone, the recommend layer's own
 * drop list posts the key with the row.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendHideFeedEventTest {

    @Test
    public void onlyTheLayersOwnHideRemovesARow() {
        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);
        Intent intent = shadowOf(from).getNextStartedActivity();
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, intent).setup().get();
        int row = screen.recommendListAdapter.getRecommendItem(1).index;

        // a feed page under the layer hides one of its own feeds
        screen.onEventBackgroundThread(new Event(38, new EventSource("WriteOperation"), new Object[]{"feed_elsewhere"}));
        assertEquals("ugc_1", screen.recommendListAdapter.getRecommendItem(1).videoInfo.mFeedCommInfo.ugckey);

        screen.onEventBackgroundThread(new Event(38, new EventSource("WriteOperation"), new Object[]{"feed_1", row}));
        assertNotEquals(2, screen.recommendListAdapter.getRecommendItem(1).state);
    }
}
