/*
 * View holder for one popup menu row. PopupMenuAdapter fills the icon, title and divider fields
 * when it inflates a row, then stores the holder as the row's tag so recycled rows skip the view
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.PopupMenu;

import mqq.app.MobileQQ;

public class PopupMenuItemHolder
{
  View divider;
  ImageView iconView;
  final PopupMenu menu;
  TextView titleView;

  PopupMenuItemHolder(PopupMenu paramPopupMenu)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.menu = paramPopupMenu;
  }
}
