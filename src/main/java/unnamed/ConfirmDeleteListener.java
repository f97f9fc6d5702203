/*
 * Dialog button handler that deletes a list of queue tasks when pressed. The list is captured at
 * construction and passed to the activity's static deleteTasks helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConfirmDeleteListener
        implements DialogInterface.OnClickListener
{
    final QZonePublishQueueAcitvity activity;
    /**
     * Because this is a CopyOnWriteArrayList, any iteration over it sees a snapshot and does not
     * throw ConcurrentModificationException if the list changes meanwhile.
     */
    final CopyOnWriteArrayList taskList;

    public ConfirmDeleteListener(QZonePublishQueueAcitvity activity, CopyOnWriteArrayList taskList)
    {
        this.activity = activity;
        this.taskList = taskList;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        QZonePublishQueueAcitvity.deleteTasks(this.activity, this.taskList);
    }
}
