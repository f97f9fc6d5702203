package com.syteria.proxy.feedcomponent.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.feedcomponent.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A famous mark (isFamousWhite 3) stays through other values until it is a day old. */
@RunWith(RobolectricTestRunner.class)
public class FeedDataFamousUinHelperTest {

    @Test
    public void markIsKeptWithinTheDayAndDroppedAfterIt() {
        User user = new User();
        user.uin = 5550001L;
        user.isFamousWhite = 3;
        FeedDataFamousUinHelper.updateFamousUin(user);
        assertTrue(FeedDataFamousUinHelper.isFamousUin(5550001L));

        user.isFamousWhite = 0;
        FeedDataFamousUinHelper.updateFamousUin(user);
        assertTrue(FeedDataFamousUinHelper.isFamousUin(5550001L));

        FeedDataFamousUinHelper.famousUinMap.put(5550001L,
                System.currentTimeMillis() - FeedDataFamousUinHelper.expireIntervalMillis - 1000L);
        FeedDataFamousUinHelper.updateFamousUin(user);
        assertFalse(FeedDataFamousUinHelper.isFamousUin(5550001L));
    }
}
