/*
 * Owns one header panel, built at setup time as an ActionCard, HeaderToolbarItem or CardPanel, and
 * drives its visibility, icon animation and counters. setup must run first: it builds the panel,
 * calls prepare if the panel asks for it, then calls inflate. show and hide toggle the panel's
 * root view with an optional animation and notify an ActionCard when it is shown or hidden. Every
 * other method forwards to the panel, and does nothing or returns a default while no panel exists.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class HeaderPanelController {

    /**
     * Type codes accepted by setup. Any other value builds the same panel as TYPE_ACTION_CARD.
     */
    public static final int TYPE_ACTION_CARD = 0;

    public static final int TYPE_TOOLBAR = 1;

    public static final int TYPE_CARD_PANEL = 2;

    private Activity activity;

    private BasePhotoModelController photoModelController;

    /**
     * Null until a setup call passes its null checks; each later successful setup replaces it.
     */
    private HeaderPanelItem panelItem;

    private OverlayActionListener actionListener;

    public HeaderPanelController(Activity activity, BasePhotoModelController basePhotoModelController, OverlayActionListener overlayActionListener) {
        this.activity = activity;
        this.photoModelController = basePhotoModelController;
        this.actionListener = overlayActionListener;
    }

    /**
     * If the activity, model controller or action listener is null, this does nothing and leaves
     * any earlier panel in place.
     */
    public void setup(int i) {
        if (this.activity != null && this.photoModelController != null && this.actionListener != null) {
            switch (i) {
                case 0:
                    this.panelItem = new ActionCard(this.activity, this.photoModelController, this.actionListener);
                    break;
                case 1:
                    this.panelItem = new HeaderToolbarItem(this.activity, this.photoModelController, this.actionListener);
                    break;
                case 2:
                    this.panelItem = new CardPanel(this.activity, this.photoModelController, this.actionListener);
                    break;
                // Unknown codes, for example 5 or -1, build an ActionCard, just as
                // TYPE_ACTION_CARD does.
                default:
                    this.panelItem = new ActionCard(this.activity, this.photoModelController, this.actionListener);
                    break;
            }
            // When prepare is requested, it always runs before inflate.
            if (this.panelItem.needsPrepare()) {
                this.panelItem.prepare();
            }
            this.panelItem.inflate();
        }
    }

    /**
     * Uses no listener and a zero duration, which the full form turns into the system medium
     * animation time.
     */
    public void show(boolean z) {
        show(z, null, 0L);
    }

    public void show(boolean z, Animation.AnimationListener animationListener, long j) {
        if (this.panelItem != null && this.panelItem.getView() != null && this.activity != null) {
            View view = this.panelItem.getView();
            // A panel that is already VISIBLE is left alone, so repeated calls neither restart the
            // animation nor call onShown again.
            if (view.getVisibility() != View.VISIBLE) {
                if (z) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, 2130968647);
                    // When loadAnimation returns null, the panel still becomes visible, just
                    // without animation.
                    if (loadAnimation != null) {
                        // a zero duration falls back to the system medium animation time
                        loadAnimation.setDuration(j == 0L ? this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime) : j);
                        if (animationListener != null) {
                            loadAnimation.setAnimationListener(animationListener);
                        }
                        view.startAnimation(loadAnimation);
                    }
                }
                // Visibility is set in the same call that starts the animation; it does not wait
                // for the animation to end.
                view.setVisibility(View.VISIBLE);
                // Only ActionCard panels are told they were shown; the other panel types get no
                // callback.
                if (this.panelItem instanceof ActionCard) {
                    ((ActionCard) this.panelItem).onShown();
                }
            }
        }
    }

    /**
     * Hides with no listener and the default medium duration.
     */
    public void hide(boolean z) {
        hide(z, null, 0L);
    }

    public void hide(boolean z, Animation.AnimationListener animationListener, long j) {
        if (this.panelItem != null && this.panelItem.getView() != null && this.activity != null) {
            View view = this.panelItem.getView();
            // Skipped only when the view is GONE; an INVISIBLE panel still goes through the hide
            // path and ends up GONE.
            if (view.getVisibility() != View.GONE) {
                if (z) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, 2130968649);
                    if (loadAnimation != null) {
                        loadAnimation.setDuration(j == 0L ? this.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime) : j);
                        if (animationListener != null) {
                            loadAnimation.setAnimationListener(animationListener);
                        }
                        view.startAnimation(loadAnimation);
                    }
                }
                // GONE is set right after the exit animation starts, not from the animation
                // listener.
                view.setVisibility(View.GONE);
                if (this.panelItem instanceof ActionCard) {
                    ((ActionCard) this.panelItem).onHidden();
                }
            }
        }
    }

    /**
     * True only while the icon view has an attached animation that has not ended. A missing panel,
     * icon or animation gives false.
     */
    public boolean isIconAnimating() {
        Animation animation;
        return !(this.panelItem == null || this.panelItem.getIconView() == null || (animation = this.panelItem.getIconView().getAnimation()) == null || animation.hasEnded());
    }

    /**
     * Starts the hint animation on the panel's icon and replaces any animation already set on it.
     * It does nothing without an activity, a panel or an icon.
     */
    public void playHintAnimation() {
        if (this.activity == null || this.panelItem == null || this.panelItem.getIconView() == null) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, 2130968704);
        this.panelItem.getIconView().startAnimation(loadAnimation);
    }

    /**
     * Returns 0 before setup, and HeaderToolbarItem always reports 0 as well.
     */
    public int getCount() {
        if (this.panelItem == null) {
            return 0;
        }
        return this.panelItem.getCount();
    }

    public void setIconState(boolean z, int i) {
        if (this.panelItem != null) {
            this.panelItem.setIconState(z, i);
        }
    }

    public void setBadgeCount(int i) {
        if (this.panelItem != null) {
            this.panelItem.setBadgeCount(i);
        }
    }

    /**
     * 8 is View.GONE, so a missing panel or root view reads as hidden, the same state hide leaves
     * behind.
     */
    public int getVisibility() {
        if (this.panelItem == null || this.panelItem.getView() == null) {
            return 8;
        }
        return this.panelItem.getView().getVisibility();
    }
}
