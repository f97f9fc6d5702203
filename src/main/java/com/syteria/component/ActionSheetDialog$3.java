package com.syteria.component;

import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ActionSheetDialog;
import unnamed.DismissAnimationListener;

/**
 * Posted by ActionSheetDialog.dismiss(): slides the sheet down by its own height; the dialog is
 * closed by DismissAnimationListener when the slide ends.
 */
public class ActionSheetDialog$3 implements Runnable {
    public final ActionSheetDialog this$0;

    public ActionSheetDialog$3(ActionSheetDialog dialog) {
        this.this$0 = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ActionSheetDialog.setSlideAnimation(this$0, new TranslateAnimation(0F, 0F, 0F, ActionSheetDialog.getHeaderLayout(this$0).getHeight()));
        ActionSheetDialog.getSlideAnimation(this$0).setInterpolator(AnimationUtils.loadInterpolator(ActionSheetDialog.getContextOf(this$0), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(this$0).setDuration(200L);
        ActionSheetDialog.getSlideAnimation(this$0).setFillAfter(true);
        ActionSheetDialog.getHeaderLayout(this$0).startAnimation(ActionSheetDialog.getSlideAnimation(this$0));
        ActionSheetDialog.getSlideAnimation(this$0).setAnimationListener(new DismissAnimationListener(this));
    }
}
