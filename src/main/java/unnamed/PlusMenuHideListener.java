/*
 * Ends the plus menu's hide animation by making its container invisible and clearing the
 * container's animating flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.business.plusunion.plusoperation.PlusMenuContainer;

public class PlusMenuHideListener extends AnimationListenerAdapter {
    final PlusMenuContainer container;

    @Override
    public void onAnimationEnd(Animation animation) {
        container.setVisibility(View.INVISIBLE);
        PlusMenuContainer.setAnimating(container, false);
    }

    public PlusMenuHideListener(PlusMenuContainer container) {
        super();
        this.container = container;
    }
}
