package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

/**
 * Clears the view's pause request, toggles playback through the controller and sends a usage
 * report. It then records whether the touch counts as consumed, based on the player state after
 * the toggle.
 */
public class PlayToggleClickListener implements View.OnClickListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public PlayToggleClickListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        QzoneVideoRecommendFullScreenVideoView.setPauseRequested(this.view, false);
        view.controllerView.togglePlayPause();
         LpReportInfo_dc00321.report(27, 1, 5, ReportHelper.getInstance("qzone_for_report").getReportParam());
        // The state is read after the toggle, so this sees the result of the toggle rather than
        // the state before the click.
        if (QzoneVideoRecommendFullScreenVideoView.getPlayer(this.view).isPlaying()) {
            QzoneVideoRecommendFullScreenVideoView.markTouchConsumed(this.view, false);
        } else {
            QzoneVideoRecommendFullScreenVideoView.setTouchConsumed(this.view, true);
        }
    }
}
