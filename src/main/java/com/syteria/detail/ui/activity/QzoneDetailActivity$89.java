/*
 * Shows the comment panel for the current feed and slides its container up from below.
 */
package com.syteria.detail.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import cooperation.qzone.util.QZLog;

class QzoneDetailActivity$89
  implements Runnable
{
  final QzoneDetailActivity activity;
  
  QzoneDetailActivity$89(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
  }
  
  public void run()
  {
    // Any exception in the setup or the animation is logged as a warning and swallowed, which can
    // leave the container visible without the animation.
    try
    {
      activity.commentContainer.setVisibility(View.VISIBLE);
      activity.commentPanel.bindFeed(QzoneDetailActivity.getDetailService(activity).getFeedData());
      activity.commentPanel.show();
      // The animation starts one container height below (for example 600 px) and slides up to 0;
      // if the container has not been laid out yet, its height is 0 and there is no visible slide.
      TranslateAnimation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, activity.commentContainer.getHeight(), 0.0F);
      localTranslateAnimation.setFillEnabled(true);
      localTranslateAnimation.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.decelerate_interpolator));
      // The slide uses the platform decelerate interpolator over 400 ms.
      localTranslateAnimation.setDuration(400L);
      activity.commentContainer.startAnimation(localTranslateAnimation);
      return;
    }
    catch (Exception localException)
    {
      QZLog.w("QZoneDetailActivity", localException.toString());
    }
  }
}
