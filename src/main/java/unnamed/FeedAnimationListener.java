/*
 * Waits for an animation on the my-feed fragment to end and, when the fragment holds more than one
 * relation feed, posts a follow-up task on its handler with a 2000 ms delay; start and repeat
 * events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment$5$1;

public class FeedAnimationListener
  implements Animation.AnimationListener
{
  /**
   * Public, like fragment, so the delayed task built from this listener can read both.
   */
  public final Animation animation;
  public final QZoneMyFeedFragment fragment;

  public FeedAnimationListener(QZoneMyFeedFragment fragment, Animation animation)
  {
    this.fragment = fragment;
    this.animation = animation;
  }

  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    if (QZoneMyFeedFragment.getRelationFeeds(this.fragment).size() > 1)
      this.fragment.getHandler().postDelayed(new QZoneMyFeedFragment$5$1(this), 2000L);
  }

  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
  }

  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
  }
}
