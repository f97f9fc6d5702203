/*
 * Applies one animation frame to the header by copying the animator's current value into the
 * listener's shared layout params as the height.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class HeaderHeightUpdateTask
  implements Runnable
{
  final HeaderHeightAnimatorListener listener;
  final ValueAnimator animator;

  HeaderHeightUpdateTask(HeaderHeightAnimatorListener listener, ValueAnimator animator)
  {
    this.listener = listener;
    this.animator = animator;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The cast requires an animator producing Integer values; any other value type throws
    // ClassCastException.
    this.listener.layoutParams.height = (Integer) this.animator.getAnimatedValue();
    // Reapplying the params makes the layout request a new layout pass, so the changed height
    // takes effect.
    this.listener.layout.setLayoutParams(this.listener.layoutParams);
  }
}
