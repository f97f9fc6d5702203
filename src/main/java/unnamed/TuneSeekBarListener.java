package unnamed;

import android.widget.SeekBar;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * The tune seek bar: the progress is an index into the names; the label shows the chosen name and the
 * index is saved at once under "key_video_quality_tune".
 */
public class TuneSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoQualityActivity activity;

    public TuneSeekBarListener(VideoQualityActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoQualityActivity.setTune(this.activity, progress);
        VideoQualityActivity.getTuneText(this.activity).setText(VideoQualityActivity.getTuneNames()[progress]);
        LocalMultiProcConfig.putInt("key_video_quality_tune", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
