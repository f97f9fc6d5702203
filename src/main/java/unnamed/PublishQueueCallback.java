/*
 * Notified when the publish queue as a whole or one of its tasks changes.
 */
package unnamed;

import com.syteria.publish.business.task.IQueueTask;

public abstract interface PublishQueueCallback
{
  public abstract void onQueueChanged();

  public abstract void onTaskChanged(IQueueTask task);
}
