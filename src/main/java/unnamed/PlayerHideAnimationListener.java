package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

/**
 * Hides the player's fade view when its hide animation ends, so the view stays hidden after the
 * animation stops drawing it.
 */
public class PlayerHideAnimationListener implements Animation.AnimationListener {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerHideAnimationListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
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
        if (FeedAutoVideoFullLivePlayBack.getFadeView(this.player) != null) {
            // 4 is View.INVISIBLE, so the fade view keeps its layout space. With no fade view this
            // is a no-op.
            FeedAutoVideoFullLivePlayBack.getFadeView(this.player).setVisibility(4);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
