package unnamed;

import android.view.animation.Animation;

import com.syteria.component.banner.YellowDiamondTopBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Hides the banner once its slide-out animation has finished.
 */
public class TopBannerPulseListener implements Animation.AnimationListener {
    final YellowDiamondTopBanner banner;

    public TopBannerPulseListener(YellowDiamondTopBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.banner.hide();
    }
}
