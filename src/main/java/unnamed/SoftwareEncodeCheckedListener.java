package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * The force-software-encode switch: keeps the new state on the screen and saves it at once under "key_force_software_encode".
 */
public class SoftwareEncodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VideoQualityActivity activity;

    public SoftwareEncodeCheckedListener(VideoQualityActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoQualityActivity.setSoftwareEncodeEnabled(this.activity, isChecked);
        LocalMultiProcConfig.putBool("key_force_software_encode", isChecked);
    }
}
