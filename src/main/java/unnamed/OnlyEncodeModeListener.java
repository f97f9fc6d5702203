/*
 * Mirrors a checkbox into VideoQualityActivity's only-change-encode-mode flag and, in the same
 * callback, persists the new state to LocalMultiProcConfig. The activity and the stored setting
 * therefore change together on every toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class OnlyEncodeModeListener implements CompoundButton.OnCheckedChangeListener {

    final VideoQualityActivity activity;

    public OnlyEncodeModeListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoQualityActivity.setOnlyChangeEncodeMode(activity, isChecked);
        LocalMultiProcConfig.putBool("key_video_quality_only_change_encode_mode", isChecked);
    }

}
