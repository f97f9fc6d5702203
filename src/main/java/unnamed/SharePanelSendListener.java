/*
 * Send handler for a share dialog. It passes the link from the panel's share context to
 * panel.doShare, together with false and the context itself. When the share data or its link is
 * null, the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SharePanelSendListener implements DialogInterface.OnClickListener {
    final QZoneSharePanel panel;

    public SharePanelSendListener(QZoneSharePanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (panel.shareContext.getShareData() != null && panel.shareContext.getShareData().getShareLink() != null) {
            panel.doShare(panel.shareContext.getShareData().getShareLink(), false, panel.shareContext);
        }
    }
}
