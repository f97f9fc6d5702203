/*
 * Passes each video size change to the video reporter together with the activity's video key; when
 * no reporter is configured, the change is dropped.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

public class VideoSizeChangedListener
  implements QZoneVideoView.OnVideoSizeChangedListener
{
  public VideoSizeChangedListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onVideoSizeChanged(IBaseMediaPlayer paramIBaseMediaPlayer, int paramInt1, int paramInt2) {
    // The two ints go through in the order received, with no check or conversion; the key may be
    // null if the data source URL had no uuid.
    if (PlayerConfig.getInstance().getVideoReporter() != null)
      PlayerConfig.getInstance().getVideoReporter().onVideoSizeChanged(VideoPlayerActivity.getVideoKey(this.activity), paramInt1, paramInt2);
  }
  
  final VideoPlayerActivity activity;
}
