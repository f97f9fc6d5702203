/*
 * Click listener with an empty onClick. A click on any view it is attached to produces no action
 * from this class, and nothing on the controller is called.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabHostNoOpClickListener
  implements View.OnClickListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabHostNoOpClickListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView)
  {
  }
}
