package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.VideoPlayerActivity;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * Forwards buffering events from the player to the video reporter under the activity's video key;
 * it returns false in every case.
 */
public class VideoInfoListener
  implements QZoneVideoView.OnInfoListener
{
  public VideoInfoListener(VideoPlayerActivity paramVideoPlayerActivity) {
    this.activity = paramVideoPlayerActivity;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onInfo(IBaseMediaPlayer paramIBaseMediaPlayer, int paramInt1, int paramInt2)
  {
    // 701 maps to onBufferingStart and 702 to onBufferingEnd. Any other code is ignored, and
    // nothing is sent when no reporter is configured.
    switch (paramInt1) {
    case 701:
      if (PlayerConfig.getInstance().getVideoReporter() != null) {
        // The false passed here contrasts with the true that VideoDataSourceListener passes when
        // it opens the report.
        PlayerConfig.getInstance().getVideoReporter().onBufferingStart(VideoPlayerActivity.getVideoKey(this.activity), false);
      }

      break;
    case 702:
      if (PlayerConfig.getInstance().getVideoReporter() != null) {
        PlayerConfig.getInstance().getVideoReporter().onBufferingEnd(VideoPlayerActivity.getVideoKey(this.activity), false);
      }

      break;
    }
    return false;
  }
  
  final VideoPlayerActivity activity;
}
