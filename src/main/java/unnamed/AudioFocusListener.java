/*
 * Gives up audio focus when it is lost for good: on change -1, the permanent loss, it abandons
 * focus through the activity's AudioManager with the listener the activity hands back. Any other
 * change is ignored.
 */
package unnamed;

import android.media.AudioManager;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener
{
    final QzoneVideoRecommendActivity activity;

    public AudioFocusListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int paramInt)
    {
        switch (paramInt)
        {
            default:
                return;
            case -1:
                QzoneVideoRecommendActivity.getAudioManager(activity).abandonAudioFocus(QzoneVideoRecommendActivity.getAudioFocusListener(activity));
        }
    }
}
