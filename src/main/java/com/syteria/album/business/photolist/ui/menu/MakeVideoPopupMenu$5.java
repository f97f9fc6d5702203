/*
 * A timer task that posts a message with what set to 10 to the menu's handler each time it fires.
 * The handler, not the timer thread, then does the work.
 */
package com.syteria.album.business.photolist.ui.menu;

import android.os.Message;

import java.util.TimerTask;

import com.syteria.album.business.photolist.ui.menu.MakeVideoPopupMenu;

public class MakeVideoPopupMenu$5
  extends TimerTask
{
  final MakeVideoPopupMenu menu;
  
  public MakeVideoPopupMenu$5(MakeVideoPopupMenu menu)
  {
    this.menu = menu;
  }
  
  @Override
  public void run()
  {
    Message message = new Message();
    message.what = 10;
    // The handler is looked up twice, and the null check skips the send when the menu has no
    // handler.
    if (MakeVideoPopupMenu.getHandler(this.menu) != null) {
      MakeVideoPopupMenu.getHandler(this.menu).sendMessage(message);
    }
  }
}
