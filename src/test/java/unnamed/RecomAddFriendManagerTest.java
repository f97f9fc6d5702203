package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellRecommItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recommended friend added from a feed is marked a friend only when the add succeeds, and one
 * begun add is finished once.
 */
@RunWith(RobolectricTestRunner.class)
public class RecomAddFriendManagerTest {

    private static BusinessFeedData recommendFeed() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellRecommItem = new CellRecommItem();
        return feed;
    }

    @Test
    public void onlyASucceededAddMarksTheFriendAndEachBeginFinishesOnce() {
        RecomAddFriendManager manager = RecomAddFriendManager.getInstance();

        BusinessFeedData failed = recommendFeed();
        manager.begin(failed, 10001L, 2);
        assertFalse(manager.isIdle());
        manager.finishAddFriend(false, null, null, 1);
        assertTrue(manager.isIdle());
        manager.finishAddFriend(true, null, "10001", 1);
        assertFalse(failed.cellRecommItem.isFriend);

        BusinessFeedData added = recommendFeed();
        manager.begin(added, 10002L, 3);
        manager.finishAddFriend(true, null, "10002", 1);
        assertTrue(added.cellRecommItem.isFriend);
        assertTrue(manager.isIdle());
    }
}
