/*
 * Click handler for the guide's switch button, wired in updateGuideView. It opens the switcher
 * page, which happens only while the activity is alive, and reports the click either way.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class SwitchClickListener implements View.OnClickListener {
    final LocalPhotoFragment fragment;

    SwitchClickListener(LocalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSwitcherPage();
        LpReportInfo_pf00064.allReport(326,15,3);
    }
}
