/*
 * Handler on a caller-supplied Looper that splits incoming messages in two. Messages whose obj is
 * a QZoneTask go to the controller's task manager; all others go to the controller's
 * service-message dispatcher. Each branch writes its own log line under the controller's tag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.comment.CommentListBaseController;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class CommentListMessageHandler extends Handler
{
  final CommentListBaseController controller;

  public CommentListMessageHandler(CommentListBaseController controller, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = controller;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if ((paramMessage.obj instanceof QZoneTask))
    {
      QZLog.log("CommentListBaseController", 1, "-----------------picture: msg from qzone process.");
      QZoneTask localQZoneTask = (QZoneTask)paramMessage.obj;
      // The task's handler is replaced with the controller's before the task is passed on. The
      // early return keeps task messages out of dispatchServiceMessage.
      localQZoneTask.setHandler(this.controller.handler);
      this.controller.getTaskManager().onTaskResponse(localQZoneTask);
      return;
    }
    this.controller.dispatchServiceMessage(paramMessage);
    QZLog.log("CommentListBaseController", 1, "-----------------get msg from QZoneDetailSevice.");
  }
}
