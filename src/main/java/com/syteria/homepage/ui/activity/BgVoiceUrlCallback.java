/*
 * Watches player state changes and, for the host user's song in state 2 with a non-empty URL and a
 * nonzero id, hands that URL to a BgVoiceUrlCallback$1 task on the fragment's handler.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.music.IQusicListener;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class BgVoiceUrlCallback implements IQusicListener {
    public final QZoneUserHomeFragment fragment;

    public BgVoiceUrlCallback(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onStateChanged(IQusicListener.StateWrapper playState) {
        if (playState != null && playState.songInfo != null && playState.songInfo.url != null && playState.songInfo.url.length() > 0 && playState.uin == this.fragment.hostUin && playState.state == 2 && playState.songInfo.id != 0L) {
            String url = playState.songInfo.url;
            // The URL is captured before posting, so the task gets the value from this event.
            this.fragment.getHandler().post(new BgVoiceUrlCallback$1(this, url));
        }
    }
}
