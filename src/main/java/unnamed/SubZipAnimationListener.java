/*
 * Receives the playing animation loaded from an item's zip package for a FriendMusicPlayerBar. A
 * loaded animation is stored on the bar, set to loop, and the play button is refreshed. A load
 * error is only logged. Both callbacks then hand over to the base listener.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.util.QZLog;
import com.syteria.widget.ZipDrawableLoader.AnimationDrawableLoadedListener;

import mqq.app.MobileQQ;

public class SubZipAnimationListener extends AnimationDrawableLoadedListener
{
    final FriendMusicPlayerBar playerBar;

    public SubZipAnimationListener(FriendMusicPlayerBar fmpb)
    {
        playerBar = fmpb;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onLoadError()
    {
        QZLog.e("FriendMusicPlayerBar", "on loaded sub zip animation error");
        super.onLoadError();
    }

    @Override
    public void onLoaded(AnimationDrawable animationdrawable)
    {
        FriendMusicPlayerBar.setPlayingAnimation(playerBar, animationdrawable);
        // setOneShot(false) makes the AnimationDrawable repeat its frames until stopped, rather
        // than halting on the last frame.
        FriendMusicPlayerBar.getPlayingAnimation(playerBar).setOneShot(false);
        FriendMusicPlayerBar.refreshPlayButton(playerBar);
        super.onLoaded(animationdrawable);
    }
}
