package unnamed;

import com.syteria.publish.service.PublishQueueService;
import com.syteria.publish.business.task.IQueueTask;

/**
 * Queue and per-task changes trigger the same service-wide notification; the task argument is
 * ignored.
 */
public class PublishQueueServiceListener
  implements PublishQueueCallback
{
  final PublishQueueService service;

  public PublishQueueServiceListener(PublishQueueService service)
  {
    this.service = service;
  }

  @Override
  public void onQueueChanged()
  {
    this.service.updateProgress();
  }

  @Override
  public void onTaskChanged(IQueueTask task)
  {
    this.service.updateProgress();
  }
}
