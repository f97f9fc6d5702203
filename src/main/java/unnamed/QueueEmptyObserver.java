/*
 * Watches the queue adapter's data and closes the queue activity once a change leaves the adapter
 * with no items. An adapter that starts out empty does not close the screen, because onChanged
 * runs only after a change is reported.
 */
package unnamed;

import android.database.DataSetObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class QueueEmptyObserver extends DataSetObserver
{
  final QZonePublishQueueAcitvity activity;

  public QueueEmptyObserver(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onChanged()
  {
    if (QZonePublishQueueAcitvity.getAdapter(this.activity).isEmpty())
      this.activity.finish();
  }
}
