package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

/**
 * Retry button that restarts playback.
 */
public class RetryClickListener4
  implements View.OnClickListener
{
  final FeedAutoVideoFull video;

  public RetryClickListener4(FeedAutoVideoFull video)
  {
    this.video = video;
  }

  @Override
  public void onClick(View v)
  {
    this.video.retryPlay();
  }
}
