/*
 * An idle-time callback that starts detail video playback on the view of the element held by its
 * task, except for video ads.
 */
package unnamed;

import android.os.MessageQueue;

import com.syteria.detail.ui.component.FeedVideoAutoPlayElement$1;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

public class PlayIdleHandler
  implements MessageQueue.IdleHandler
{
  final FeedVideoAutoPlayElement$1 task;

  public PlayIdleHandler(FeedVideoAutoPlayElement$1 paramTask)
  {
    this.task = paramTask;
  }

  @Override
  public boolean queueIdle()
  {
    // Video ads are not started here.
    if (!this.task.videoElement.feedData.getFeedCommInfo().isVideoAdv())
      ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).playdetailVideo(this.task.videoElement.videoView);
    // Returning false removes this handler from the message queue after one run.
    return false;
  }
}
