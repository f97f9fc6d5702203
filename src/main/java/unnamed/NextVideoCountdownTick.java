/*
 * Runnable run on the UI thread for each countdown tick. It shows the tip text, writes the owner's
 * remaining seconds into the message, and then decrements them.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

class NextVideoCountdownTick
  implements Runnable
{
  final NextVideoCountdownTimer owner;
  
  NextVideoCountdownTick(NextVideoCountdownTimer paramNextVideoCountdownTimer)
  {
    this.owner = paramNextVideoCountdownTimer;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    FeedAutoVideoFullLivePlayBack.getTipText(this.owner.playBack).setVisibility(View.VISIBLE);
    // The post-decrement means the text uses the current value first, so a fresh timer shows 3,
    // then 2, then 1.
    FeedAutoVideoFullLivePlayBack.getTipText(this.owner.playBack).setText(this.owner.remainingSeconds-- + "秒后播放下一视频");
  }
}
