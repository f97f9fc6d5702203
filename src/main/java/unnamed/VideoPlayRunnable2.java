/*
 * Starts playback of the activity's video list through the shared BaseVideoManager when run. The
 * list is fetched from the activity at that moment, not when the task is built.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import mqq.app.MobileQQ;

public class VideoPlayRunnable2
  implements Runnable
{
  final QZoneBrowserVideoActivity activity;
  
  public VideoPlayRunnable2(QZoneBrowserVideoActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    BaseVideoManager.getInstance().playVideo(QZoneBrowserVideoActivity.getVideoList(this.activity));
  }
}
