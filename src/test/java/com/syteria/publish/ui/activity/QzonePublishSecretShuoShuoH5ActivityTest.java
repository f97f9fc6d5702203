package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The publish tab screen opens the secret tab with the editor page's address (createSecretIntent);
 * the tab loads that page and its progress bar ends when the load ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePublishSecretShuoShuoH5ActivityTest {

    private static final String PAGE = "https://h5.mood-publish.example/secret/add?_proxy=1&_wv=3";

    @Test
    public void secretTabLoadsTheEditorPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePublishSecretShuoShuoH5Activity.class);
        intent.putExtra("schemeUrl", PAGE);
        QzonePublishSecretShuoShuoH5Activity activity = Robolectric.buildActivity(QzonePublishSecretShuoShuoH5Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGE, QzonePublishSecretShuoShuoH5Activity.getTouchWebView(activity).getUrl());
        assertEquals(2, QzonePublishSecretShuoShuoH5Activity.getProgressBarController(activity).getState());
    }
}
