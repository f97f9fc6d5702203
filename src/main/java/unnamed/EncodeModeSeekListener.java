/*
 * Drives the encode-mode seek bar of VideoQualityActivity. While the user drags, the label and the
 * activity's tune follow the bar live. The position is saved to LocalMultiProcConfig only when the
 * drag ends.
 */
package unnamed;

import android.widget.SeekBar;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class EncodeModeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoQualityActivity activity;

    public EncodeModeSeekListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as an index into the encode mode names, so the bar's range must stay
        // within that array.
        if (fromUser) {
            VideoQualityActivity.getEncodeModeText(activity).setText(VideoQualityActivity.getEncodeModeNames()[progress]);
            VideoQualityActivity.setTune(activity, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LocalMultiProcConfig.putInt("key_video_quality_encode_mode", seekBar.getProgress());
    }
}
