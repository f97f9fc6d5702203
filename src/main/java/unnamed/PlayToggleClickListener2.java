/*
 * Click handler that toggles a recommend video view between inline and full-screen playback, then
 * toggles its comment panel.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import mqq.app.MobileQQ;

public class PlayToggleClickListener2 implements View.OnClickListener {
   final QzoneVideoRecommendVideoView view;

   public PlayToggleClickListener2(QzoneVideoRecommendVideoView videoView) {
      this.view = videoView;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void onClick(View clickedView) {
      if (!QzoneVideoRecommendVideoView.isFullScreen(this.view)) {
         QzoneVideoRecommendVideoView.getMediaControl(this.view).enterFullScreen();
      } else {
         // The full-screen flag is cleared before exitFullScreen runs, so code reached from that
         // call already sees the inline state; only the exit path sends the report.
         QzoneVideoRecommendVideoView.setFullScreenFlag(this.view, false);
         this.view.fullScreenController.exitFullScreen();
         LpReportInfo_dc00321.report(27, 1, 5);
      }

      // The panel toggles on its own current showing state, whichever full-screen branch ran
      // above.
      if (QzoneVideoRecommendVideoView.getCommentView(this.view).isShowing()) {
         QzoneVideoRecommendVideoView.setCommentPanelVisible(this.view, false);
      } else {
         QzoneVideoRecommendVideoView.showCommentPanel(this.view, true);
      }

   }
}
