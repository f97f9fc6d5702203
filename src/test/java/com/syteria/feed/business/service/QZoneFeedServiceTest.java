package com.syteria.feed.business.service;

import static org.junit.Assert.assertEquals;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellFollowGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QZoneFeedServiceTest {

    /** A follow guide's request for unread feeds that fails sets the guide back to 0, so it can be tapped again. */
    @Test
    public void failedUnreadFollowRequestResetsTheGuide() throws Exception {
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.feedskey = "k1";
        feed.cellFollowGuide = new CellFollowGuide();
        // FeedClickProcessor sets 1 (loading) before it asks.
        feed.cellFollowGuide.setStatus(1);

        QZoneFeedService.getInstance().requestUnreadFollowFeeds(feed);
        // No server answers here: the business looper's thread ends the task as not sent.
        com.syteria.common.WorkerLoopers.idleBusiness();
        assertEquals(0, feed.cellFollowGuide.getStatus());
    }
}
