/*
 * Receives the outcome of a zip cache download for a FriendMusicPlayerBar. On success the player
 * is shown through runShowPlayer. On failure the bar's player data is cleared and an error is
 * logged. Results of native requests are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.util.QZLog;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack;

import mqq.app.MobileQQ;

public class FriendMusicZipCallback
    implements QzoneZipCacheHelperCallBack
{
    final FriendMusicPlayerBar playerBar;

    public FriendMusicZipCallback(FriendMusicPlayerBar fmpb)
    {
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onResult(boolean flag)
    {
        if(flag)
            FriendMusicPlayerBar.runShowPlayer(playerBar);
        else
        {
            // The cast selects the CustomPlayerData overload of setPlayerData for the null
            // argument.
            FriendMusicPlayerBar.setPlayerData(playerBar, (CustomPlayerData) null);
            QZLog.e("FriendMusicPlayerBar", "download url fail");
        }
    }

    public void onResultOfNativeRequest(boolean flag, String s, String s1)
    {
    }
}
