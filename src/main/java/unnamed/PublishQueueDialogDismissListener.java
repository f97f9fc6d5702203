/*
 * Clears the activity's selection whenever the dialog closes, whatever closed it. The selected
 * task becomes null and the selected index returns to 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

public class PublishQueueDialogDismissListener
        implements DialogInterface.OnDismissListener
{
    final QZonePublishQueueAcitvity activity;

    public PublishQueueDialogDismissListener(QZonePublishQueueAcitvity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface)
    {
        // The null is cast to IQueueTask to match the setter's parameter type.
        QZonePublishQueueAcitvity.setSelectedTask(this.activity, (IQueueTask)null);
        QZonePublishQueueAcitvity.setSelectedIndex(this.activity, 0);
    }
}
