/*
 * Turns an animation's end event into a call to a supplied Runnable, ignoring start and repeat
 * events, so code can chain an action after an animation without writing its own listener.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 动画结束执行Runnable
 */
public class AnimationEndRunnableListener implements android.view.animation.Animation.AnimationListener {

    final QZoneCommWidget widget;
    final Runnable endAction;

    public AnimationEndRunnableListener(QZoneCommWidget widget, Runnable endAction) {
        this.widget = widget;
        this.endAction = endAction;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null end action makes the end event a no-op; for a repeating animation the action runs
        // once, at the final end rather than on each repeat.
        if (this.endAction != null) {
            this.endAction.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
