/*
 * Click handler for the famous home page's menu button. It reports the tab click and hands the
 * clicked view to RDMEtraMsgCollector under the activity's collectorKey. It then toggles the
 * activity's action sheet.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class FamousHomeMenuClickListener implements View.OnClickListener {
    final QZoneFamousSpaceHomePageActivity activity;  //外围类的引用

    public FamousHomeMenuClickListener(QZoneFamousSpaceHomePageActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        this.activity.reportTabClick();
        RDMEtraMsgCollector.getInstance().collect(this.activity.collectorKey, view);
        // With a null actionSheet the click only reports and collects; otherwise a showing sheet
        // is dismissed and a hidden one shown.
        if (this.activity.actionSheet != null) {
            if (this.activity.actionSheet.isShowing()) {
                this.activity.actionSheet.dismiss();
            } else {
                this.activity.actionSheet.show();
            }
        }

    }
}
