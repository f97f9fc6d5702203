package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.syteria.common.activities.QzoneAdaptVideoActivity;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneAdaptVideoActivityTest {

    private static QzoneAdaptVideoActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneAdaptVideoActivity.class);
        intent.putExtra("videoUrl", "https://video.example/page");
        QzoneAdaptVideoActivity activity = Robolectric.buildActivity(QzoneAdaptVideoActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void answer(QzoneAdaptVideoActivity activity, QZoneResult result) {
        result.sendToHandler(activity.getHandler());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mp4AnswerPlaysTheAdaptedUrlInAPlayer() {
        QzoneAdaptVideoActivity activity = start();
        Shadows.shadowOf(activity).clearNextStartedActivities();
        QZoneResult result = new QZoneResult(999974);
        result.setSucceed(true);
        Bundle data = new Bundle();
        data.putInt("ITYPE", 1);
        data.putString("VIDEODATA", "https://video.example/clip.mp4");
        result.setData(data);
        answer(activity, result);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("video/mp4", started.getType());
        assertEquals("https://video.example/clip.mp4", started.getData().toString());
    }

    @Test
    public void failedAnswerOpensTheOriginalPageInTheBrowser() {
        QzoneAdaptVideoActivity activity = start();
        Shadows.shadowOf(activity).clearNextStartedActivities();
        QZoneResult result = new QZoneResult(999974);
        result.setSucceed(false);
        answer(activity, result);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://video.example/page", started.getStringExtra("url"));
        assertTrue(started.getBooleanExtra("fromQZone", false));
    }
}
