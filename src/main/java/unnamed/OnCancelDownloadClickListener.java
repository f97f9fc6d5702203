/*
 * Dialog button handler that logs the click and asks the manager to cancel the download, whichever
 * button was pressed and whatever the dialog was.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class OnCancelDownloadClickListener implements DialogInterface.OnClickListener {
   final VideoDownloaderManager manager;

   OnCancelDownloadClickListener(VideoDownloaderManager manager) {
      this.manager = manager;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      QZLog.i("VideoDownloaderManager", "mOnCancelDownloadClickListener click");
      this.manager.cancelDownload();
   }
}
