/*
 * When run, sets a drawable on an ExtendImageView through ExtendImageView.applyImageDrawable. If
 * an Animation was supplied, it then passes it to applyAnimation with a null third argument.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;

import mqq.app.MobileQQ;

public class ViewDrawableAnimRunnable
  implements Runnable
{
  final ExtendImageView view;
  final Drawable drawable;
  final Animation animation;

  public ViewDrawableAnimRunnable(ExtendImageView paramExtendImageView, Drawable paramDrawable, Animation paramAnimation)
  {
    this.view = paramExtendImageView;
    this.drawable = paramDrawable;
    this.animation = paramAnimation;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    ExtendImageView.applyImageDrawable(this.view, this.drawable);
    // The image is applied first; a null animation only swaps the drawable without calling
    // applyAnimation.
    if (this.animation != null)
      ExtendImageView.applyAnimation(this.view, this.animation, null);
  }
}
