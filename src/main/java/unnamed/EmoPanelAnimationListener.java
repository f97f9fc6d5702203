/*
 * Notifies the panel through EmoEditPanel.onAnimationFinished when its animation ends; only the
 * end event is handled here.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelAnimationListener extends AnimationListenerAdapter {
    final EmoEditPanel panel;

    public EmoPanelAnimationListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        EmoEditPanel.onAnimationFinished(panel);
    }
}
