package com.syteria.component;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ActionSheetDialog;

/**
 * Posted by ActionSheetDialog.show(): shows the sheet and its backdrop, sliding the sheet up from
 * its own height while the backdrop fades in.
 */
public class ActionSheetDialog$1 implements Runnable {
    final ActionSheetDialog sheet;

    public ActionSheetDialog$1(ActionSheetDialog dialog) {
        this.sheet = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ActionSheetDialog.getHeaderLayout(sheet).setVisibility(View.VISIBLE);
        ActionSheetDialog.getFooterLayout(sheet).setVisibility(View.VISIBLE);
        ActionSheetDialog.setSlideAnimation(sheet, new TranslateAnimation(0F, 0F, ActionSheetDialog.getHeaderLayout(sheet).getHeight(), 0F));
        ActionSheetDialog.getSlideAnimation(sheet).setFillEnabled(true);
        ActionSheetDialog.getSlideAnimation(sheet).setInterpolator(AnimationUtils.loadInterpolator(ActionSheetDialog.getContextOf(sheet), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(sheet).setDuration(400L);
        ActionSheetDialog.getHeaderLayout(sheet).startAnimation(ActionSheetDialog.getSlideAnimation(sheet));
        AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1F);
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setDuration(200L);
        ActionSheetDialog.getFooterLayout(sheet).startAnimation(alphaAnimation);
    }
}
