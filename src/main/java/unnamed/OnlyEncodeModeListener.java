package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * The only-change-encode-mode switch: keeps the new state on the screen and saves it at once under "key_video_quality_only_change_encode_mode".
 */
public class OnlyEncodeModeListener implements CompoundButton.OnCheckedChangeListener {
    final VideoQualityActivity activity;

    public OnlyEncodeModeListener(VideoQualityActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VideoQualityActivity.setOnlyChangeEncodeMode(this.activity, isChecked);
        LocalMultiProcConfig.putBool("key_video_quality_only_change_encode_mode", isChecked);
    }
}
