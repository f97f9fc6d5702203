package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteria.R;
import com.syteria.publish.ui.controller.QZonePublishMoodController;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host's publish entry opens the tab screen: it shows the mood tab first, with its controller
 * and the mood title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishMoodTabActivityTest {

    @Test
    public void publishEntryOpensTheMoodTabWithItsController() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodTabActivity.class);
        QZonePublishMoodTabActivity activity = Robolectric.buildActivity(QZonePublishMoodTabActivity.class, intent).setup().get();
        assertEquals("说说", QZonePublishMoodTabActivity.getTabHost(activity).getCurrentTabTag());
        assertTrue(QZonePublishMoodTabActivity.getCurrentController(activity) instanceof QZonePublishMoodController);
        assertEquals("发表", activity.getPublishButton().getText().toString());
    }

    @Test
    public void secretTitleButtonSwitchesToTheSecretTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodTabActivity.class);
        QZonePublishMoodTabActivity activity = Robolectric.buildActivity(QZonePublishMoodTabActivity.class, intent).setup().get();
        activity.findViewById(R.viewid.numeric_id_7f0a25cd).performClick();
        assertEquals("秘密", QZonePublishMoodTabActivity.getTabHost(activity).getCurrentTabTag());
    }
}
