/*
 * Sets the friend music player's play button image from the bar's state. State 2 shows the current
 * item's playing animation and starts it, and other states show the item's stop image. Both fall
 * back to a built-in resource in three cases: there is no current item, its id is not positive, or
 * the item drawable has not been loaded yet. PlayingAnimationLoader supplies the stop image and
 * SubZipAnimationListener the animation, and each calls refreshPlayButton once it has stored its
 * drawable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;

import mqq.app.MobileQQ;

public class PlayButtonUpdater
        implements Runnable {
    final FriendMusicPlayerBar playerBar;

    public PlayButtonUpdater(FriendMusicPlayerBar fmpb) {
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        switch (playerBar.state) {
            case 2:
                if (FriendMusicPlayerBar.getCurrentItem(playerBar) != null && FriendMusicPlayerBar.getCurrentItem(playerBar).iItemId > 0 && FriendMusicPlayerBar.getPlayingAnimation(playerBar) != null) {
                    playerBar.playButton.setImageDrawable(FriendMusicPlayerBar.getPlayingAnimation(playerBar));
                    FriendMusicPlayerBar.getPlayingAnimation(playerBar).start();
                } else {
                    playerBar.playButton.setImageResource(0x7f021518);
                }
                break;

            default:
                if (FriendMusicPlayerBar.getCurrentItem(playerBar) != null && FriendMusicPlayerBar.getCurrentItem(playerBar).iItemId > 0 && FriendMusicPlayerBar.getStopDrawable(playerBar) != null)
                    playerBar.playButton.setImageDrawable(FriendMusicPlayerBar.getStopDrawable(playerBar));
                else
                    playerBar.playButton.setImageResource(0x7f021514);
                break;
        }
    }
}
