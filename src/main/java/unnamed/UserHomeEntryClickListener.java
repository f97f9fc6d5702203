/*
 * Click handler that opens the home page entry for hostUin through
 * QZoneUserHomeEntryLogic.openEntry. It passes the activity's entry info and the fixed arguments
 * 3080 and 1.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class UserHomeEntryClickListener implements View.OnClickListener {
    final QZoneUserHomeActivity activity;    // 外围类引用

    public UserHomeEntryClickListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        QZoneUserHomeEntryLogic.openEntry(this.activity, this.activity.hostUin,
                QZoneUserHomeActivity.getEntryInfo(this.activity), 3080, 1);
        // The report, with codes 308, 72 and 0, is sent after openEntry returns.
        LpReportInfo_pf00064.allReport(308, 72, 0);
    }
}
