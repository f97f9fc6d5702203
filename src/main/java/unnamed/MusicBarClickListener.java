package unnamed;

import com.syteria.component.banner.MusicPlayerBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;

import mqq.app.MobileQQ;

/**
 * Hides the music banner when its bar is closed.
 */
public class MusicBarClickListener implements FriendMusicPlayerBar.OnMusicBarClickListener {
    final MusicPlayerBanner banner;

    public MusicBarClickListener(MusicPlayerBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onBarClosed() {
        banner.setBannerVisible(false);
    }
}
