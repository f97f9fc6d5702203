package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

/**
 * Toggles play and pause on the full-screen video view's controller and then sends a usage report
 * with the shared report parameters.
 */
public class ControllerClickListener implements View.OnClickListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public ControllerClickListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The report below is sent even when no controller exists, so the click is counted whether
        // or not the toggle ran.
        if (this.view.controllerView != null) {
            this.view.controllerView.togglePlayPause();
        }
        LpReportInfo_dc00321.report(27, 1, 4, ReportHelper.getInstance("qzone_for_report").getReportParam());
    }
}
