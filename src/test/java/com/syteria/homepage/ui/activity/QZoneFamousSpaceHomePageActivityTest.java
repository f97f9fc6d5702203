package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneFamousSpaceHomePageActivityTest {

    /** A feed user of action type 35 opens the famous home page on its (decoded) web page url. */
    @Test
    public void specialSpaceOpensOnItsUrl() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(QzoneJumpSpecialFamousSpaceHelper.getInstance().handleJump(feed, 30002L,
                QzoneJumpSpecialFamousSpaceHelper.ACTION_TYPE_SPECIAL_SPACE, "https://h5.example/famous%3Fa%3D1", "ugc1"));
        Intent started = shadowOf(feed).getNextStartedActivity();
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://h5.example/famous?a=1", page.getWebViewUrl());
    }
}
