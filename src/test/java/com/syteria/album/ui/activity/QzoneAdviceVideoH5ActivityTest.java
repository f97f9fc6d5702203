package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneAdviceVideoH5ActivityTest {

    /** The advice tab's page loads the scheme url that QzoneAlbumVideoTabActivity puts in the tab's intent. */
    @Test
    public void adviceTabLoadsTheSchemeUrl() {
        String url = "https://h5.example/advice_video";
        // QzoneAlbumVideoTabActivity.setupTabs builds the advice tab's intent this way.
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), QzoneAdviceVideoH5Activity.class);
        intent.putExtra("schemeUrl", url);
        QzoneAdviceVideoH5Activity advice = Robolectric.buildActivity(QzoneAdviceVideoH5Activity.class, intent).setup().get();

        assertEquals(url, advice.getCurrentUrl());
    }
}
