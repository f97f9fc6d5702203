/*
 * Animation listener for a video cover's fade in which only the end event does any work. That
 * event hands a CoverFadeEndTask built from this listener to PlayerUtils.post, and the task
 * reaches the video through this listener's field.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class CoverFadeListener implements Animation.AnimationListener {
    final BaseVideo video;

    public CoverFadeListener(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        PlayerUtils.post(new CoverFadeEndTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
