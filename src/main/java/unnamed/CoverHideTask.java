/*
 * Runnable that hides the video's extended animation view and stops its animation, skipping both
 * steps when that view is absent.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class CoverHideTask
  implements Runnable
{
  final FeedAutoVideoFull video;
  
  public CoverHideTask(FeedAutoVideoFull video)
  {
    this.video = video;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // A null view ends run with no change. Otherwise the view is made INVISIBLE first, and then
    // its animation is stopped.
    if (FeedAutoVideoFull.getExtendedAnimationViewOf(this.video) != null)
    {
      FeedAutoVideoFull.getExtendedAnimationViewOf(this.video).setVisibility(View.INVISIBLE);
      FeedAutoVideoFull.getExtendedAnimationViewOf(this.video).stopAnimation();
    }
  }
}
