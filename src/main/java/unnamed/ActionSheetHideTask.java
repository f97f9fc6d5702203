/*
 * Runs the action sheet's slide-out: it builds a translate animation that moves the content
 * container down by its own height, starts it on the container, and attaches an
 * ActionSheetHideListener that dismisses the dialog when the animation ends. The animation is
 * stored on the dialog, so each later step reads it back through the accessor.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.syteria.component.ActionSheetDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ActionSheetHideTask implements Runnable {

    final ActionSheetDialog dialog;

    public ActionSheetHideTask(ActionSheetDialog dialog) {
        this.dialog = dialog;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The end Y delta is the container's current height, so a 300-pixel container slides 300
        // pixels down, fully past its own bounds; a height of 0 gives no visible movement.
        ActionSheetDialog.setSlideAnimation(dialog,
                new TranslateAnimation(0F, 0F, 0F, ActionSheetDialog.getContentContainer(this.dialog)
                        .getHeight()));
        ActionSheetDialog.getSlideAnimation(dialog)
                .setInterpolator(AnimationUtils.loadInterpolator(
                        ActionSheetDialog.getHostContext(dialog), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(dialog).setDuration(200L);
        // Fill-after keeps the container at its moved position once the 200 ms run ends, so it
        // does not snap back before the dialog is dismissed.
        ActionSheetDialog.getSlideAnimation(dialog).setFillAfter(true);
        ActionSheetDialog.getContentContainer(dialog).startAnimation(ActionSheetDialog.getSlideAnimation(dialog));
        // The listener is attached right after startAnimation; the end callback is delivered as
        // the animation is drawn on later frames, so it still reaches the listener.
        ActionSheetDialog.getSlideAnimation(dialog).setAnimationListener(new ActionSheetHideListener(this));
    }
}
