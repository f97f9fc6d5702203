/*
 * Dialog button handler that only closes the dialog. Dismissing the dialog runs whatever
 * OnDismissListener it has, such as one that clears the selection.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

public class PublishQueueDismissButtonListener
        implements DialogInterface.OnClickListener
{
    final QZonePublishQueueAcitvity activity;

    public PublishQueueDismissButtonListener(QZonePublishQueueAcitvity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
