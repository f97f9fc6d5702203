/*
 * Forwards music player state changes to the web plugin service. Each state that is not silent
 * becomes a Bundle of "param.*" values, which goes under "data" in a RecvMsg with command
 * "cmd.notifyStateCallback" and is dispatched through the service.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.common.webplugin.WebPluginHandleService;

import cooperation.qzone.remote.RecvMsg;

public class MusicStateNotifier implements PlayerListener {
    final WebPluginHandleService service;

    public MusicStateNotifier(WebPluginHandleService webPluginHandleService) {
        this.service = webPluginHandleService;
    }

    @Override
    public void onPlayerState(MusicPlayState playState) {
        // Null and silent states are dropped without any message.
        if (playState != null && !playState.silent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("param.song", playState.song);
            bundle.putInt("param.currentTime", playState.currentTime);
            bundle.putInt("param.duration", playState.duration);
            // The play mode is stored under "param.playModeRandom".
            bundle.putInt("param.playModeRandom", playState.playMode);
            bundle.putInt("param.state", playState.state);
            bundle.putBoolean("param.needPlayTips", playState.needPlayTips);
            // Each notification takes the next id from the service's shared counter, so no two
            // notifications share a request id.
            RecvMsg msg = new RecvMsg(WebPluginHandleService.getRequestIdCounter(this.service).incrementAndGet(), "cmd.notifyStateCallback");
            msg.extraData.putParcelable("data", bundle);
            WebPluginHandleService.dispatchMsg(this.service, msg);
        }
    }
}
