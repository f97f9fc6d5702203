/*
 * Reacts to network changes: when a connection comes up on mobile data while download listeners
 * are still registered, it shows the manager's cancel-confirmation dialog.
 */
package unnamed;

import com.syteria.common.activities.QzoneDialogActivity;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

class MobileNetworkListener implements NetworkState.NetworkStateListener {
   final VideoDownloaderManager manager;

   MobileNetworkListener(VideoDownloaderManager manager) {
      this.manager = manager;
   }

   public void onNetworkConnect(boolean connected) {
      if(connected && NetworkState.isMobile()) {
         QZLog.i("VideoDownloaderManager", "onNetworkConnect: mobile connected");

         // On mobile data, ask whether running downloads should be cancelled.
         synchronized(VideoDownloaderManager.LOCK) {
            // The listener list is read under the manager class's shared lock object, which guards
            // it against concurrent changes by any code that takes the same lock.
            if(!this.manager.downloadListeners.isEmpty()) {
               QZLog.i("VideoDownloaderManager", "onNetworkConnect: cancel?");
               QzoneDialogActivity.showDialog(null, this.manager.cancelDialogParams, null, null);
            }
         }

      }
   }
}
