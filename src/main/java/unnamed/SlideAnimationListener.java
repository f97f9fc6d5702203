package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 通用挂件收起/展开滑动结束
 */
public class SlideAnimationListener implements Animation.AnimationListener {

    final QZoneCommWidget widget;
    final float toX;
    final float fromX;

    public SlideAnimationListener(QZoneCommWidget widget, float toX, float fromX) {
        this.widget = widget;
        this.toX = toX;
        this.fromX = fromX;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Keeps the widget where the slide left it: the distance slid is taken off the root view's
     * right margin (negative while collapsed, as bindDrawables restores it).
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.widget.rootView.getLayoutParams();
        lp.rightMargin -= (int) (this.toX - this.fromX);
        this.widget.rootView.clearAnimation();
        this.widget.rootView.setLayoutParams(lp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
