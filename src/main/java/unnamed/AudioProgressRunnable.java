package unnamed;

import android.media.MediaPlayer;

import java.lang.ref.SoftReference;

/**
 * While the player plays, hands its position and duration to the progress listener and posts
 * itself again on the player's handler.
 */
class AudioProgressRunnable implements Runnable {
    private static final long INTERVAL_MS = 1000;

    final AudioMediaPlayer player;

    AudioProgressRunnable(AudioMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = AudioMediaPlayer.getMediaPlayer(this.player);
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        SoftReference listenerRef = AudioMediaPlayer.getProgressListener(this.player);
        if (listenerRef != null && listenerRef.get() != null) {
            ((PlaybackProgressListener) listenerRef.get()).onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
        AudioMediaPlayer.getHandler(this.player).postDelayed(AudioMediaPlayer.getProgressRunnable(this.player), INTERVAL_MS);
    }
}
