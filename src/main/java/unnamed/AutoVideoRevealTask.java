package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;

import mqq.app.MobileQQ;

/**
 * reveals the live overlay views; only views that are GONE (8) become VISIBLE (0), so INVISIBLE or
 * null views stay as they are
 */
public class AutoVideoRevealTask
  implements Runnable
{
  final FeedAutoVideo video;

  public AutoVideoRevealTask(FeedAutoVideo paramFeedAutoVideo)
  {
    this.video = paramFeedAutoVideo;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // while the live room is live, the time icon and text are hidden instead of revealed
    if (this.video.isLive())
    {
      this.video.hideLiveIcons();
    }
    else
    {
      if ((this.video.liveTimeIcon != null) && (this.video.liveTimeIcon.getVisibility() == 8))
        this.video.liveTimeIcon.setVisibility(0);
      if ((this.video.liveTimeText != null) && (this.video.liveTimeText.getVisibility() == 8))
        this.video.liveTimeText.setVisibility(0);
    }
    if ((this.video.liveUserIcon != null) && (this.video.liveUserIcon.getVisibility() == 8))
      this.video.liveUserIcon.setVisibility(0);
    // the like icon and like count stay hidden whenever FeedEnv reports likes as hidden
    if ((this.video.liveLikeIcon != null) && (this.video.liveLikeIcon.getVisibility() == 8) && (!FeedEnv.getInstance().isLiveLikeHidden()))
      this.video.liveLikeIcon.setVisibility(0);
    if ((this.video.liveViewerCountText != null) && (this.video.liveViewerCountText.getVisibility() == 8))
      this.video.liveViewerCountText.setVisibility(0);
    if ((this.video.liveLikeCountText != null) && (this.video.liveLikeCountText.getVisibility() == 8) && (!FeedEnv.getInstance().isLiveLikeHidden()))
      this.video.liveLikeCountText.setVisibility(0);
  }
}
