package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

/**
 * The recommend title of a feed video goes once it has faded out.
 */
public class RecommendTitleFadeOutListener implements Animation.AnimationListener {
    final FadeOutRunnable runnable;

    public RecommendTitleFadeOutListener(FadeOutRunnable runnable) {
        this.runnable = runnable;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (FeedAutoVideo.getRecommendTitleText(this.runnable.video) != null) {
            FeedAutoVideo.getRecommendTitleText(this.runnable.video).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
