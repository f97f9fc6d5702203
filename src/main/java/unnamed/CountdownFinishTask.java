/*
 * Runnable that the countdown timer posts to the UI thread when the next-video countdown finishes.
 * It asks the owning timer's playback to hide its tip view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

class CountdownFinishTask
  implements Runnable
{
  final NextVideoCountdownTimer owner;
  
  CountdownFinishTask(NextVideoCountdownTimer owner)
  {
    this.owner = owner;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    FeedAutoVideoFullLivePlayBack.callHideTipView(this.owner.playBack);
  }
}
