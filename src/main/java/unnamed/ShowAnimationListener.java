/*
 * Clears the head menu container's animating flag when its show animation ends. Visibility is left
 * as it is, and start and end are logged.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.business.plusunion.plusoperation.HeadMenuContainer;

import cooperation.qzone.util.QZLog;

public class ShowAnimationListener extends AnimationListenerAdapter {
    final HeadMenuContainer container;

    public ShowAnimationListener(HeadMenuContainer container) {
        super();
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Unlike the hide listener, this one leaves visibility unchanged.
        HeadMenuContainer.setAnimating(container, false);
        QZLog.d("HeadMenuContainer", 1, "mShowAnimationListener:onAnimationEnd");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        QZLog.d("HeadMenuContainer", 1, "mShowAnimationListener:onAnimationStart");
    }
}
