package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

public class HideViewTask
  implements Runnable
{
  final FeedAutoVideo video;

  public HideViewTask(FeedAutoVideo paramFeedAutoVideo)
  {
    this.video = paramFeedAutoVideo;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // INVISIBLE keeps the container's layout space. liveEndContainer must be non-null when
    // this runs
    this.video.liveEndContainer.setVisibility(View.INVISIBLE);
  }
}
