/*
 * Turns player callbacks into activity state and handler messages. Start queues -2, the first
 * progress update queues -8, completion sets the completed flag and queues -3, and errors queue
 * -4. A stop counts as an error unless the video has completed or is still waiting for its first
 * progress. A pause is only logged. The completed and waiting-first-progress flags are shared with
 * the activity.
 */
package unnamed;

import com.syteria.preview.QZoneEncourageAdvActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;
import com.tencent.qphone.base.util.QLog;

public class EncourageVideoPlayListener
  implements BaseVideoManager.VideoPlayInfoListener
{
  final QZoneEncourageAdvActivity activity;

  public EncourageVideoPlayListener(QZoneEncourageAdvActivity activity)
  {
    this.activity = activity;
  }

  public void onVideoPlayComplete(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    // The completed flag is set before -3 is queued, so a stop that follows completion is not
    // reported as an error.
    QZoneEncourageAdvActivity.setVideoCompleted(this.activity, true);
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-3);
    QLog.i("EncourageAdv", 4, "3 onVideoPlayComplete --- ");
  }

  public void onVideoPlayError(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    QLog.i("EncourageAdv", 4, "5 onVideoPlayError --- ");
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-4);
  }

  public void onVideoPlayPause(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    QLog.i("EncourageAdv", 4, "2 onVideoPlayPause --- ");
  }

  public void onVideoPlayProgressUpdate(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    // only the first progress update after start is forwarded
    if (QZoneEncourageAdvActivity.isWaitingFirstProgress(this.activity))
    {
      // The flag is cleared before -8 is sent, so -8 goes out once each time the flag is set. Any
      // later stop without completion is then reported as an error.
      QZoneEncourageAdvActivity.setWaitingFirstProgress(this.activity, false);
      QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-8);
    }
  }

  public void onVideoPlayStart(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    QLog.i("EncourageAdv", 4, "1 onVideoPlayStart --- height = " + QZoneEncourageAdvActivity.getVideoContainer(this.activity).getMeasuredHeight());
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-2);
  }

  public void onVideoPlayStop(VideoPlayInfoHolder paramVideoPlayInfoHolder)
  {
    QLog.i("EncourageAdv", 4, "4 onVideoPlayStop --- ");
    // A stop before any progress update has waiting true and posts nothing. A stop after progress
    // but without completion posts -4.
    if ((QZoneEncourageAdvActivity.isVideoCompleted(this.activity)) || (QZoneEncourageAdvActivity.isWaitingFirstProgress(this.activity)))
      return;
    QLog.i("EncourageAdv", 4, "video play error --- ");
    QZoneEncourageAdvActivity.getHandler(this.activity).sendEmptyMessage(-4);
  }
}
