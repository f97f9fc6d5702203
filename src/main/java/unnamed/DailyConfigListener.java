/*
 * Turns a finished daily-config task into a callback. A nonzero result code is only logged; the
 * response struct is still forwarded, so the callback must judge success itself.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

public final class DailyConfigListener implements IQZoneServiceListener {
    final ResponseCallback callback;

    public DailyConfigListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task != null) {
            if (task.mResultCode != 0) {
                QZLog.e("LocalPhotoNetMgr", "sendGetDailyConfigRequest fail with code :" + task.mResultCode);
            }
            if (this.callback != null) {
                // A null task, callback or request drops the response, and the callback is never
                // invoked.
                if (task.mRequest != null) {
                    this.callback.onResponse((JceStruct) task.mRequest.rsp);
                }
            }
        }
    }
}
