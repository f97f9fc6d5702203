/*
 * Animation listener that keeps the red-pocket animation cycling and shows a one-time warning.
 * Each time an animation ends while the controller's show count is below 62, it restarts animation
 * 1 and bumps the count. When the count reaches 10 with the cover visible, it shows the warning
 * pop-up and records that both on the controller and in LocalConfig. It then schedules
 * RedPocketDelayedHideTask to hide the pop-up five seconds later.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.config.LocalConfig;
import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 红包倒计时动画结束监听器
 */
public class RedPocketCountdownListener implements Animation.AnimationListener {

    final QzoneCoverRedPocketController controller;

    public RedPocketCountdownListener(final QzoneCoverRedPocketController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (QzoneCoverRedPocketController.getShowCount(this.controller) < 62) {
            QzoneCoverRedPocketController.runAnimation(this.controller, 1);
            QzoneCoverRedPocketController.incrementShowCount(this.controller);
            // The check follows the increment, so a count of 9 when the animation ends becomes 10
            // here and triggers the warning; the exact match means only the pass that reaches 10
            // qualifies.
            if (QzoneCoverRedPocketController.isVisible(this.controller) && QzoneCoverRedPocketController.getShowCount(this.controller) == 10) {
                if (!QzoneCoverRedPocketController.isWarnShown(this.controller)) {
                    if (QzoneCoverRedPocketController.getWarnPopView(this.controller) != null) {
                        QzoneCoverRedPocketController.getWarnPopView(this.controller).show();
                        QzoneCoverRedPocketController.setWarnShown(this.controller, true);
                        LocalConfig.putBoolean(QzoneCoverRedPocketController.getWarnConfigKey(this.controller), true);
                        // 延迟5秒后自动隐藏提示
                        QzoneCoverRedPocketController.getMainHandler(this.controller).postDelayed(
                                new RedPocketDelayedHideTask(this), 5000L // 5秒
                        );
                    }
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
