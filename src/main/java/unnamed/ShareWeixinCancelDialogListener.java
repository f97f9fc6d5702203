/*
 * Cancel button of the detail page's share-to-WeChat dialog; it only writes a QZLog line and
 * leaves presenter state untouched.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class ShareWeixinCancelDialogListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;

    ShareWeixinCancelDialogListener(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZLog.i("QZLog", 1, "share to WeChat canceled");
    }
}
