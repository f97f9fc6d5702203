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
    final ActionSheetDialog this$0;

    public ActionSheetDialog$1(ActionSheetDialog dialog) {
        this.this$0 = dialog;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ActionSheetDialog.getHeaderLayout(this$0).setVisibility(View.VISIBLE);
        ActionSheetDialog.getFooterLayout(this$0).setVisibility(View.VISIBLE);
        ActionSheetDialog.setSlideAnimation(this$0, new TranslateAnimation(0F, 0F, ActionSheetDialog.getHeaderLayout(this$0).getHeight(), 0F));
        ActionSheetDialog.getSlideAnimation(this$0).setFillEnabled(true);
        ActionSheetDialog.getSlideAnimation(this$0).setInterpolator(AnimationUtils.loadInterpolator(ActionSheetDialog.getContextOf(this$0), android.R.anim.decelerate_interpolator));
        ActionSheetDialog.getSlideAnimation(this$0).setDuration(400L);
        ActionSheetDialog.getHeaderLayout(this$0).startAnimation(ActionSheetDialog.getSlideAnimation(this$0));
        AlphaAnimation alphaAnimation = new AlphaAnimation(0F, 1F);
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setDuration(200L);
        ActionSheetDialog.getFooterLayout(this$0).startAnimation(alphaAnimation);
    }
}
