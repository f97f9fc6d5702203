package com.syteria.publish.ui.activity;

import com.syteria.R;

import unnamed.TaskOptionsClickListener;
import com.syteria.publish.business.QZonePublishQueue;

/**
 * Runs on the "RealTime_HandlerThread" after a delete: when the delete went through, the delete-all
 * offer is still due and tasks remain, the delete-all confirmation is shown on the UI thread with
 * the given button label.
 */
public class QZonePublishQueueAcitvity$5$1
  implements Runnable
{
  final TaskOptionsClickListener owner;
  final boolean deleted;
  final String deleteAllText;

  public QZonePublishQueueAcitvity$5$1(TaskOptionsClickListener paramTaskOptionsClickListener, boolean paramBoolean, String paramString)
  {
    this.owner = paramTaskOptionsClickListener;
    this.deleted = paramBoolean;
    this.deleteAllText = paramString;
  }

  @Override
  public void run()
  {
    if ((this.deleted) && (QZonePublishQueueAcitvity.deleteAllShowing) && (QZonePublishQueue.getInstance().getTaskCount() > 0)) {
      this.owner.activity.runOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          QZonePublishQueueAcitvity localQZonePublishQueueAcitvity = QZonePublishQueueAcitvity$5$1.this.owner.activity;
          QZonePublishQueueAcitvity.showConfirmDialog(localQZonePublishQueueAcitvity, localQZonePublishQueueAcitvity.getString(R.string.publish_queue_delete_all_tip), QZonePublishQueueAcitvity$5$1.this.deleteAllText, localQZonePublishQueueAcitvity.getString(R.string.publish_queue_cancel));
          QZonePublishQueueAcitvity.deleteAllShowing = false;
        }
      });
    }
  }
}
