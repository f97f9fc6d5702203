/*
 * Receives broadcasts for the album viewer and maps three action strings onto the shared
 * controller. Two of them mark the photo list for refresh and post change code 17 through the
 * album manager. The third passes a new comment count along. Intents with any other action are
 * ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AlbumBroadcastReceiver
  extends BroadcastReceiver
{
  final ViewerModelController controller;

  AlbumBroadcastReceiver(ViewerModelController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent != null) {
      if (paramIntent.getAction().equals("action_album_skin_js_to_qzone"))
      {
        // The skin action refreshes only while the controller is resumed, so a paused viewer
        // ignores it.
        if (this.controller.isResumed)
        {
          this.controller.needRefresh = true;
          AlbumManager.getInstance().notifyChanged(17);
        }
      }
      else if (paramIntent.getAction().equals("broadcastActionUpdateAlbumCommentList")) {
        // A missing count extra arrives here as -1.
        ViewerModelController.updateCommentCount(this.controller, paramIntent.getIntExtra("key_album_comment_list_count", -1));
      } else if (paramIntent.getAction().equals("broadcastActionRefreshPhotoList")) {
        this.controller.needRefresh = true;
        AlbumManager.getInstance().notifyChanged(17);
      }
    }
  }
}
