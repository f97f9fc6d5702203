/*
 * Scale animation about the view's centre that also slides the view sideways and turns it by a
 * fixed angle. configure sets the slide ends, the rotation pivot and the angle; until it is
 * called, all of them stay 0.
 */
package unnamed;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ScaleTranslateAnimation extends ScaleAnimation
{
  private int endX;
  private int pivotX;
  private int pivotY;
  private float rotation;
  private int startX;

  public ScaleTranslateAnimation(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    super(paramFloat1, paramFloat2, paramFloat3, paramFloat4, 1, 0.5F, 1, 0.5F);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected void applyTransformation(float paramFloat, Transformation paramTransformation)
  {
    super.applyTransformation(paramFloat, paramTransformation);
    // The shift is startX + (startX - endX)(t - 1), so it runs from endX at t = 0 to startX at t =
    // 1. For example, endX 100 and startX 0 give 100, 50 and 0 at t = 0, 0.5 and 1.
    paramTransformation.getMatrix().postTranslate(this.startX + (this.startX - this.endX) * (paramFloat - 1.0F), 0.0F);
    // The angle is not interpolated, and the pivot is half of pivotX and pivotY in integer
    // division, so 101 gives 50.
    paramTransformation.getMatrix().postRotate(this.rotation, this.pivotX / 2, this.pivotY / 2);
  }

  public void configure(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5)
  {
    this.endX = paramInt1;
    this.startX = paramInt2;
    this.pivotX = paramInt3;
    this.pivotY = paramInt4;
    this.rotation = paramInt5;
  }
}
