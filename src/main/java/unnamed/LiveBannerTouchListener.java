package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Touch listener for the live video banner.
 */
public class LiveBannerTouchListener implements View.OnTouchListener {

    final LiveVideoPlayBanner banner;

    public LiveBannerTouchListener(LiveVideoPlayBanner banner){
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
