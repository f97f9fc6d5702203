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
        // With no pending pause request, the player controller toggles. Otherwise the request is
        // consumed, the control view toggles and the click is reported.
        if (!QzoneVideoRecommendVideoView.isPauseRequested(this.view)) {
            QzoneVideoRecommendVideoView.getPlayerController(this.view).doPauseResume();
        } else {
            QzoneVideoRecommendVideoView.setPauseRequested(this.view, false);
            this.view.controlView.togglePlayPause();
            LpReportInfo_dc00321.report(27, 1, 5, ReportHelper.getInstance("qzone_for_report").getReportParam());
        }
        // isPlaying is read after the toggle call above, and exactly one of the two flags is set.
        if (QzoneVideoRecommendVideoView.getVideoView(this.view).isPlaying()) {
            QzoneVideoRecommendVideoView.setPlayingFlag(this.view, false);
        } else {
            QzoneVideoRecommendVideoView.setPlayingState(this.view, true);
        }
    }
}
