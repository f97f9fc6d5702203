/*
 * Returns each finished task to the handler the task carries, as a message whose what is the
 * task's mType and whose obj is the task itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.util.QZLog;

public class CommentDetailService extends QZoneDetailService
{
    public static final String LOG_TAG = "QZoneCommentDetailService";

    @Override
    public void onTaskResponse(QZoneTask task)
    {
        QZLog.i("QZoneCommentDetailService", 1, "--onTaskResponse");
        if (task != null)
        {
            Handler handler = task.getHandler();
            if (handler != null)
            {
                Message message = handler.obtainMessage(task.mType);
                message.obj = task;
                handler.sendMessage(message);
            }
        }
    }
}
