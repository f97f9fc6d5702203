/*
 * Cancel button of the detail page's share-to-QQ dialog; it only writes a QZLog line and leaves
 * presenter state untouched.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class ShareQqCancelDialogListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;

    ShareQqCancelDialogListener(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZLog.i("QZLog", 1, "share to QQ canceled");
    }
}
