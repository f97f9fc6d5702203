package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

/**
 * Hides the skip button when its hide animation ends, so the view stays hidden after the
 * animation stops drawing it.
 */
public class SkipButtonHideAnimationListener implements Animation.AnimationListener {
    final FeedAutoVideoFullLivePlayBack player;

    public SkipButtonHideAnimationListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        if (FeedAutoVideoFullLivePlayBack.getSkipButton(this.player) != null) {
            // 4 is View.INVISIBLE, so the skip button keeps its layout space. With no skip button this
            // is a no-op.
            FeedAutoVideoFullLivePlayBack.getSkipButton(this.player).setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
