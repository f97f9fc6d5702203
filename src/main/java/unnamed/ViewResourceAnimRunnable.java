/*
 * When run, sets an image resource id on an ExtendImageView through
 * ExtendImageView.applyImageResource. If an Animation was supplied, it then passes it to
 * applyAnimation with a null third argument.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;

import mqq.app.MobileQQ;

public class ViewResourceAnimRunnable
  implements Runnable
{
  final ExtendImageView view;
  final int imageResId;
  final Animation animation;

  public ViewResourceAnimRunnable(ExtendImageView paramExtendImageView, int paramInt, Animation paramAnimation)
  {
    this.view = paramExtendImageView;
    this.imageResId = paramInt;
    this.animation = paramAnimation;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    ExtendImageView.applyImageResource(this.view, this.imageResId);
    // A null animation only applies the resource, with no call to applyAnimation.
    if (this.animation != null)
      ExtendImageView.applyAnimation(this.view, this.animation, null);
  }
}
