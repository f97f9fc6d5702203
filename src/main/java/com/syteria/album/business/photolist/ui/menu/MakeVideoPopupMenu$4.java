/*
 * A Runnable that passes its stored menu to the static MakeVideoPopupMenu.updateMenu whenever it
 * runs, on whichever thread runs it.
 */
package com.syteria.album.business.photolist.ui.menu;

import com.syteria.album.business.photolist.ui.menu.MakeVideoPopupMenu;

public class MakeVideoPopupMenu$4
  implements Runnable
{
  final MakeVideoPopupMenu menu;
  
  public MakeVideoPopupMenu$4(MakeVideoPopupMenu menu)
  {
    this.menu = menu;
  }
  
  @Override
  public void run()
  {
    MakeVideoPopupMenu.updateMenu(this.menu);
  }
}
