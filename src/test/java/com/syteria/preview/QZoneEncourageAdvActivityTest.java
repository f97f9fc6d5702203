package com.syteria.preview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneEncourageAdvActivityTest {

    @Test
    public void playingAdKeepsPageOpenAndFailedLoadClosesIt() {
        QZoneEncourageAdvActivity page = Robolectric.buildActivity(QZoneEncourageAdvActivity.class).setup().get();

        QZoneEncourageAdvActivity.getHandler(page).sendEmptyMessage(-2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());

        QZoneEncourageAdvActivity.getHandler(page).sendEmptyMessage(-4);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
