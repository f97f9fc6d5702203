package com.syteria.homepage.ui.activity;

import unnamed.MusicPlayState;
import unnamed.PlayerListener;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

public class BgVoiceUrlCallback implements PlayerListener {
    public final QZoneUserHomeFragment fragment;

    public BgVoiceUrlCallback(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onPlayerState(MusicPlayState playState) {
        // Acts only for this host, status 2, a nonzero id and a non-empty url; the url is posted
        // to the fragment's handler instead of being used on the calling thread.
        if (playState != null && playState.info != null && playState.info.url != null && playState.info.url.length() > 0 && playState.uin == this.fragment.hostUin && playState.status == 2 && playState.info.id != 0L) {
            String url = playState.info.url;
            this.fragment.getHandler().post(new BgVoiceUrlCallback$1(this, url));
        }
    }
}
