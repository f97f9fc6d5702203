/*
 * On click, it resumes every task in the activity's list whose state is 2 or 6 through the shared
 * publish queue. It then redraws the list at once and schedules a full rebuild through
 * QueueClearRefreshTask.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class QueueClearListener
  implements View.OnClickListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueClearListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // With no task list, nothing is resumed, but the redraw and the delayed rebuild below still
    // happen.
    if (QZonePublishQueueAcitvity.getTaskList(this.activity) != null)
    {
      int i = QZonePublishQueueAcitvity.getTaskList(this.activity).size();
      for (int j = 0; j < i; j++)
      {
        QZoneQueueTask localQZoneQueueTask = (QZoneQueueTask)QZonePublishQueueAcitvity.getTaskList(this.activity).get(j);
        if ((localQZoneQueueTask.getState() == 2) || (localQZoneQueueTask.getState() == 6))
          QZonePublishQueue.getInstance().resumeTask(localQZoneQueueTask);
      }
    }
    // This runs whether or not a list exists, so the adapter must already be set when this
    // listener is clicked.
    QZonePublishQueueAcitvity.getAdapter(this.activity).notifyDataSetChanged();
    // The rebuild is posted 500 ms after the resumes, so the list is rebuilt once more after the
    // immediate redraw above.
    this.activity.getHandler().postDelayed(new QueueClearRefreshTask(this), 500L);
  }
}
