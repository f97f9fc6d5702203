/*
 * Restarts the push banner's slide-in animation when run, but only while the banner is still
 * visible, so a banner hidden in the meantime is not animated again.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PushBannerRestartTask implements Runnable {

    final PushBannerAnimationListener listener;

    PushBannerRestartTask(PushBannerAnimationListener listener) {
        this.listener = listener;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.listener.banner.isBannerVisible()) {
            this.listener.banner.startAnimation(this.listener.banner.slideInAnimation);
        }
    }
}
