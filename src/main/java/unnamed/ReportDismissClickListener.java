/*
 * Dialog button handler that builds a report from the fixed values 84, 22 and 2, sends it through
 * LpReportManager with both flags false, then dismisses the dialog; the button index is not
 * consulted.
 */
package unnamed;

import android.content.DialogInterface;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

class ReportDismissClickListener implements DialogInterface.OnClickListener
{
	final QzoneMoodFragment activity;

    ReportDismissClickListener(final QzoneMoodFragment activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
    	final LpReportInfo_pf00064 report_dismiss = new LpReportInfo_pf00064(84, 22, 2);
		LpReportManager.getInstance().reportToPF00064(report_dismiss, false, false);
        dialog.dismiss();
    }
}
