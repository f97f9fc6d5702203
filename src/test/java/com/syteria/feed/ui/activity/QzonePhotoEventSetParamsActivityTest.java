package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LocalPhotoGuideManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePhotoEventSetParamsActivityTest {

    /** The screen saves the typed interval and distance as the photo-event guide settings. */
    @Test
    public void saveStoresTypedIntervalAndDistance() {
        QzonePhotoEventSetParamsActivity activity =
                Robolectric.buildActivity(QzonePhotoEventSetParamsActivity.class).setup().get();
        ((EditText) activity.findViewById(2131372120)).setText("5");
        ((EditText) activity.findViewById(2131372122)).setText("250");
        activity.findViewById(2131372123).performClick();

        assertEquals(5, LocalPhotoGuideManager.getLoadMoreIntervalSetting());
        assertEquals(250, LocalPhotoGuideManager.getDistanceSetting());
    }
}
