package unnamed;

import android.view.View;

import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Click handler that closes the live video banner.
 */
public class LiveBannerCloseListener implements View.OnClickListener {

    final LiveVideoPlayBanner banner;

    public LiveBannerCloseListener(LiveVideoPlayBanner banner){
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        banner.hide();
        // The close is only reported outside a live room. The banner is hidden in both cases.
        if (!LiveVideoPlayBanner.isMultiRoom(banner)) {
            LiveBannerManager.getInstance().reportLiveEvent(8, 31, 2);
        }
    }
}
