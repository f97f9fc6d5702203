/*
 * Dialog button handler that logs a cancel-share info line and does nothing else, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class ShareCancelListener implements DialogInterface.OnClickListener {
   final AlbumPhotoController owner;

   ShareCancelListener(AlbumPhotoController owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      QZLog.i("QZLog", 1, "取消分享");
   }
}
