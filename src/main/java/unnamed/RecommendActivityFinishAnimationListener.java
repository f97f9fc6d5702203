/*
 * Animation listener that closes an activity once its exit animation ends, first passing any
 * stored result and, for launch mode 1, a close notice to the recommend activity's finish
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public final class RecommendActivityFinishAnimationListener
  implements Animation.AnimationListener
{
  /**
   * Weak, so the listener does not keep the activity alive; if the activity has been collected,
   * the end callback does nothing at all.
   */
  private WeakReference<Activity> activityRef;
  
  public RecommendActivityFinishAnimationListener(Activity paramActivity)
  {
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.activityRef = new WeakReference<>(paramActivity);
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    Activity activity = this.activityRef.get();
    if (activity != null)
    {
      if ((activity instanceof QzoneVideoRecommendActivity))
      {
        QzoneVideoRecommendActivity recommendActivity = (QzoneVideoRecommendActivity)activity;
        if (recommendActivity.finishListener != null)
        {
          if (QzoneVideoRecommendActivity.getResultData(recommendActivity) != null) {
            recommendActivity.finishListener.onResult(QzoneVideoRecommendActivity.getResultData(recommendActivity), QzoneVideoRecommendActivity.getResultExtra(recommendActivity));
          }
          // The close notice does not depend on the result: with launch mode 1 it is sent even
          // when no result data was stored.
          if (QzoneVideoRecommendActivity.getLaunchMode(recommendActivity) == 1) {
            recommendActivity.finishListener.onClose();
          }
        }
      }
      // Runs for any activity type, with or without a finish listener, and only after the
      // callbacks above.
      activity.finish();
    }
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public void onAnimationStart(Animation paramAnimation) {}
}
