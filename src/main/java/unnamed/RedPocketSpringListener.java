/*
 * Links the popup's spring to its content view. On activation it applies a fixed translation
 * offset. On each update it passes the spring value to the popup as the scale. At rest with very
 * low velocity it closes the window through dismissSuper.
 */
package unnamed;
import com.syteria.util.ViewUtils;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

class RedPocketSpringListener extends SimpleSpringListener {//实现了SpringListener的简单子类
    final RedPocketPopup owner;

    RedPocketSpringListener(RedPocketPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onSpringActivate(Spring spring) {
        ViewUtils.setTranslationX(owner.contentView, ViewUtils.dpToPx(20.0f));
        ViewUtils.setTranslationY(owner.contentView, ViewUtils.dpToPx(40.0f));
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // Called on every spring step, so the scale follows the spring, including any overshoot
        // its bounciness produces.
        owner.setProgress((float)spring.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        if(spring != null) {
            double velocity = spring.getVelocity();
            if(velocity < 0.0001) {
                owner.popup.dismissSuper();
            }
        }
    }
}
