/*
 * Handles audio focus callbacks: a permanent focus loss makes the shared AudioManager give up
 * focus, while gain, other changes and AudioPlayerManager.ignoredFocusChange are left alone.
 */
package unnamed;

import android.media.AudioManager;

final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange != AudioPlayerManager.ignoredFocusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN /* 1 */:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS /* -1 */:
                    // Nothing is abandoned while the shared manager is still null.
                    if (AudioPlayerManager.audioManager != null) {
                        AudioPlayerManager.audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) AudioPlayerManager.focusListener);
                        break;
                    }
                    break;
            }
        }
    }
}
