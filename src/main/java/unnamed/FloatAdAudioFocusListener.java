/*
 * Suspends and resumes the floating ad's video as audio focus is lost and regained, storing the
 * play position in the activity before suspending.
 */
package unnamed;

import android.media.AudioManager;

import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

public class FloatAdAudioFocusListener
    implements AudioManager.OnAudioFocusChangeListener
{

    public FloatAdAudioFocusListener(QZoneAdvertiseVideoFloatActivity floatActivity)
    {
        activity = floatActivity;
    }

    @Override
    public void onAudioFocusChange(int i)
    {
        // Values follow AudioManager: -2 is transient loss, -1 loss, 1 gain, 2 transient gain; any
        // other change, such as a loss that allows ducking, leaves playback alone.
        switch (i)
        {
        // focus lost: remember the position and suspend playback
        case -2:
        case -1:
            if (QZoneAdvertiseVideoFloatActivity.getVideoView(activity).isPlaying())
            {
                // The position is read before suspend, so it records where playback actually
                // stopped.
                QZoneAdvertiseVideoFloatActivity.setPlayPosition(activity, QZoneAdvertiseVideoFloatActivity.getVideoView(activity).getCurrentPosition());
                QZoneAdvertiseVideoFloatActivity.getVideoView(activity).suspend();
            }
            break;
        // focus gained: resume playback
        case 1:
        case 2:
            // The isPlaying check stops a gain that arrives while already playing from calling
            // resume again.
            if (!QZoneAdvertiseVideoFloatActivity.getVideoView(activity).isPlaying())
                QZoneAdvertiseVideoFloatActivity.getVideoView(activity).resume();
            break;
        default:
            break;
        }
    }

    final QZoneAdvertiseVideoFloatActivity activity;
}
