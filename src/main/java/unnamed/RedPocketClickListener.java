/*
 * Click handler for the cover red-pocket button: it asks RedPocketUtils to grab a red pocket using
 * the controller's feed activity, that activity's main handler and the feed id, then logs a click
 * report.
 */
package unnamed;

import android.view.View;

import com.syteria.cover.business.QzoneCoverRedPocketController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.redpocket.business.RedPocketUtils;

import mqq.app.MobileQQ;

public class RedPocketClickListener implements View.OnClickListener {
    final QzoneCoverRedPocketController controller;

    public RedPocketClickListener(final QzoneCoverRedPocketController controller) {
        this.controller = controller;
        // dalvik hack：引用外部类以避免类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        RedPocketUtils.grabRedPocketByHome(QzoneCoverRedPocketController.getFeedActivity(this.controller), QzoneCoverRedPocketController.getFeedActivity(this.controller).getMainHandler(), QzoneCoverRedPocketController.getFeedId(this.controller), "", 20121211);
        // The report is sent after the grab call returns, whatever the grab did, since no result
        // is checked.
        ClickReport.reportStringsFlag("483", "2", "2", true);
    }
}
