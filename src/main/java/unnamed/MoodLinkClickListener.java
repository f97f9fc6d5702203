/*
 * On click, opens an entry's url in the activity of the owning holder's fragment.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class MoodLinkClickListener implements View.OnClickListener {

    final MoodViewHolder owner;

    final MoodItemInfo info;

    MoodLinkClickListener(MoodViewHolder viewHolder, MoodItemInfo mi) {
        this.owner = viewHolder;
        this.info = mi;
    }

    @Override
    public void onClick(View view) {
        WebLauncher.openUrl(this.info.url, this.owner.fragment.getActivity(), null);

        // An entry whose reportPosition is zero or less opens its link without a click report; a
        // positive one reports with REPORT_ID and 2.
        if (this.info.reportPosition > 0) {
            LpReportInfo_pf00064.allReport(MoodItemInfo.REPORT_ID, this.info.reportPosition, 2);
        }
    }
}
