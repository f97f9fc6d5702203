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

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera face scanner, started the way the album page starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class QzoneCameraFaceScannerActivityTest {

    private static QzoneCameraFaceScannerActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CameraFaceScannerController.startScanner(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QzoneCameraFaceScannerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QzoneCameraFaceScannerActivity.class, intent).setup().get();
    }

    @Test
    public void offersTheFaceModelAndReportsAFailedDownload() {
        QzoneCameraFaceScannerActivity activity = open();
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("FaceTrack_thread"));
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
    public void tellsAFailedCloudAnswerOnlyWhileAFaceIsScanned() {
        QzoneCameraFaceScannerActivity activity = open();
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
