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
    public final ActionSheetDialog sheet;

    public ActionSheetDialog$3(ActionSheetDialog dialog) {
        this.sheet = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ActionSheetDialog.setSlideAnimation(sheet, new TranslateAnimation(0F, 0F, 0F, ActionSheetDialog.getHeaderLayout(sheet).getHeight()));
        ActionSheetDialog.getSlideAnimation(sheet).setInterpolator(AnimationUtils.loadInterpolator(ActionSheetDialog.getContextOf(sheet), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(sheet).setDuration(200L);
        ActionSheetDialog.getSlideAnimation(sheet).setFillAfter(true);
        ActionSheetDialog.getHeaderLayout(sheet).startAnimation(ActionSheetDialog.getSlideAnimation(sheet));
        ActionSheetDialog.getSlideAnimation(sheet).setAnimationListener(new DismissAnimationListener(this));
    }
}
