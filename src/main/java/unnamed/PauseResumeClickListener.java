/*
 * Handles clicks on a pause/resume control of a QzoneVideoRecommendVideoView. Without a pending
 * pause request, the controller from controllerOf does the pause/resume. With one, the request is
 * cleared, the controller view toggles and a report is sent. Either way, the user-paused flag is
 * then set from whether mediaControl is playing.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

public class PauseResumeClickListener implements View.OnClickListener {
    final QzoneVideoRecommendVideoView view;

    public PauseResumeClickListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!QzoneVideoRecommendVideoView.isPauseRequested(this.view)) {
            QzoneVideoRecommendVideoView.controllerOf(this.view).doPauseResume();
        } else {
            QzoneVideoRecommendVideoView.setPauseRequested(this.view, false);
            this.view.controllerView.togglePlayPause();
            LpReportInfo_dc00321.report(27, 1, 5, ReportHelper.getInstance("qzone_for_report").getReportParam());
        }
        // isPlaying is read after the toggle call above, and userPaused follows it.
        if (this.view.mediaControl.isPlaying()) {
            QzoneVideoRecommendVideoView.markUserPaused(this.view, false);
        } else {
            QzoneVideoRecommendVideoView.setUserPaused(this.view, true);
        }
    }
}
