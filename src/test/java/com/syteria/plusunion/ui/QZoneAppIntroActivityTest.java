package com.syteria.plusunion.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAppIntroActivityTest {

    /** The page opened for an app whose info is not known closes at once instead of showing nothing. */
    @Test
    public void unknownAppClosesThePage() {
        // What the feed's refer-info click sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneAppIntroActivity.class);
        intent.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, "77");
        QZoneAppIntroActivity page = Robolectric.buildActivity(QZoneAppIntroActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
