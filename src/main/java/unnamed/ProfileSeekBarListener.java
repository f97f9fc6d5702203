/*
 * Seek bar handler for the video quality profile. While the user drags, it shows the matching name
 * and updates the activity's profile, and it saves the final progress to LocalMultiProcConfig only
 * when the touch ends.
 */
package unnamed;

import android.widget.SeekBar;

import com.syteria.debug.VideoQualityActivity;

import cooperation.qzone.LocalMultiProcConfig;

public class ProfileSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoQualityActivity activity;

    public ProfileSeekBarListener(VideoQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes are ignored; progress indexes getProfileNames directly, so the
        // bar's max must stay below that array's length.
        if (fromUser) {
            VideoQualityActivity.getProfileText(this.activity).setText(VideoQualityActivity.getProfileNames()[progress]);
            VideoQualityActivity.setProfile(this.activity, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LocalMultiProcConfig.putInt("key_video_quality_profile", seekBar.getProgress());
    }
}
