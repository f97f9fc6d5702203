/*
 * Lets a view act as a touch shield for the album tab host. It reads the dropdown panel through
 * the controller's static accessor and asks the controller to hide it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabHostTouchListener
  implements View.OnTouchListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabHostTouchListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Returns true for every event, so all touches are consumed. A visible dropdown panel
   * is hidden first.
   */
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    // Only VISIBLE triggers the hide, and INVISIBLE or GONE panels are left alone.
    // getDropdownPanel must not return null here, or this line throws.
    if (AlbumTabHostBaseViewController.getDropdownPanel(this.controller).getVisibility() == View.VISIBLE)
      AlbumTabHostBaseViewController.requestHideDropdownPanel(this.controller);
    return true;
  }
}
