/*
 * Toggles play/pause on the full-screen controller when its play button is clicked. It then sends
 * a report with codes 27, 1 and 4 and the report parameter of the "qzone_for_report" ReportHelper
 * instance.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

public class PlayButtonClickListener implements View.OnClickListener {
    final QzoneVideoRecommendVideoView view;

    public PlayButtonClickListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.view.fullScreenController.togglePlayPause();
        LpReportInfo_dc00321.report(27, 1, 4, ReportHelper.getInstance("qzone_for_report").getReportParam());
    }
}
