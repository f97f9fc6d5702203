/*
 * Receives the result of loading an animation from a zip. On failure it logs an error. On success
 * it stores the drawable on the player bar, makes it loop and starts it. Both paths then defer to
 * the base listener.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.syteria.music.ui.FriendMusicPlayerBar;

import cooperation.qzone.util.QZLog;
import com.syteria.widget.ZipDrawableLoader;

public class FriendMusicAnimationLoadedListener
        extends ZipDrawableLoader.AnimationDrawableLoadedListener {
    final FriendMusicPlayerBar playerBar;

    public FriendMusicAnimationLoadedListener(FriendMusicPlayerBar playerBar) {
        this.playerBar = playerBar;
    }

    public void onLoadedFailed() {
        QZLog.e("FriendMusicPlayerBar", "on loaded sub zip animation error");
        super.onLoadedFailed();
    }

    public void onLoadedSuccess(AnimationDrawable animationDrawable) {
        FriendMusicPlayerBar.setAnimationDrawable(this.playerBar, animationDrawable);

        // The drawable is read back from the bar after being stored; setOneShot(false) makes it
        // repeat instead of stopping after one pass.
        FriendMusicPlayerBar.getAnimationDrawable(this.playerBar).setOneShot(false);

        FriendMusicPlayerBar.playAnimation(playerBar);
        super.onLoadedSuccess(animationDrawable);
    }
}
