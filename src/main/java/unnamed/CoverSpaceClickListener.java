/*
 * On a click, passes the fragment's activity, its hostUin, the value from
 * QZoneUserHomeFragment.getHostUin and two fixed codes to CoverSpaceChecker.checkCoverSpace, then
 * sends a fixed report through LpReportInfo_pf00064.allReport.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class CoverSpaceClickListener implements View.OnClickListener {
    final QZoneUserHomeFragment fragment;

    public CoverSpaceClickListener(QZoneUserHomeFragment qZoneUserHomeFragment) {
        this.fragment = qZoneUserHomeFragment;
    }

    @Override
    public void onClick(View v) {
        CoverSpaceChecker.checkCoverSpace(this.fragment.getActivity(), this.fragment.hostUin, QZoneUserHomeFragment.getHostUin(this.fragment), 3080, 1);
        LpReportInfo_pf00064.allReport(308, 72, 0);
    }
}
