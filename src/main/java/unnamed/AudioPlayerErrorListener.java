/*
 * Forwards MediaPlayer errors, with both error codes, to the owner's referenced error listener if
 * present, then resets the owner's player.
 */
package unnamed;

import android.media.MediaPlayer;

class AudioPlayerErrorListener implements MediaPlayer.OnErrorListener {
    final AudioMediaPlayer owner;

    AudioPlayerErrorListener(AudioMediaPlayer audioMediaPlayer2) {
        this.owner = audioMediaPlayer2;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        LogUtil.info("AudioMediaPlayer", "onError");
        if (this.owner.errorListener != null) {
            MediaPlayer.OnErrorListener onErrorListener = (MediaPlayer.OnErrorListener) this.owner.errorListener.get();
            if (onErrorListener != null) {
                onErrorListener.onError(mediaPlayer, i, i2);
            }
        }
        this.owner.resetPlayer();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener, if one is set.
        return false;
    }
}
