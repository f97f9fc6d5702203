/*
 * Hides the activity's queueTipView when clicked and changes nothing else, so the tip stays hidden
 * only until other code makes it visible again.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import mqq.app.MobileQQ;

public class QueueTipCloseListener
  implements View.OnClickListener {
  final QZonePublishQueueAcitvity activity;

  public QueueTipCloseListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity) {
    this.activity = paramQZonePublishQueueAcitvity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view) {
    // The tip also gives up its layout space.
    this.activity.queueTipView.setVisibility(View.GONE);
  }
}
