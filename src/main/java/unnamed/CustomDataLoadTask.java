package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.personalize.business.QzoneCustomService;

import mqq.app.MobileQQ;

/**
 * Fetches the bar owner's custom player data and hands it to the bar.
 */
public class CustomDataLoadTask
    implements Runnable
{
    final FriendMusicPlayerBar playerBar;

    public CustomDataLoadTask(FriendMusicPlayerBar fmpb)
    {
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        // The data is looked up by owner uin. A null result is still passed to onPlayerDataChanged.
        playerBar.onPlayerDataChanged(QzoneCustomService.getInstance().getPlayerData(FriendMusicPlayerBar.getPageUin(playerBar)));
    }
}
