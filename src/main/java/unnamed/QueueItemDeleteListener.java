/*
 * Handles a tap on the button shown when a queue row is slid open. It reads the row position that
 * QueueSlideListener.showDeleteArea stored on that button, looks up the task at that position, and
 * calls retryTask on it. Only when that returns true does it close the open slide and clear the
 * adapter's sliding tag.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class QueueItemDeleteListener
  implements View.OnClickListener
{
  final QZonePublishQueueAcitvity activity;

  public QueueItemDeleteListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    RDMEtraMsgCollector.getInstance().collectClick(this.activity.reportPage, view);
    // findViewById also matches the view it is called on, so this lookup finds the button whether
    // the click came from the button itself or from a parent that contains it.
    Button localButton = (Button)view.findViewById(2131364189);
    // A null tag means hideDeleteArea has already cleared the button, so the tap is ignored.
    if (localButton.getTag() != null)
    {
      int i = ((Integer)localButton.getTag()).intValue();
      if (QZonePublishQueueAcitvity.getAdapter(this.activity) != null)
      {
        QZoneQueueTask localQZoneQueueTask = QZonePublishQueueAcitvity.getAdapter(this.activity).getTask(i);
        // On false, the row stays slid open and keeps its position tag, so the button can be
        // tapped again.
        if (QZonePublishQueueAcitvity.retryTask(this.activity, localQZoneQueueTask))
        {
          if (QZonePublishQueueAcitvity.getListView(this.activity) != null)
            QZonePublishQueueAcitvity.getListView(this.activity).resetSlide();
          QZonePublishQueueAcitvity.getAdapter(this.activity).setSlidingTag("");
        }
      }
    }
  }
}
