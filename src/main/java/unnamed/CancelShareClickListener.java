/*
 * Negative-button handler for the plugin replace dialog; pressing it only writes a cancel message
 * to QZLog and changes nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.util.QZLog;

class CancelShareClickListener implements DialogInterface.OnClickListener {
    final PluginListFragment fragment;

    CancelShareClickListener(PluginListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZLog.i("QZLog", 1, "取消分享");
    }

}
