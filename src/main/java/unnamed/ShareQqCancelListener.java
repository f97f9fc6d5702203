/*
 * Cancel button of the feed operate logic's share-to-QQ dialog; it writes one QZLog line and
 * changes no logic or feed state.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;

import cooperation.qzone.util.QZLog;

public class ShareQqCancelListener implements DialogInterface.OnClickListener {
    final QZoneFeedOperateLogic logic;

    public ShareQqCancelListener(QZoneFeedOperateLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QZLog.i("QZLog", 1, "share to QQ canceled");
    }
}
