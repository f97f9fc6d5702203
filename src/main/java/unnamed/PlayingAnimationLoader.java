/*
 * Loads the current item's custom play button images for a FriendMusicPlayerBar reached through a
 * PlayerBarRef. The stop image is loaded directly at 36dp square and stored on the bar. The
 * playing animation is requested asynchronously with the bar's load listener, which receives it
 * later. The button is refreshed straight after, so the stop image can show before the animation
 * arrives. Without a current item nothing is loaded.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.widget.ZipDrawableLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

class PlayingAnimationLoader implements Runnable
{
    final PlayerBarRef holder;

    PlayingAnimationLoader(PlayerBarRef pbr)
    {
        holder = pbr;
        // reference MobileQQ from this class when the flag is set
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        if(FriendMusicPlayerBar.getCurrentItem(holder.playerBar) != null)
        {
            FriendMusicPlayerBar.setStopDrawable(holder.playerBar, ZipDrawableLoader.loadDrawable("business_music_player", "" + FriendMusicPlayerBar.getCurrentItem(holder.playerBar).iItemId, "button_stop.png", ViewUtils.dpToPx(36F), ViewUtils.dpToPx(36F)));
            ZipDrawableLoader.loadAnimationAsync("business_music_player", "" + FriendMusicPlayerBar.getCurrentItem(holder.playerBar).iItemId, "button_playing", ViewUtils.dpToPx(36F), ViewUtils.dpToPx(36F), 100, FriendMusicPlayerBar.getLoadListener(holder.playerBar));
            FriendMusicPlayerBar.refreshPlayButton(holder.playerBar);
        }
    }
}
