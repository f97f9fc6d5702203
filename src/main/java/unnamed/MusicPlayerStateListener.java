package unnamed;

import com.syteria.component.banner.MusicPlayerBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IHotBannerDisplay;

import mqq.app.MobileQQ;

/**
 * Told by the banner's music bar when it shows or hides; the banner follows it.
 */
public class MusicPlayerStateListener implements IHotBannerDisplay {
    final MusicPlayerBanner banner;

    public MusicPlayerStateListener(MusicPlayerBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void setMusicBarVisible(boolean visible) {
        banner.setBannerVisible(visible);
    }
}
