package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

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

    /** The title's two buttons switch the tabs: the red pocket button shows its tab checked, my visitors goes back. */
    @Test
    public void titleButtonsSwitchTheTabs() {
        QzoneMyVisitorTabActivity activity = openFromUserHome();
        TabHost tabHost = QzoneMyVisitorTabActivity.getTabHost(activity);
        View visitors = activity.findViewById(com.syteria.R.viewid.numeric_id_7f0a25cc);
        View redPocket = activity.findViewById(com.syteria.R.viewid.numeric_id_7f0a25cd);

        redPocket.performClick();
        assertEquals(1, tabHost.getCurrentTab());
        assertTrue(redPocket.isSelected());
        assertFalse(visitors.isSelected());

        visitors.performClick();
        assertEquals(0, tabHost.getCurrentTab());
        assertTrue(visitors.isSelected());
        assertFalse(redPocket.isSelected());
    }

    /** On a first visit the red pocket bubble shows 3 s after the page opens and closes 5 s later. */
    @Test
    public void firstVisitShowsTheRedPocketBubbleForAWhile() {
        QzoneMyVisitorTabActivity activity = openFromUserHome();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(QzoneMyVisitorTabActivity.getRedPocketWarnPopWindow(activity).isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(QzoneMyVisitorTabActivity.getRedPocketWarnPopWindow(activity).isShowing());
    }

    private static QzoneMyVisitorTabActivity openFromUserHome() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpUrlManager.JumpToVistorFromUserHome(from, 10001L);
        return Robolectric.buildActivity(QzoneMyVisitorTabActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
