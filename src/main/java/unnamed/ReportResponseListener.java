/*
 * Logs the result code of report tasks (mType 2); null tasks and all other types are ignored, and
 * nothing is forwarded.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

import cooperation.qzone.util.QZLog;

final class ReportResponseListener
    implements IQZoneServiceListener
{
    @Override
    public void onTaskResponse(QZoneTask task)
    {
        if ((task != null) && (task.mType == 2))
            QZLog.d("TugWarWebClient", 1, "onTaskResponse report code " + task.mResultCode);
    }
}
