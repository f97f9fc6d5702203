/*
 * Ends the head menu's hide animation by making the container invisible and clearing its animating
 * flag. Start and end are logged.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.business.plusunion.plusoperation.HeadMenuContainer;

import cooperation.qzone.util.QZLog;

public class HideAnimationListener2 extends AnimationListenerAdapter {
    final HeadMenuContainer container;

    public HideAnimationListener2(HeadMenuContainer container) {
        super();
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        container.setVisibility(View.INVISIBLE);
        HeadMenuContainer.setAnimating(container, false);
        QZLog.d("HeadMenuContainer", 1, "mHideAnimationListener:onAnimationEnd");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        QZLog.d("HeadMenuContainer", 1, "mHideAnimationListener:onAnimationStart");
    }
}
