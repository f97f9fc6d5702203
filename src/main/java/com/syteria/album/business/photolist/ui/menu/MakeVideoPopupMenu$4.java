package com.syteria.album.business.photolist.ui.menu;

import com.syteria.album.business.photolist.ui.menu.MakeVideoPopupMenu;

/**
 * Holds the menu so run() can call updateMenu on it later.
 */
public class MakeVideoPopupMenu$4
  implements Runnable
{
  final MakeVideoPopupMenu this$0;
  
  public MakeVideoPopupMenu$4(MakeVideoPopupMenu menu)
  {
    this.this$0 = menu;
  }
  
  @Override
  public void run()
  {
    MakeVideoPopupMenu.updateMenu(this.this$0);
  }
}
