/*
 * Ends the visitor badge scale-in: it clears the panel's animating flag so animateVisitorBadge can
 * run again, then starts the badge's number scroll.
 */
package unnamed;

import android.view.animation.Animation;

class VisitorAnimationListener implements Animation.AnimationListener {
    final SummaryInfoPanel panel;

    VisitorAnimationListener(SummaryInfoPanel panel) {
        this.panel = panel;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.panel.animating = false;
        SummaryInfoPanel.getVisitorNewText(this.panel).startScroll(true);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
