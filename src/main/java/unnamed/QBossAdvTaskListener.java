/*
 * Adapts the task service's listener interface to a QbossResultCallback by handing each task
 * response, with the stored callback and request id, to TaskResultDispatcher.handleTaskResponse.
 */
package unnamed;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;

final class QBossAdvTaskListener
  implements IQZoneServiceListener
{
  final QbossResultCallback callback;
  final int requestId;

  QBossAdvTaskListener(QbossResultCallback callback, int requestId)
  {
    this.callback = callback;
    this.requestId = requestId;
  }

  @Override
  public void onTaskResponse(QZoneTask task)
  {
    TaskResultDispatcher.handleTaskResponse(task, this.callback, this.requestId);
  }
}
