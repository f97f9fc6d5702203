/*
 * Handles background-music results for the user home page. A result is used only when its uin
 * matches hostUin and the activity's userInfo, header panel and music player all exist. The
 * autoplay, play-mode and loop flags from the response are copied into userInfo, and the voice
 * data is decoded into it. The user info is then reloaded, and playback is scheduled one second
 * later through UserHomeBgMusicPlayTask.
 */
package unnamed;

import NS_BG_VOICE_LOGIC_APP.tGetBGVoiceWebappRsp;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.music.IBackgroundMusicListener;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

//背景音乐回调监听
public class UserHomeBgMusicListener implements IBackgroundMusicListener {
    final QZoneUserHomeActivity activity;    //外围类引用

    public UserHomeBgMusicListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onBackgroundMusicResult(long uin, Object data) {
        if (uin == this.activity.hostUin && this.activity.userInfo != null && this.activity.headerPanel != null && this.activity.headerPanel.getMusicPlayer() != null) {
            // Null data, or data of any other type, only logs a warning.
            if (data != null && data instanceof tGetBGVoiceWebappRsp) {
                tGetBGVoiceWebappRsp rsp = (tGetBGVoiceWebappRsp)data;
                this.activity.userInfo.wifiAutoPlayFlag = rsp.wifi_auto_play;
                this.activity.userInfo.playMode = rsp.play_mode_flag;
                this.activity.userInfo.loopPlaybackType = rsp.loop_playback_flag;
                // Without stBGVoice the three flags are still stored, but no reload or playback
                // happens.
                if (rsp.stBGVoice != null) {
                    //解析失败直接返回
                    if (!BusinessUserInfoData.decodeBGVoiceData(this.activity.userInfo, rsp.stBGVoice)) {
                        QZLog.warn(QZoneUserHomeActivity.getLogTagB(this.activity), "decodeBGVoiceData fail,return.");
                        return;
                    }

                    this.activity.loadUserInfoAsync(this.activity.userInfo);
                    // The 1000 ms delay uses the activity's handler; the task reads userInfo again
                    // when it runs.
                    this.activity.getHandler().postDelayed(new UserHomeBgMusicPlayTask(this), 1000L);
                }
            } else {
                QZLog.warn(QZoneUserHomeActivity.getLogTag(this.activity), "背景音乐回调 data 不是 tGetBGVoiceWebappRsp 对象,return.");
            }
        }

    }
}
