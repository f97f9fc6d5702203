package com.syteria.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class TraceMethodActivityTest {

    @Test
    public void preloadSwitchCreatesAndRemovesItsMarkerFile() {
        TraceMethodActivity activity = Robolectric.buildActivity(TraceMethodActivity.class).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        CheckBox preload = (CheckBox) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        File marker = new File(Environment.getExternalStorageDirectory().getPath(), "disable_preload");
        assertFalse(preload.isChecked());

        preload.performClick();
        assertTrue(marker.exists());

        preload.performClick();
        assertFalse(marker.exists());
    }
}
