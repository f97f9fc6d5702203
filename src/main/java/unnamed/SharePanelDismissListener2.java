/*
 * Click handler for a share dialog button. Any click, whatever the button index, dismisses the
 * panel's share context.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SharePanelDismissListener2 implements DialogInterface.OnClickListener {
    final QZoneSharePanel panel;

    public SharePanelDismissListener2(QZoneSharePanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        panel.shareContext.dismiss();
    }
}
