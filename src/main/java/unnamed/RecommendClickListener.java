/*
 * Opens the recommend page from the empty view's retry button and reports the click; only clicks
 * that pass the time check update lastClickTime, so a rejected click does not extend the wait.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class RecommendClickListener implements View.OnClickListener {
    final LocalPhotoVideoMemoryFragment owner;

    RecommendClickListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // ignore repeated clicks within two seconds
        if (currentTime - this.owner.lastClickTime >= 2000L) {
            this.owner.lastClickTime = currentTime;
            this.owner.openRecommendPage();
            LpReportInfo_pf00064.allReport(585, 15, 10);
        }
    }
}
