package com.syteria.permissionsetting.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;

import com.syteria.R;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.tencent.widget.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home page opens a friend's permission setting; turning on "don't see their feeds" sends the
 * request, and its success turns the setting on (once).
 */
@RunWith(RobolectricTestRunner.class)
public class QZoneSinglePermissionSettingActivityTest {

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    @Test
    public void excludeSwitchSendsTheRequestAndItsSuccessKeepsItOn() {
        QZoneSinglePermissionSettingActivity activity = openFromHomePage();

        BusinessUserInfoData friend = new BusinessUserInfoData();
        friend.relationShip = 1;
        friend.name = "friend";
        send(activity, 999924, friend);

        Switch exclude = (Switch) activity.findViewById(R.viewid.numeric_id_7f0a2869);
        exclude.setChecked(true);
        assertEquals(activity.getText(R.string.qz_pri_item_exclude_switch_off_description), exclude.getContentDescription());

        send(activity, 999984, null);
        assertTrue(exclude.isChecked());
    }

    /** A failed "hide my feeds from them" answer turns the switch back off and says so. */
    @Test
    public void failedBlockTurnsTheSwitchBackOff() {
        QZoneSinglePermissionSettingActivity activity = openFromHomePage();
        BusinessUserInfoData friend = new BusinessUserInfoData();
        friend.relationShip = 1;
        send(activity, 999924, friend);

        Switch block = (Switch) activity.findViewById(R.viewid.numeric_id_7f0a2866);
        block.setChecked(true);
        QZoneResult failed = new QZoneResult(999987);
        failed.setSucceed(false);
        failed.sendToHandler(activity.getHandler());
        shadowOf(Looper.getMainLooper()).idle();

        org.junit.Assert.assertFalse(block.isChecked());
        assertEquals(activity.getString(R.string.qz_pri_set_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Turned round, the screen is still about the friend: the friend's section shows. */
    @Test
    public void recreatedScreenStillShowsTheFriendsSection() {
        QZoneSinglePermissionSettingActivity activity = openFromHomePage(true);
        BusinessUserInfoData friend = new BusinessUserInfoData();
        friend.relationShip = 1;
        send(activity, 999924, friend);

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.section_view).getVisibility());
    }

    @Test
    public void theScreenTakesTheThemeItSetsForTheHost() {
        QZoneSinglePermissionSettingActivity activity = openFromHomePage();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    private static QZoneSinglePermissionSettingActivity openFromHomePage() {
        return openFromHomePage(false);
    }

    /** Opens the screen the way the home page does, for friend 30002 of account 20001, turned round once if asked. */
    private static QZoneSinglePermissionSettingActivity openFromHomePage(boolean recreated) {
        com.syteria.common.TestAccount.signIn(20001L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneUserHomeEntryLogic.openPermissionSetting(from, 30002L);
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        ActivityController<QZoneSinglePermissionSettingActivity> screen = Robolectric.buildActivity(QZoneSinglePermissionSettingActivity.class, started).setup();
        QZoneSinglePermissionSettingActivity activity = (recreated ? screen.recreate() : screen).get();
        // The stored user info is read on this worker; a late read would replace the answers sent below.
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        return activity;
    }

    private static void send(QZoneSinglePermissionSettingActivity activity, int what, Object data) {
        QZoneResult result = new QZoneResult(what);
        result.setSucceed(true);
        result.setData(data);
        result.sendToHandler(activity.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
