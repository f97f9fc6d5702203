package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;

import mqq.app.MobileQQ;

/**
 * Posted to a friend's music bar to take it off the screen.
 */
public class FriendMusicHidePlayerTask implements Runnable {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicHidePlayerTask(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        playerBar.setVisibility(View.GONE);
    }
}
