package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The on-device face scanner, started the way the camera scanner starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneLocalFaceScannerActivityTest {

    @Test
    public void closesWhenNoPhotoWasPicked() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LocalFaceScannerController.launch(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QzoneLocalFaceScannerActivity.class.getName(), intent.getComponent().getClassName());
        QzoneLocalFaceScannerActivity activity = Robolectric.buildActivity(QzoneLocalFaceScannerActivity.class, intent).setup().get();
        activity.scannerController.handleIntent(new Intent());
        assertTrue(activity.isFinishing());
    }
}
