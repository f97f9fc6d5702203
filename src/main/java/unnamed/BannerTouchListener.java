package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.component.banner.Banner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Touch listener for a feed banner.
 */
public class BannerTouchListener implements View.OnTouchListener {

    final Banner banner;

    public BannerTouchListener(Banner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the banner's own click and the pager's
        // swipes still run.
        return false;
    }
}
