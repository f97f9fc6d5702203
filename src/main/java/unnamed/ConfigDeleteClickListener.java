/*
 * Confirm-button handler that deletes one config entry by list position through the editor
 * activity and reports the result with a log line and a toast. On success it posts message 4368 so
 * the handler reloads the list, and it dismisses the dialog on both outcomes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.syteria.debug.QzoneWnsConfigEditerActivity;
import com.tencent.qphone.base.util.BaseApplication;
import com.syteria.util.QZLog;

public class ConfigDeleteClickListener implements DialogInterface.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;
    /**
     * Adapter position of the entry to delete, fixed when the listener is built.
     */
    final int position;

    public ConfigDeleteClickListener(QzoneWnsConfigEditerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (QzoneWnsConfigEditerActivity.removeItemFrom(activity, this.position)) {
            QZLog.log("QzoneWnsConfigEditerActivity", 4, "delete success");
            Toast.makeText(BaseApplication.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
            QzoneWnsConfigEditerActivity.getHandler(activity).sendEmptyMessage(4368);
        } else {
            QZLog.log("QzoneWnsConfigEditerActivity", 4, "delete failed");
            Toast.makeText(BaseApplication.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
