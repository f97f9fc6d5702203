package unnamed;

import android.widget.SeekBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * The profile seek bar: the progress is an index into the names; the label shows the chosen name and the
 * index is saved at once under "key_video_quality_profile".
 */
public class ProfileSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoQualityActivity activity;

    public ProfileSeekBarListener(VideoQualityActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoQualityActivity.setProfile(this.activity, progress);
        VideoQualityActivity.getProfileText(this.activity).setText(VideoQualityActivity.getProfileNames()[progress]);
        LocalMultiProcConfig.putInt("key_video_quality_profile", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
