/*
 * Touch listener for the popup menu. It consumes move events and returns false for every other
 * action, so those events go on to the view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu;

import mqq.app.MobileQQ;

public class PopupMenuTouchListener
  implements View.OnTouchListener
{
  final PopupMenu menu;
  
  public PopupMenuTouchListener(PopupMenu paramPopupMenu)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.menu = paramPopupMenu;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent event)
  {
    return event.getAction() == MotionEvent.ACTION_MOVE;
  }
}
