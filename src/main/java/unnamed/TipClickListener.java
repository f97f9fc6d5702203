/*
 * Opens the follow guide's tip page when FollowGuideConfig.tipUrl is non-empty and sends a report
 * keyed on the guide mode; with no url the click does nothing, report included.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class TipClickListener implements View.OnClickListener {

    final MoodListFragment f;

    TipClickListener(MoodListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(FollowGuideConfig.tipUrl)) {
            WebLauncher.openUrl(FollowGuideConfig.tipUrl, this.f.getActivity(), null);
            LpReportInfo_pf00064.allReport(FollowGuideConfig.mode == 0 ? 114 : 113, 2, 2);
        }
    }
}
