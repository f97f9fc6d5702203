/*
 * Forwards MediaPlayer completion to the listener the owning AudioMediaPlayer holds by reference,
 * when both the reference and its target are present, and then stops the owner.
 */
package unnamed;

import android.media.MediaPlayer;

class AudioPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioMediaPlayer owner;

    AudioPlayerCompletionListener(AudioMediaPlayer audioMediaPlayer2) {
        this.owner = audioMediaPlayer2;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        LogUtil.info("AudioMediaPlayer", "onCompletion");
        if (this.owner.completionListener != null) {
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) this.owner.completionListener.get();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
        // Runs even with no listener, so the owner is stopped on every completion.
        this.owner.stop();
    }
}
