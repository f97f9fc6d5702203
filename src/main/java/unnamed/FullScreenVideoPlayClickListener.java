/*
 * Click handler for the full-screen play control: it toggles play and pause through the first
 * controller view when one is set, and sends a usage report on every click, even when there is no
 * controller.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import mqq.app.MobileQQ;

public class FullScreenVideoPlayClickListener
  implements View.OnClickListener
{
  final QzoneVideoRecommendFullScreenVideoView videoView;
  
  public FullScreenVideoPlayClickListener(QzoneVideoRecommendFullScreenVideoView videoView)
  {
    this.videoView = videoView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (this.videoView.controllerView != null) {
      this.videoView.controllerView.togglePlayPause();
    }
    LpReportInfo_dc00321.report(27, 1, 4);
  }
}
