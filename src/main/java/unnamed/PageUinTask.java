package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.personalize.business.QzoneCustomService;

import mqq.app.MobileQQ;

/**
 * Reads the cached player skin of the page owner off the main thread and hands it to the bar.
 */
public class PageUinTask implements Runnable {
    final FriendMusicPlayerBar playerBar;

    public PageUinTask(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        playerBar.onPlayerDataChanged(QzoneCustomService.getInstance().getPlayerData(FriendMusicPlayerBar.getPageUin(playerBar)));
    }
}
