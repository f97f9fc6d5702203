package com.syteria.commoncode.module.videorecommend.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A paster ad before a recommended video plays while shows remain: an ad video whose ad was just
 * shown (a flagged ticket) is held back until its replay time, and a video that holds an unflagged
 * ticket keeps its chance once the shows are used up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PasterVideoAdvHelperTest {

    private static PasterVideoAdvHelper helperWithShows(int shows) {
        PasterVideoAdvHelper helper = PasterVideoAdvHelper.getInstance();
        helper.advPriority = false;
        while (helper.getVideoAdvShowCount() > 0)
            helper.reducePasterVideoAdvShowCount();
        if (shows > 0)
            helper.setVideoAdvShowCount(shows);
        return helper;
    }

    @Test
    public void anAdVideoJustShownIsHeldBackWhileShowsRemain() {
        PasterVideoAdvHelper helper = helperWithShows(2);
        assertTrue(helper.canShowAdv("vid-fresh"));

        helper.addAdvVideo("vid-shown");
        helper.putTicket("vid-shown", true);

        assertTrue(helper.isAdvBlocked("vid-shown"));
        assertFalse(helper.canShowAdv("vid-shown"));
        assertFalse(helper.needShowAdv("vid-shown"));
        // A zero from the server does not wipe the remaining shows.
        helper.setVideoAdvShowCount(0);
        assertEquals(2, helper.getVideoAdvShowCount());
    }

    @Test
    public void anUnflaggedTicketKeepsItsChanceAfterTheShowsAreUsedUp() {
        PasterVideoAdvHelper helper = helperWithShows(1);
        helper.reducePasterVideoAdvShowCount();
        helper.reducePasterVideoAdvShowCount();
        assertEquals(0, helper.getVideoAdvShowCount());
        assertFalse(helper.hasAdvChance("vid-ticket"));

        helper.putTicket("vid-ticket");

        assertTrue(helper.hasAdvChance("vid-ticket"));
        assertFalse(helper.canShowAdv("vid-ticket"));
        assertFalse(helper.needShowAdv("vid-ticket"));
        helper.advPriority = true;
        assertTrue(helper.needShowAdv("vid-ticket"));
        helper.advPriority = false;
    }
}
