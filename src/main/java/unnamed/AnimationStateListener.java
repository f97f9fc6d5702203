package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * Hides the recent-photo banner once its hide animation has run.
 */
public class AnimationStateListener extends AnimationListenerAdapter {
    final AlbumListTabSpecViewController controller;

    public AnimationStateListener(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.controller.hideBanner();
    }
}
