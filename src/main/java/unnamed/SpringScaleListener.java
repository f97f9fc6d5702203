/*
 * On every spring update, applies the spring's current value as a scale factor to three of the
 * activity's views, so all three grow and shrink together as the spring animates.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class SpringScaleListener extends SimpleSpringListener
{
  final QzoneVideoRecommendActivity activity;

  public SpringScaleListener(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onSpringUpdate(Spring paramSpring)
  {
    // The value is used as-is, so a spring that overshoots its end value of 1 briefly scales the
    // views past it, for example to 1.05. The views are looked up again on each update.
    float f = (float)paramSpring.getCurrentValue();
    ViewUtils.setScale(QzoneVideoRecommendActivity.getFirstScaledView(this.activity), f);
    ViewUtils.setScale(QzoneVideoRecommendActivity.getSecondScaledView(this.activity), f);
    ViewUtils.setScale(QzoneVideoRecommendActivity.getThirdScaledView(this.activity), f);
  }
}
