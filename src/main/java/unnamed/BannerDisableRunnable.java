package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * Hides the album tab's background image and drops its picture. Acts only on a visible image.
 */
public class BannerDisableRunnable implements Runnable
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public BannerDisableRunnable(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if ((this.controller.backgroundImage != null) && (this.controller.backgroundImage.getVisibility() == View.VISIBLE))
    {
      this.controller.backgroundImage.setVisibility(View.GONE);
      this.controller.backgroundImage.setImageDrawable(null);
    }
  }
}
