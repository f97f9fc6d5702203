/*
 * Click handler for the full-screen pause control: it clears the view's pause flag, toggles
 * playback through the second controller, sends a usage report, then picks the icon from the
 * player's new state.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import mqq.app.MobileQQ;

public class FullScreenPauseClickListener
  implements View.OnClickListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenPauseClickListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    QzoneVideoRecommendFullScreenVideoView.setPauseFlag(this.videoView, false);
    this.videoView.controllerView2.togglePlayPause();
    LpReportInfo_dc00321.report(27, 1, 5);
    // The player is read after the toggle, so the icon follows the state that the toggle produced.
    if (QzoneVideoRecommendFullScreenVideoView.getVideoPlayer(this.videoView).isPlaying()) {
      QzoneVideoRecommendFullScreenVideoView.updatePauseIcon(this.videoView, false);
    } else {
      QzoneVideoRecommendFullScreenVideoView.updatePlayIcon(this.videoView, true);
    }
  }
}
