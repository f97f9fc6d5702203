/*
 * CountDownTimer for the live playback's next-video countdown. Each tick posts a
 * NextVideoCountdownTick to the UI thread. Finish posts a CountdownFinishTask and then calls the
 * controller event listener's onFinished. Both tasks reach playBack and remainingSeconds through
 * this object.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class NextVideoCountdownTimer
  extends CountDownTimer
{
  final FeedAutoVideoFullLivePlayBack playBack;
  /**
   * Seconds shown in the tip. It starts at 3 and is decremented by each tick task, independent of
   * the millisecond values passed to super.
   */
  int remainingSeconds;
  
  public NextVideoCountdownTimer(FeedAutoVideoFullLivePlayBack paramFeedAutoVideoFullLivePlayBack, long paramLong1, long paramLong2)
  {
    super(paramLong1, paramLong2);
    this.playBack = paramFeedAutoVideoFullLivePlayBack;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.remainingSeconds = 3;
  }
  
  @Override
  public void onFinish()
  {
    PlayerUtils.runOnUiThread(new CountdownFinishTask(this));
    if (this.playBack.controllerEventListener != null) {
      this.playBack.controllerEventListener.onFinished();
    }
  }
  
  @Override
  public void onTick(long paramLong)
  {
    // A tick is skipped when the tip container or tip text is missing, so remainingSeconds does
    // not count down on those ticks.
    if ((FeedAutoVideoFullLivePlayBack.getTipContainer(this.playBack) == null) || (FeedAutoVideoFullLivePlayBack.getTipText(this.playBack) == null)) {
      return;
    }
    PlayerUtils.runOnUiThread(new NextVideoCountdownTick(this));
  }
}
