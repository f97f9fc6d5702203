package com.syteria.debug;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class VideoQualityActivityTest {

    @Test
    public void seekBarShowsAndSavesTheChosenProfile() {
        VideoQualityActivity activity = Robolectric.buildActivity(VideoQualityActivity.class).setup().get();
        // Default profile 2 is "high".
        assertEquals("high", ((TextView) activity.findViewById(R.id.profile_text)).getText().toString());

        // A user drag to the first position: the listener sees fromUser, then the touch ends.
        SeekBar profile = (SeekBar) activity.findViewById(R.id.profile_seek);
        profile.setProgress(0);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(profile).getOnSeekBarChangeListener();
        listener.onProgressChanged(profile, 0, true);
        listener.onStopTrackingTouch(profile);

        assertEquals("baseline", ((TextView) activity.findViewById(R.id.profile_text)).getText().toString());
        assertEquals(0, LocalMultiProcConfig.getInt("key_video_quality_profile", 2));
    }

    @Test
    public void pauseSavesTheNumbersUpToTheFirstBadOne() {
        ActivityController<VideoQualityActivity> controller = Robolectric.buildActivity(VideoQualityActivity.class).setup();
        VideoQualityActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.long_edge_input)).setText("720");
        ((EditText) activity.findViewById(R.id.bitrate_input)).setText("");
        ((EditText) activity.findViewById(R.id.frame_rate_input)).setText("30");

        controller.pause();

        assertEquals(720, LocalMultiProcConfig.getInt("key_video_quality_long_edge", 480));
        // The empty bitrate stops the saving, so the frame rate keeps its default.
        assertEquals(24, LocalMultiProcConfig.getInt("key_video_quality_frame_rate", 24));
    }
}
