/*
 * Runs the action sheet's entrance: it makes the root layout and content container visible, slides
 * the container up from one container-height below into place over 400 ms with deceleration, and
 * fades the root layout in from transparent over 200 ms. The slide animation is stored on the
 * dialog, where the hide task later replaces it with the slide-out.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.syteria.component.ActionSheetDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ActionSheetShowTask implements Runnable {

    final ActionSheetDialog dialog;

    public ActionSheetShowTask(ActionSheetDialog dialog) {
        this.dialog = dialog;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Made visible before animating so the animations are seen.
        ActionSheetDialog.getContentContainer(this.dialog).setVisibility(View.VISIBLE);
        ActionSheetDialog.getRootLayout(this.dialog).setVisibility(View.VISIBLE);
        // Start Y delta is the container's height and end is 0, so a 300-pixel-tall container
        // starts 300 pixels below its resting position and ends exactly at it.
        ActionSheetDialog.setSlideAnimation(this.dialog, new TranslateAnimation(0F, 0F, ActionSheetDialog.getContentContainer(this.dialog).getHeight(), 0F));
        ActionSheetDialog.getSlideAnimation(dialog).setFillEnabled(true);
        ActionSheetDialog.getSlideAnimation(dialog).setInterpolator(AnimationUtils.loadInterpolator(ActionSheetDialog.getHostContext(dialog), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(dialog)
                .setDuration(400L);
        ActionSheetDialog.getContentContainer(dialog).startAnimation(ActionSheetDialog.getSlideAnimation(dialog));
        // The fade runs on the root layout independently of the slide and finishes at 200 ms,
        // halfway through the 400 ms slide.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1F);
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setDuration(200L);
        ActionSheetDialog.getRootLayout(dialog).startAnimation(alphaAnimation);
    }
}
