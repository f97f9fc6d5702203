/*
 * Dialog button handler that, when clicked, starts a download with parameters stored earlier and
 * then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class OnContinueDownloadClickListener implements DialogInterface.OnClickListener {
   DownloadResultCallback callback;
   private String url;
   private String path;
   final VideoDownloaderManager manager;

   OnContinueDownloadClickListener(VideoDownloaderManager manager) {
      this.manager = manager;
   }

   /**
    * Call this before the click happens. Otherwise the manager's start call receives a null url,
    * path and callback.
    */
   public void setDownloadParams(String url, String path, DownloadResultCallback callback) {
      this.url = url;
      this.path = path;
      this.callback = callback;
   }

   /**
    * The which argument is ignored, so any button wired to this listener continues the download.
    */
   @Override
   public void onClick(DialogInterface dialog, int which) {
      QZLog.i("VideoDownloaderManager", "OnContinueDownloadClickListener click");
      this.manager.startDownload(this.url, this.path, this.callback);
      this.manager.dismissDialog();
   }
}
