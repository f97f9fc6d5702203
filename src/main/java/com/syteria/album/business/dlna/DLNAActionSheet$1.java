/*
 * A timer task that counts search time for the action sheet. Each run adds 1000 to the elapsed
 * total. Once the total reaches the refresh delay, it logs a timeout and stops the device search.
 */
package com.syteria.album.business.dlna;

import java.util.TimerTask;

import unnamed.DlnaActionSheet;
import com.syteria.util.QZLog;

public class DLNAActionSheet$1
  extends TimerTask
{
  final DlnaActionSheet actionSheet;
  
  public DLNAActionSheet$1(DlnaActionSheet paramDLNAActionSheet)
  {
    this.actionSheet = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    DlnaActionSheet.setElapsed(this.actionSheet, DlnaActionSheet.getElapsed(this.actionSheet) + 1000);
    // With a refresh delay of 5000, the fifth run brings elapsed to 5000 and stops the search. The
    // >= test also catches totals that overshoot.
    if (DlnaActionSheet.getElapsed(this.actionSheet) >= DlnaActionSheet.getRefreshDelay(this.actionSheet))
    {
      QZLog.log("DLNAActionSheet", "search device time out " + DlnaActionSheet.getRefreshDelay(this.actionSheet));
      DlnaActionSheet.stopSearch(this.actionSheet);
    }
  }
}
