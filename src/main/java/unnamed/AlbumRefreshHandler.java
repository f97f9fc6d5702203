/*
 * Handler that, on message 0, copies the loader's pending data into its current data and then
 * posts event 19 on the QzoneAlbum channel; every other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.event.EventCenter;

class AlbumRefreshHandler extends Handler {
   final AlbumLoader owner;

   AlbumRefreshHandler(AlbumLoader owner) {
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 0:
         // publish the pending data and notify album listeners
         this.owner.currentData = this.owner.pendingData;
         EventCenter.getInstance().post("QzoneAlbum", 19, null);
         break;
      default:
      }
   }
}
