/*
 * Dialog button handler that, when clicked, only writes an info log line saying that sharing to QQ
 * was canceled, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.verticalvideolayer.VerticalFeedOperateLogic;

import cooperation.qzone.util.QZLog;

public class VerticalFeedShareCancelListener implements DialogInterface.OnClickListener {
    final VerticalFeedOperateLogic logic;

    public VerticalFeedShareCancelListener(VerticalFeedOperateLogic operateLogic) {
        this.logic = operateLogic;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QZLog.i("QZLog", 1, "share to QQ canceled");
    }
}
