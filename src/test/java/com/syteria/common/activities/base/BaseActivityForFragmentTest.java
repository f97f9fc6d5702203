package com.syteria.common.activities.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.UserHomes;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.LocalPhotoLoader;
import unnamed.PreferenceHelper;

/** The activity callbacks a fragment has no own hook for reach the fragments of the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class BaseActivityForFragmentTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** Back on the friend feed after leaving it for another app scans the phone for new photos. */
    @Test
    public void returnAfterLeavingScansNewPhotos() {
        ActivityController<QZoneFriendFeedActivity> feed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        // the next scan of the phone is a first one
        LocalPhotoLoader.getInstance().resetScanTimes();

        feed.userLeaving().pause().stop().restart().resume();
        assertFalse(PreferenceHelper.getBoolean(LocalPhotoLoader.firstTimeKey, true));
    }

    /** Back on a guest home page with the host's questions unfolded folds them and keeps the page; the next back closes it. */
    @Test
    public void backIsTakenByTheUnfoldedQuestions() {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20014L;
        info.relationShip = 4;
        info.questionList = new ArrayList<String>(Arrays.asList("q0", "q1"));
        QZoneUserHomeActivity home = UserHomes.open(info);

        home.findViewById(2131431792).performClick();
        home.onBackPressed();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
