package com.syteria.lbsv2.business;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A location request that ended (here without a fix) lets the next start send a new request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneJustLocationTest {

    @Test
    public void anEndedRequestAllowsTheNextStart() {
        QzoneConfig.getInstance().updateOneConfig("QZoneSetting", "QzoneLocateInterval", "0");
        // the singleton may come from an earlier test: it read the interval when it was made
        org.robolectric.util.ReflectionHelpers.setField(QZoneJustLocation.getInstance(), "locateInterval", 0L);
        org.robolectric.util.ReflectionHelpers.setField(QZoneJustLocation.getInstance(), "isLocating", false);
        QZoneJustLocation.getInstance().startLocation();
        shadowOf(Looper.getMainLooper()).idle();

        QZoneJustLocation.getInstance().startLocation();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
