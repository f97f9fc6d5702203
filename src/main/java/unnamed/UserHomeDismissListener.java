/*
 * Dialog dismiss listener that makes the activity's header panel redraw; when there is no header
 * panel, nothing happens.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

public class UserHomeDismissListener implements android.content.DialogInterface.OnDismissListener {
    final QZoneUserHomeActivity activity;  //外围类的引用

    public UserHomeDismissListener(QZoneUserHomeActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.activity.headerPanel != null) {
            // The flag is set first, so refresh sees needRefresh as true.
            this.activity.headerPanel.needRefresh = true;
            this.activity.headerPanel.refresh();
        }

    }
}
