// Stand-in for the host app (com.tencent.mobileqq.utils.AudioUtil): takes and gives back the audio focus.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtil {

    private static final AudioManager.OnAudioFocusChangeListener LISTENER = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /** mute true takes the audio focus so other players pause; false gives it back. */
    @SuppressWarnings("deprecation")
    public static boolean muteAudioFocus(Context context, boolean mute) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return false;
        }
        if (mute) {
            return am.requestAudioFocus(LISTENER, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return am.abandonAudioFocus(LISTENER) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
