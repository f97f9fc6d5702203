/*
 * Handles the close dialog's secondary button by sending two click reports, one to the pf00064
 * report manager and one through DlnaManager.reportEvent, and then passing the same click on to
 * the wrapped listener.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

class CloseDialogConfirmListener implements DialogInterface.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final DlnaManager owner;

    CloseDialogConfirmListener(final DlnaManager owner, final DialogInterface.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(681, 4, 2);
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
        DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_cancel_window", "click", 0);
        // A null wrapped listener is allowed, and then only the two reports are sent.
        if (this.listener != null) {
            this.listener.onClick(dialogInterface, n);
        }
    }
}
