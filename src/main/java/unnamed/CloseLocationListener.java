/*
 * Click handler that closes the location screen, first sending a fixed report when the activity's
 * shouldReport check passes.
 */
package unnamed;

import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class CloseLocationListener implements View.OnClickListener {

    public CloseLocationListener(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onClick(View v) {
        if (QZoneMoodSelectLocation.shouldReport(this.location)) {
            LpReportInfo_pf00064.allReport(86, 11, 3);
        }
        // finish runs whether or not the report was sent.
        this.location.finish();
    }

    final QZoneMoodSelectLocation location;
}
