package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "WriteOperation" 38 (a feed hidden): feed pages post their key alone, the recommend layer's own
 * drop list posts the key with the row.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendHideFeedEventTest {

    @Test
    public void onlyTheLayersOwnHideRemovesARow() {
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class,
                VideoRecommendFeeds.start(VideoRecommendFeeds.video("ugc_1"))).setup().get();
        int row = screen.recommendListAdapter.getRecommendItem(1).index;

        // a feed page under the layer hides one of its own feeds
        screen.onEventBackgroundThread(new Event(38, new EventSource("WriteOperation"), new Object[]{"feed_elsewhere"}));
        assertEquals("ugc_1", screen.recommendListAdapter.getRecommendItem(1).videoInfo.mFeedCommInfo.ugckey);

        screen.onEventBackgroundThread(new Event(38, new EventSource("WriteOperation"), new Object[]{"feed_1", row}));
        assertNotEquals(2, screen.recommendListAdapter.getRecommendItem(1).state);
    }
}
