/*
 * Click handler that logs a report event carrying the type given at construction, resets the feed
 * launch time to 0 and opens the album from the detail page with the arguments 1, 0 and an empty
 * string.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ReportActionClickListener
        implements View.OnClickListener
{
    final QzoneDetailActivity activity;
    final int reportType;

    public ReportActionClickListener(QzoneDetailActivity paramQzoneDetailActivity, int paramInt)
    {
        this.activity = paramQzoneDetailActivity;
        this.reportType = paramInt;
    }

    @Override
    public void onClick(View view)
    {
        LpReportInfo_pf00064.allReport(82, this.reportType, 2);
        FriendFeedFragment.setFeedLaunchTime(0L);
        AlbumUtil.openAlbum(this.activity, 1, 0, "");
    }
}
