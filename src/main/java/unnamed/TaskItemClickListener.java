/*
 * Opens the options for a tapped queue row. TaskListAdapter.getView sets the row's tag to its
 * task. A tag that is null or not a QZoneQueueTask is ignored, and no options are shown while the
 * activity is finishing.
 */
package unnamed;

import android.view.View;

import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import cooperation.qzone.RDMEtraMsgCollector;

public class TaskItemClickListener
        implements View.OnClickListener
{
    final QZonePublishQueueAcitvity activity;

    public TaskItemClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
    {
        this.activity = paramQZonePublishQueueAcitvity;
    }

    @Override
    public void onClick(View paramView)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
        Object localObject = paramView.getTag();
        if ((localObject != null) && ((localObject instanceof QZoneQueueTask)))
        {
            QZoneQueueTask localQZoneQueueTask = (QZoneQueueTask)localObject;
            // Checking isFinishing keeps the options from being opened on an activity that is
            // already closing.
            if (!this.activity.isFinishing()) {
                this.activity.showTaskOptions(localQZoneQueueTask);
            }
        }
    }
}
