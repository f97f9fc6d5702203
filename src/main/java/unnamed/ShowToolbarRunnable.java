/*
 * Shows the guide comment container, fills the guide comment with the current feed and slides the
 * container up from below over 400 ms with a decelerating curve.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ShowToolbarRunnable
  implements Runnable
{
  public ShowToolbarRunnable(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // Any exception, such as from a null service or feed view, is only logged, and the container
    // may be left visible without the slide.
    try
    {
      this.activity.guideContainer.setVisibility(View.VISIBLE);
      QzoneDetailActivity.getGuideComment(this.activity).setFeedData(QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed());
      QzoneDetailActivity.getGuideComment(this.activity).refresh();
      // The start offset is the container's current height, so it slides in from one full height
      // below; a height of 0 before layout gives no visible slide.
      TranslateAnimation slide = new TranslateAnimation(0.0F, 0.0F, this.activity.guideContainer.getHeight(), 0.0F);
      slide.setFillEnabled(true);
      Interpolator interpolator = AnimationUtils.loadInterpolator(this.activity, android.R.anim.decelerate_interpolator);
      slide.setInterpolator(interpolator);
      slide.setDuration(400L);
      this.activity.guideContainer.startAnimation(slide);
    }
    catch (Exception e)
    {
      QZLog.log("QZoneDetailActivity", e.toString());
    }
  }

  final QzoneDetailActivity activity;
}
