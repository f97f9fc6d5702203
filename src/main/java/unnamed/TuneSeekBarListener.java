/*
 * Seek bar handler for the video quality tune. While the user drags, it shows the matching name
 * and updates the activity's tune, and it saves the final progress to LocalMultiProcConfig only
 * when the touch ends.
 */
package unnamed;

import android.widget.SeekBar;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class TuneSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoQualityActivity activity;

    public TuneSeekBarListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes are ignored; progress indexes getTuneNames directly, so the bar's
        // max must stay below that array's length.
        if (fromUser) {
            VideoQualityActivity.getTuneText(this.activity).setText(VideoQualityActivity.getTuneNames()[progress]);
            VideoQualityActivity.setTune(this.activity, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LocalMultiProcConfig.putInt("key_video_quality_tune", seekBar.getProgress());
    }
}
