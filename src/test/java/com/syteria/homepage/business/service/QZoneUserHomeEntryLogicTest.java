package com.syteria.homepage.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user home page's entry rules: whose page it is, which relation counts, where the message list opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeEntryLogicTest {

    private static BusinessUserInfoData user(boolean friend, int relationShip) {
        BusinessUserInfoData data = new BusinessUserInfoData();
        data.isFriend = friend;
        data.relationShip = relationShip;
        return data;
    }

    @Test
    public void visitStatusIsOwnPageThenFriendBriefThenStranger() {
        long self = LoginData.getInstance().getUin();
        assertEquals(1, QZoneUserHomeEntryLogic.getVisitStatus(user(false, 0), self));
        assertEquals(2, QZoneUserHomeEntryLogic.getVisitStatus(user(true, 0), self + 1));
        assertEquals(3, QZoneUserHomeEntryLogic.getVisitStatus(user(false, 0), self + 1));
    }

    @Test
    public void ownPageCountsAsFollowedButAStrangerDoesNot() {
        long self = LoginData.getInstance().getUin();
        assertTrue(QZoneUserHomeEntryLogic.hasFollowRelation(self, user(false, 0)));
        assertTrue(QZoneUserHomeEntryLogic.hasFollowRelation(self + 1, user(false, 2)));
        assertFalse(QZoneUserHomeEntryLogic.hasFollowRelation(self + 1, user(false, 0)));
        assertFalse(QZoneUserHomeEntryLogic.hasSpecialRelation(self, user(false, 5)));
        assertTrue(QZoneUserHomeEntryLogic.hasSpecialRelation(self + 1, user(false, 5)));
    }

    @Test
    public void messageListOpensTheHostsH5PageWithTheManufacturer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneUserHomeEntryLogic.openH5MessageList(activity, 12345L);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        String opened = String.valueOf(started.getExtras()) + started.getDataString();
        assertTrue(opened, opened.contains("/message/index/12345/msglist"));
        assertTrue(opened, opened.contains("manu=" + android.os.Build.MANUFACTURER));
    }
}
