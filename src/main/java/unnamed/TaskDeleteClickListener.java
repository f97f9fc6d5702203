/*
 * Deletes the task behind a swiped row's action button. The button's tag holds the row position,
 * set when the row is revealed. That position is looked up in the adapter and the task is removed
 * through the activity. On success, the open swipe is closed and the adapter's filter key is
 * replaced, so the row is no longer drawn revealed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import cooperation.qzone.RDMEtraMsgCollector;

public class TaskDeleteClickListener
        implements View.OnClickListener
{
    final QZonePublishQueueAcitvity activity;

    public TaskDeleteClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
    {
        this.activity = paramQZonePublishQueueAcitvity;
    }

    @Override
    public void onClick(View paramView)
    {
        RDMEtraMsgCollector.getInstance().addNoramlClickAction(this.activity.simpleClassname, paramView);
        // The clicked view is searched for the button with this id; when the click came from that
        // button itself, findViewById returns the button.
        Button localButton = (Button)paramView.findViewById(2131428736);
        // A null tag means the button is not armed for any row, so nothing is deleted.
        if (localButton.getTag() != null)
        {
            int i = ((Integer)localButton.getTag()).intValue();
            if (QZonePublishQueueAcitvity.getAdapter(this.activity) != null)
            {
                // getTask returns null for a position outside the list, and that null is passed on
                // to deleteTask.
                QZoneQueueTask localQZoneQueueTask = (QZoneQueueTask)QZonePublishQueueAcitvity.getAdapter(this.activity).getTask(i);
                if (QZonePublishQueueAcitvity.deleteTask(this.activity, localQZoneQueueTask))
                {
                    if (QZonePublishQueueAcitvity.getListView(this.activity) != null) {
                        QZonePublishQueueAcitvity.getListView(this.activity).close();
                    }
                    // Replacing the key drops the match that kept the deleted task's row drawn
                    // open in getView.
                    QZonePublishQueueAcitvity.getAdapter(this.activity).setFilterKey("");
                }
            }
        }
    }
}
