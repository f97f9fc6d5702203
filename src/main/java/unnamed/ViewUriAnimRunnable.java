/*
 * When run, sets an image Uri on an ExtendImageView through ExtendImageView.applyImageUri. If an
 * Animation was supplied, it then passes it to applyAnimation with a null third argument.
 */
package unnamed;

import android.net.Uri;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendImageView;

import mqq.app.MobileQQ;

public class ViewUriAnimRunnable
  implements Runnable
{
  final ExtendImageView view;
  final Uri uri;
  final Animation animation;

  public ViewUriAnimRunnable(ExtendImageView paramExtendImageView, Uri paramUri, Animation paramAnimation)
  {
    this.view = paramExtendImageView;
    this.uri = paramUri;
    this.animation = paramAnimation;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    ExtendImageView.applyImageUri(this.view, this.uri);
    // A null animation only applies the Uri, with no call to applyAnimation.
    if (this.animation != null) {
      ExtendImageView.applyAnimation(this.view, this.animation, null);
    }
  }
}
