/*
 * On any message, sets the player singleton's state from headset presence and, in safe mode,
 * updates the audio route to match.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PlaybackStateHandler extends Handler {
    PlaybackStateHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        boolean isHeadsetConnected = AudioPlayerManager.isHeadsetConnected();
        if (isHeadsetConnected) {
            AudioMediaPlayer2.getInstance().setState(0);
        } else {
            AudioMediaPlayer2.getInstance().setState(3);
        }
        if (FeedGlobalEnv2.getInstance().isSafeMode()) {
            // With a headset this gives state 0 and route 2; without, state 3 and route 0.
            AudioPlayerManager.updateAudioRoute(FeedGlobalEnv2.getContext(), isHeadsetConnected ? 2 : 0);
        }
    }
}
