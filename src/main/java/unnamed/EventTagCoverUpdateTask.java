package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that hands cover data to the activity's update listener; the cover data reference is
 * fixed at construction.
 */
public class EventTagCoverUpdateTask
  implements Runnable
{
  final QZoneEventTagFeedActivity activity;
  final EventTagFeedCoverData coverData;

  public EventTagCoverUpdateTask(QZoneEventTagFeedActivity paramQZoneEventTagFeedActivity, EventTagFeedCoverData paramEventTagFeedCoverData)
  {
    this.activity = paramQZoneEventTagFeedActivity;
    this.coverData = paramEventTagFeedCoverData;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // With no listener registered, the cover data is dropped and nothing else happens.
    if (QZoneEventTagFeedActivity.getUpdateListener(this.activity) != null) {
      QZoneEventTagFeedActivity.getUpdateListener(this.activity).updateCoverData(this.coverData);
    }
  }
}
