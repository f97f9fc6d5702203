/*
 * Handles the sheet's bottom action. It dismisses the dialog if there is one and then acts on the
 * hint text. A hint equal to STOP_TEXT shows the manager's close dialog with a stop listener. Any
 * other non-empty hint records a cancel in two reports and calls the state listener's onCancel.
 */
package com.syteria.album.business.dlna;

import android.text.TextUtils;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;
import unnamed.DlnaStopClickListener;

public class DLNAActionSheet$6
  implements Runnable
{
  public final DlnaActionSheet actionSheet;
  
  public DLNAActionSheet$6(DlnaActionSheet paramDLNAActionSheet)
  {
    this.actionSheet = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    if (DlnaActionSheet.getDialog(this.actionSheet) != null) {
      DlnaActionSheet.getDialog(this.actionSheet).dismiss();
    }
    // A null or empty hint skips both the stop path and the cancel path, so only the dismissal
    // happens.
    if (!TextUtils.isEmpty(DlnaActionSheet.getHintText(this.actionSheet)))
    {
      if (DlnaActionSheet.getHintText(this.actionSheet).equals(DlnaActionSheet.STOP_TEXT))
      {
        // Returning here keeps a stop tap from also being reported and notified as a cancel.
        DlnaManager.getInstance().showCloseDialog(DlnaActionSheet.getContext(this.actionSheet), new DlnaStopClickListener(this));
        return;
      }
      LpReportInfo_pf00064 localLpReportInfo_pf00064 = new LpReportInfo_pf00064(681, 1, 2);
      LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, false);
      DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_action_sheet", "cancel", 0);
      if (DlnaActionSheet.getStateListener(this.actionSheet) != null) {
        DlnaActionSheet.getStateListener(this.actionSheet).onCancel();
      }
    }
  }
}
