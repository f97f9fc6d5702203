package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mobileqq.qzoneplayer.video.AutoVideoProgressRecorder;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import unnamed.VideoDepthController;

/** The layer a translucent page opens for a result hands back the video and where it stopped. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendTranslucentResultTest {

    @Test
    public void backFromTheLayerReturnsTheVideoAndItsPosition() {
        VideoDepthController.resetDepth();
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QzoneVideoRecommendActivity.startFromTranslucent(from, QzoneVideoRecommendActivity.ENTRY_1, 0, VideoRecommendFeeds.row("ugc_1"), 0L, false, false, null, null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, started.intent).setup().get();

        // the player recorded where the video stopped
        VideoPlayInfoHolder progress = new VideoPlayInfoHolder();
        progress.currentPositionMills = 12345L;
        AutoVideoProgressRecorder.getInstance().putVideoProgerssRecord("v_1", progress);
        screen.onClick(screen.findViewById(2131431994));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("v_1", result.getStringExtra("key_video_id"));
        assertEquals(12345L, result.getLongExtra("key_current_position", 0L));
    }
}
