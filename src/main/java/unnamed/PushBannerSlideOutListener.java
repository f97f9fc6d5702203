package unnamed;

import android.view.animation.Animation;

import com.syteria.component.banner.BasePushBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Tells the banner once its slide-out animation has finished.
 */
public class PushBannerSlideOutListener implements Animation.AnimationListener {
    final BasePushBanner banner;

    public PushBannerSlideOutListener(BasePushBanner banner) {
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
        this.banner.onStart();
    }
}
