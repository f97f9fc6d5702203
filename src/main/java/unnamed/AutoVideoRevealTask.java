/*
 * Restores the overlay views of a FeedAutoVideo. For a live video it calls hideLiveIcons and
 * leaves the time icon and text alone; otherwise it turns those two from GONE to VISIBLE. In both
 * cases the user icon and viewer count are shown when GONE, and the like icon and like count
 * likewise, unless FeedEnv reports live likes hidden.
 */
package unnamed;

import android.view.View;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

/**
 * reveals the live overlay views; only views that are GONE become VISIBLE, so INVISIBLE or
 * null views stay as they are
 */
public class AutoVideoRevealTask
  implements Runnable
{
  final FeedAutoVideo video;

  public AutoVideoRevealTask(FeedAutoVideo video)
  {
    this.video = video;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.video.isLive())
    {
      this.video.hideLiveIcons();
    }
    else
    {
      if ((this.video.liveTimeIcon != null) && (this.video.liveTimeIcon.getVisibility() == View.GONE))
        this.video.liveTimeIcon.setVisibility(View.VISIBLE);
      if ((this.video.liveTimeText != null) && (this.video.liveTimeText.getVisibility() == View.GONE))
        this.video.liveTimeText.setVisibility(View.VISIBLE);
    }
    if ((this.video.liveUserIcon != null) && (this.video.liveUserIcon.getVisibility() == View.GONE))
      this.video.liveUserIcon.setVisibility(View.VISIBLE);
    // The like icon and like count share the FeedEnv check, so while likes are hidden in the
    // environment both keep whatever visibility they had.
    if ((this.video.liveLikeIcon != null) && (this.video.liveLikeIcon.getVisibility() == View.GONE) && (!FeedEnv.getInstance().isLiveLikeHidden()))
      this.video.liveLikeIcon.setVisibility(View.VISIBLE);
    if ((this.video.liveViewerCountText != null) && (this.video.liveViewerCountText.getVisibility() == View.GONE))
      this.video.liveViewerCountText.setVisibility(View.VISIBLE);
    if ((this.video.liveLikeCountText != null) && (this.video.liveLikeCountText.getVisibility() == View.GONE) && (!FeedEnv.getInstance().isLiveLikeHidden()))
      this.video.liveLikeCountText.setVisibility(View.VISIBLE);
  }
}
