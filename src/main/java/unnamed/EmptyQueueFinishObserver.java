/*
 * Watches the queue adapter's data and finishes the activity when a change leaves the adapter
 * empty, so the queue screen does not stay open after its last task goes.
 */
package unnamed;

import android.database.DataSetObserver;

import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

public class EmptyQueueFinishObserver
        extends DataSetObserver
{
    final QZonePublishQueueAcitvity activity;

    public EmptyQueueFinishObserver(QZonePublishQueueAcitvity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged()
    {
        if (QZonePublishQueueAcitvity.getAdapter(this.activity).isEmpty()) {
            this.activity.finish();
        }
    }
}
