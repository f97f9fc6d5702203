package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneMyVisitorTabActivityTest {

    /** The user home opens the visitor page through the jump manager; it shows its two tabs. */
    @Test
    public void userHomeOpensTheVisitorTabs() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpUrlManager.JumpToVistorFromUserHome(from, 10001L, 1, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);

        QzoneMyVisitorTabActivity activity =
                Robolectric.buildActivity(QzoneMyVisitorTabActivity.class, intent).setup().get();
        TabHost tabHost = QzoneMyVisitorTabActivity.getTabHost(activity);
        // Both tabs hold the visitor page; the one asked for is shown.
        assertEquals(1, tabHost.getCurrentTab());
        Intent redPocket = shadowOf(shadowOf(tabHost).getSpecByTag("tag_visitors_redpocket")).getContentAsIntent();
        assertEquals(QzoneVisitorH5Activity.class.getName(), redPocket.getComponent().getClassName());
        assertFalse(redPocket.getBooleanExtra("RightFling", true));
        assertNotNull(shadowOf(tabHost).getSpecByTag("tag_visitors"));
        assertEquals(1, activity.currentIndex);
    }
}
