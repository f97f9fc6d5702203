package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The two face scanners, started the way the album pages start them.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneFaceScannersTest {

    private static Intent startedBy(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void cameraScannerOffersTheFaceModelAndReportsAFailedDownload() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CameraFaceScannerController.startScanner(from);
        Intent intent = startedBy(from);
        assertEquals(QzoneCameraFaceScannerActivity.class.getName(), intent.getComponent().getClassName());
        QzoneCameraFaceScannerActivity activity = Robolectric.buildActivity(QzoneCameraFaceScannerActivity.class, intent).setup().get();
        shadowOf(QzoneHandlerThreadFactory.getHandlerThreadLooper("FaceTrack_thread")).idle();
        shadowOf(Looper.getMainLooper()).idle();
        TextView tips = (TextView) activity.findViewById(2131370907);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertTrue(tips.getText().toString().contains("点击下载"));
        // The host's download is not here: the tip turns into the retry text and can be tapped again.
        tips.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tips.getText().toString().startsWith("下载失败"));
        assertTrue(tips.isEnabled());
    }

    @Test
    public void localScannerClosesWhenNoPhotoWasPicked() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LocalFaceScannerController.launch(from);
        Intent intent = startedBy(from);
        assertEquals(QzoneLocalFaceScannerActivity.class.getName(), intent.getComponent().getClassName());
        QzoneLocalFaceScannerActivity activity = Robolectric.buildActivity(QzoneLocalFaceScannerActivity.class, intent).setup().get();
        activity.scannerController.handleIntent(new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraScannerTellsAFailedCloudAnswerOnlyWhileAFaceIsScanned() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CameraFaceScannerController.startScanner(from);
        QzoneCameraFaceScannerActivity activity = Robolectric.buildActivity(QzoneCameraFaceScannerActivity.class, startedBy(from)).setup().get();
        QZoneResult result = new QZoneResult(1000205);
        result.setSucceed(false);
        result.setMessage("busy");
        result.sendToHandler(activity.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        CameraFaceScannerController.setScanState(activity.controller, 1);
        result.sendToHandler(activity.getHandler());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
    }
}
