/*
 * Receives a background-music lookup result and, when it belongs to the host being shown, copies
 * the result's play flags into the fragment's hostInfo and decodes its voice data there. Only a
 * successful decode makes the fragment reload the host info and post a BgVoiceCallback$1 task one
 * second later; any other case returns without a reload.
 */
package com.syteria.homepage.ui.activity;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.music.IBackgroundMusicListener;

import NS_BG_VOICE_LOGIC_APP.tGetBGVoiceWebappRsp;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

import cooperation.qzone.util.QZLog;

public class BgVoiceCallback implements IBackgroundMusicListener {
    public final QZoneUserHomeFragment fragment;

    public BgVoiceCallback(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onBackgroundMusicResult(long resultCode, Object result) {
        // Results whose code differs from hostUin are dropped silently, as are results arriving
        // before hostInfo, headerController or its panel state exist.
        if (resultCode == this.fragment.hostUin && this.fragment.hostInfo != null && this.fragment.headerController != null && this.fragment.headerController.getPanelState() != null) {
            if (result == null || !(result instanceof tGetBGVoiceWebappRsp)) {
                QZLog.i(QZoneUserHomeFragment.getLogTagA(), "背景音乐回调 data 不是 tGetBGVoiceWebappRsp 对象,return.");
                return;
            }
            tGetBGVoiceWebappRsp rsp = (tGetBGVoiceWebappRsp) result;
            // The three play flags are stored before stBGVoice is checked, so they stay set even
            // when no voice data follows or decoding fails.
            this.fragment.hostInfo.wifiAutoPlayFlag = rsp.wifi_auto_play;
            this.fragment.hostInfo.playMode = rsp.play_mode_flag;
            this.fragment.hostInfo.loopPlaybackType = rsp.loop_playback_flag;
            if (rsp.stBGVoice != null) {
                if (BusinessUserInfoData.decodeBGVoiceData(this.fragment.hostInfo, rsp.stBGVoice)) {
                    this.fragment.loadHostInfo(this.fragment.hostInfo);
                    this.fragment.getHandler().postDelayed(new BgVoiceCallback$1(this), 1000L);
                    return;
                }
                // A null stBGVoice returns with no log line, unlike a failed decode.
                QZLog.i(QZoneUserHomeFragment.getLogTagB(), "decodeBGVoiceData fail,return.");
            }
        }
    }
}
