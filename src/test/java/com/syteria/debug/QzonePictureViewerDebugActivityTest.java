package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.model.PhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePictureViewerDebugActivityTest {

    @Test
    public void startShowsThePhotosDebugText() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoInfo info = new PhotoInfo();
        info.albumId = "album-7";
        info.bigUrl = "https://photo.example/big.jpg";
        QzonePictureViewerDebugActivity.start(caller, info);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(QzonePictureViewerDebugActivity.class.getName(), started.getComponent().getClassName());
        QzonePictureViewerDebugActivity screen = Robolectric.buildActivity(QzonePictureViewerDebugActivity.class, started).setup().get();

        ScrollView scroll = findScroll((ViewGroup) screen.getWindow().getDecorView());
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(text, text.contains("albumId=album-7"));
        assertTrue(text, text.contains("bigUrl=https://photo.example/big.jpg"));
    }

    private static ScrollView findScroll(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ScrollView) {
                return (ScrollView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                ScrollView found = findScroll((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
