/*
 * Mirrors music playback state into a BusinessRequestController. Each state change either records
 * the playing song's key or id on the controller, or clears both. Whenever the recorded value
 * changes, it posts empty message 156 to the controller's handler. Repeated notifications for an
 * unchanged song post nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.music.IQusicListener;

import mqq.app.MobileQQ;

public class BusinessMusicListener
  implements IQusicListener
{
  final BusinessRequestController controller;
  
  public BusinessMusicListener(BusinessRequestController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onStateChanged(IQusicListener.StateWrapper paramStateWrapper)
  {
    // A wrapper without song info is dropped, so the stored id and key stay as they were.
    if ((paramStateWrapper == null) || (paramStateWrapper.songInfo == null)) {
      return;
    }
    switch (paramStateWrapper.state)
    {
    // Any state other than 1 or 2 resets the id to -1 and the key to empty. It posts 156 whenever
    // a handler exists, even if nothing was stored.
    default: 
      BusinessRequestController.setMusicId(this.controller, -1L);
      this.controller.musicKey = "";
      if (BusinessRequestController.getHandler(this.controller) != null) {
        BusinessRequestController.getHandler(this.controller).sendEmptyMessage(156);
      }
      break;
    case 1: 
    case 2: 
      // Type 7 songs are tracked by key and all others by id, and each branch leaves the other
      // field untouched. For example, id 42 arriving while -1 is stored sets 42 and posts; a
      // second 42 does nothing.
      if (paramStateWrapper.songInfo.type == 7)
      {
        if (!this.controller.musicKey.equals(paramStateWrapper.songInfo.key))
        {
          this.controller.musicKey = paramStateWrapper.songInfo.key;
          if (BusinessRequestController.getHandler(this.controller) != null) {
            BusinessRequestController.getHandler(this.controller).sendEmptyMessage(156);
          }
        }
      }
      else if (BusinessRequestController.getMusicId(this.controller) != paramStateWrapper.songInfo.id)
      {
        BusinessRequestController.setMusicId(this.controller, paramStateWrapper.songInfo.id);
        if (BusinessRequestController.getHandler(this.controller) != null) {
          BusinessRequestController.getHandler(this.controller).sendEmptyMessage(156);
        }
      }
      break;
    }
  }
}
