// Stand-in for the host app (com.tencent.mobileqq.utils.VoicePlayer): the host's voice player; there is no player here, so it stays idle.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.os.Handler;

public class VoicePlayer {

    public static final int STATE_IDLE = 1;

    /** Told of playback events; the idle player here tells nothing. */
    public interface VoicePlayerListener {
    }

    public VoicePlayer(String path, Handler handler) {
    }

    public void setContext(Context context) {
    }

    public void setListener(VoicePlayerListener listener) {
    }

    public void start() {
    }

    public void pause() {
    }

    public int getPlayState() {
        return STATE_IDLE;
    }
}
