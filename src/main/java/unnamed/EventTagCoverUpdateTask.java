package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that hands cover data to the page's cover cache; the cover data reference is
 * fixed at construction.
 */
public class EventTagCoverUpdateTask
  implements Runnable
{
  final QZoneEventTagFeedActivity activity;
  final EventTagFeedCoverData coverData;

  public EventTagCoverUpdateTask(QZoneEventTagFeedActivity activity, EventTagFeedCoverData coverData)
  {
    this.activity = activity;
    this.coverData = coverData;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The page's cover cache keeps it for the next visit.
    QZoneEventTagFeedActivity.getCacheService(this.activity).saveCover(this.coverData);
  }
}
