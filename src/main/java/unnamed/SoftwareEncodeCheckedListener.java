/*
 * Switch handler for forced software encoding. It updates the activity's in-memory flag and writes
 * the same value to LocalMultiProcConfig under key_force_software_encode, so both change together.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class SoftwareEncodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VideoQualityActivity activity;

    public SoftwareEncodeCheckedListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoQualityActivity.setSoftwareEncodeEnabled(activity, isChecked);
        LocalMultiProcConfig.putBool("key_force_software_encode", isChecked);
    }
}
