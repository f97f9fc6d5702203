/*
 * Dialog button handler that only sends the fixed report (602, 6, 5). It makes no call on the
 * dialog or on the fragment it holds.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class CancelDialogListener3
        implements DialogInterface.OnClickListener
{
    final PhotoUploadFragment fragment;

    CancelDialogListener3(PhotoUploadFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        LpReportInfo_pf00064.allReport(602, 6, 5);
    }
}
