package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syteria.common.activities.base.IntentFactory;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QzonePluginProxyActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUploadPhotoActivityTest {

    /** A photo group's upload opens the page through the host proxy; a path given twice counts once. */
    @Test
    public void selectedPathsArriveOnce() {
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.putExtra("photoactivity_key_type", 7);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path,
                new ArrayList<String>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg")));
        QzonePluginProxyActivity proxy = Robolectric.buildActivity(QzonePluginProxyActivity.class, intent).setup().get();
        Intent started = shadowOf(proxy).getNextStartedActivity();
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, started).setup().get();

        assertEquals(2, page.getPhotoCount());
    }
}
