/*
 * Resumes every task in the queue activity's list whose state is 2 or 6. It then refreshes the
 * list adapter and schedules a follow-up runnable 500 ms later on the activity's handler.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import android.view.View;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity$2$1;

public class TaskClearClickListener
        implements View.OnClickListener
{
    public final QZonePublishQueueAcitvity activity;

    public TaskClearClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
    {
        this.activity = paramQZonePublishQueueAcitvity;
    }

    @Override
    public void onClick(View paramView)
    {
        // A null list skips the resume loop, but the refresh and the delayed post still run.
        if (QZonePublishQueueAcitvity.getTaskList(this.activity) != null)
        {
            // The size is read once before the loop, while the list is fetched again from the
            // activity for each get.
            int j = QZonePublishQueueAcitvity.getTaskList(this.activity).size();
            for (int i = 0; i < j; i++)
            {
                IQueueTask localIQueueTask = (IQueueTask)QZonePublishQueueAcitvity.getTaskList(this.activity).get(i);
                if ((localIQueueTask.getState() == 2) || (localIQueueTask.getState() == 6)) {
                    QZonePublishQueue.getInstance().resumeTask(localIQueueTask);
                }
            }
        }
        QZonePublishQueueAcitvity.getAdapter(this.activity).notifyDataSetChanged();
        // The delayed runnable is given this listener, so it can reach the activity through the
        // public field.
        this.activity.getHandler().postDelayed(new QZonePublishQueueAcitvity$2$1(this), 500L);
    }
}
