/*
 * Receives queue callbacks and posts the work to the activity's handler, so the runnables run on
 * that handler's thread rather than the caller's. A whole-queue change posts one runnable. A task
 * change posts another that carries the task, and null tasks are dropped.
 */
package unnamed;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity$4$1;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity$4$2;

public class TaskQueueListener
        implements PublishQueueCallback
{
    public final QZonePublishQueueAcitvity activity;

    public TaskQueueListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
    {
        this.activity = paramQZonePublishQueueAcitvity;
    }

    @Override
    public void onQueueChanged()
    {
        this.activity.getHandler().post(new QZonePublishQueueAcitvity$4$1(this));
    }

    @Override
    public void onTaskChanged(IQueueTask paramIQueueTask)
    {
        if (paramIQueueTask != null) {
            this.activity.getHandler().post(new QZonePublishQueueAcitvity$4$2(this, paramIQueueTask));
        }
    }
}
