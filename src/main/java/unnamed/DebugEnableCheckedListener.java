/*
 * Switch handler for the video quality debug toggle. It updates the activity's in-memory flag and
 * writes the same value to LocalMultiProcConfig under key_video_quality_debug_enable, so both
 * change together.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class DebugEnableCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VideoQualityActivity activity;

    public DebugEnableCheckedListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoQualityActivity.setDebugEnabled(this.activity, isChecked);
        LocalMultiProcConfig.putBool("key_video_quality_debug_enable", isChecked);
    }
}
