/*
 * Restarts a finished video from the beginning when the replay control is clicked. It also updates
 * the VideoPlayerActivity's playback flags and hides the replay layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import mqq.app.MobileQQ;

public class ReplayClickListener
  implements View.OnClickListener
{
  final VideoPlayerActivity activity;

  public ReplayClickListener(VideoPlayerActivity paramVideoPlayerActivity)
  {
    this.activity = paramVideoPlayerActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Without a video view or a non-empty URL the click does nothing, and none of the flags below
    // change.
    if ((VideoPlayerActivity.getVideoView(this.activity) == null) || (TextUtils.isEmpty(VideoPlayerActivity.getVideoUrl(this.activity))))
      return;
    // The global start callback receives the activity's uuid before startPlay is called.
    if (PlayerConfig.getInstance().getEventCallBack() != null)
      PlayerConfig.getInstance().getEventCallBack().onPlayStart(VideoPlayerActivity.getUuid(this.activity));
    VideoPlayerActivity.setLoading(this.activity, false);
    // The stored play position is cleared before the view is told to start.
    VideoPlayerActivity.setPlayPosition(this.activity, 0L);
    VideoPlayerActivity.getVideoView(this.activity).startPlay(1);
    VideoPlayerActivity.getReplayLayout(this.activity).setVisibility(View.GONE);
    // Completed is cleared and replaying is set only after startPlay has been issued.
    VideoPlayerActivity.setPlayCompleted(this.activity, false);
    VideoPlayerActivity.setReplaying(this.activity, true);
  }
}
