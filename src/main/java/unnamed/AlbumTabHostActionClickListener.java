/*
 * Click listener that asks its AlbumTabHostBaseViewController to toggle the dropdown panel through
 * a static helper that takes the controller as an argument. The clicked View is ignored, so any
 * view wired to it behaves the same.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabHostActionClickListener
  implements View.OnClickListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabHostActionClickListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onClick(View paramView) {
    AlbumTabHostBaseViewController.requestToggleDropdownPanel(this.controller);
  }
}
