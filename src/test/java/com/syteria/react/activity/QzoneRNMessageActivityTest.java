package com.syteria.react.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneRNMessageActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Without the React runtime the bundle load fails and the screen hands over to the H5 message list. */
    @Test
    public void failedBundleLoadFallsBackToH5MessageList() throws Exception {
        // A device gives every app a native library folder; Robolectric leaves it unset.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                tmp.newFolder("lib").getAbsolutePath();
        // QZoneUserHomeEntryLogic.openMessageList builds this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneRNMessageActivity.class);
        intent.putExtra("hostUin", 12345L);
        // The bundle is loaded once the shown window gains focus.
        QzoneRNMessageActivity activity = Robolectric.buildActivity(QzoneRNMessageActivity.class, intent)
                .setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertNotNull(h5);
        assertTrue(h5.toUri(0), h5.toUri(0).contains("message/index/12345/msglist"));
    }
}
