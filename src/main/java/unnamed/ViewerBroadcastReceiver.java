/*
 * Broadcast receiver that reacts to three intent actions. A skin change triggers a refresh only
 * while the skin page is open, a comment-list update passes the new count to the controller, and a
 * photo-list refresh request always marks the controller for refresh.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import mqq.app.MobileQQ;

public class ViewerBroadcastReceiver extends BroadcastReceiver
{
  final ViewerModelController controller;

  public ViewerBroadcastReceiver(ViewerModelController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if (intent != null)
    {
      if (intent.getAction().equals("action_album_skin_js_to_qzone"))
      {
        if (this.controller.skinPageOpen)
        {
          // needRefresh is set before notifyChanged(17), so anything that reacts to that change
          // already sees the flag.
          this.controller.needRefresh = true;
          AlbumManager.getInstance().notifyChanged(17);
        }
      }
      else if (intent.getAction().equals("broadcastActionUpdateAlbumCommentList"))
      {
        // If the count extra is missing, -1 is passed on.
        ViewerModelController.updateCommentCount(this.controller, intent.getIntExtra("key_album_comment_list_count", -1));
      }
      else if (intent.getAction().equals("broadcastActionRefreshPhotoList"))
      {
        // Unlike the skin action, this refresh does not depend on skinPageOpen.
        this.controller.needRefresh = true;
        AlbumManager.getInstance().notifyChanged(17);
      }
    }
  }
}
