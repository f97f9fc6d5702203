package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

/**
 * The live-end panel of a feed video is hidden once its animation has played; INVISIBLE keeps
 * its layout space.
 */
public class LiveEndAnimationListener implements Animation.AnimationListener {
    final FeedAutoVideo video;

    public LiveEndAnimationListener(FeedAutoVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.video.liveEndContainer != null) {
            this.video.liveEndContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
