/*
 * Runnable that resets the playback's video controller and only then asks the playback to post an
 * update, so the update is always posted after the reset.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class LivePlayBackResetTask
  implements Runnable
{
  final FeedAutoVideoFullLivePlayBack playBack;
  
  public LivePlayBackResetTask(FeedAutoVideoFullLivePlayBack paramFeedAutoVideoFullLivePlayBack)
  {
    this.playBack = paramFeedAutoVideoFullLivePlayBack;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.playBack.videoController.reset();
    this.playBack.postUpdate();
  }
}
