/*
 * Callback for the zip cache download behind the friend music player bar. Success shows the player
 * through runShowPlayer; failure clears the bar's player data and logs that the download failed.
 */
package unnamed;

import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.music.ui.FriendMusicPlayerBar;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;

public class FriendMusicZipCacheCallback
        implements QzoneZipCacheHelper.CallBack {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicZipCacheCallback(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onResult(boolean success) {
        if (success) {
            FriendMusicPlayerBar.runShowPlayer(this.playerBar);
        } else {
            FriendMusicPlayerBar.setPlayerData(this.playerBar, (CustomPlayerData) null);
            QZLog.e("FriendMusicPlayerBar", "download url fail");
        }
    }

    /**
     * Results of native requests are ignored here.
     */
    public void onResultOfNativeRequest(boolean arg1, String arg2, String arg3) {
    }
}
