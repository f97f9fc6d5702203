/*
 * Click listener that hides the controller's dropdown panel and then calls onDataLoaded on it.
 * Because the panel is closed first, that call runs with the panel already hidden. The clicked
 * View is not used.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabHostThirdButtonListener
  implements View.OnClickListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabHostThirdButtonListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView)
  {
    AlbumTabHostBaseViewController.requestHideDropdownPanel(this.controller);
    this.controller.onDataLoaded();
  }
}
