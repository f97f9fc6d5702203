/*
 * Finishes the action sheet's hide sequence: when the slide-out animation ends, it dismisses the
 * dialog held by the owning hide task and then clears the dialog's showing flag so a later show
 * can proceed.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.component.ActionSheetDialog;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ActionSheetHideListener implements android.view.animation.Animation.AnimationListener {

    final ActionSheetHideTask hideTask;

    ActionSheetHideListener(ActionSheetHideTask hideTask) {
        this.hideTask = hideTask;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // Dismissal comes before the flag is cleared, and any exception from either call is
            // swallowed, so a dismiss that throws leaves the showing flag set.
            ActionSheetDialog.dismissDialog(this.hideTask.dialog);
            ActionSheetDialog.setShowing(this.hideTask.dialog, false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
