/*
 * Counts down before scrolling to the next feed item. Each tick posts a FeedAutoVideoFull$11$1
 * runnable while the countdown tip view and handler both exist; on finish it posts
 * FeedAutoVideoFull$11$2 and then asks the scroll callback, if one is set, to move on.
 */
package unnamed;

import android.os.CountDownTimer;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$11$1;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$11$2;

public class ScrollNextCountdownTimer extends CountDownTimer
{
  private long remainingSeconds;
  public final FeedAutoVideoFull video;

  public ScrollNextCountdownTimer(FeedAutoVideoFull video, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    // Whole seconds by integer division, so a delay of 5500 ms starts the count at 5; the value is
    // read from the argument before the video field is set.
    this.remainingSeconds = (video.mVideoPlayInfo.scrollNextItemDelayTime / 1000L);
    this.video = video;
  }

  // returns the current value, then counts it down by one
  public static long getAndDecrementRemainingSeconds(ScrollNextCountdownTimer timer)
  {
    return timer.remainingSeconds--;
  }

  @Override
  public void onFinish()
  {
    PlayerLogUtil.post(new FeedAutoVideoFull$11$2(this));
    // The callback is optional; without it, finishing only posts the runnable.
    if (this.video.scrollNextCallback != null)
      this.video.scrollNextCallback.scrollToNext();
  }

  @Override
  public void onTick(long millisUntilFinished)
  {
    if ((FeedAutoVideoFull.getCountdownTipView(this.video) != null) && (FeedAutoVideoFull.getCountdownHandler(this.video) != null))
      PlayerLogUtil.post(new FeedAutoVideoFull$11$1(this));
  }
}
