package com.syteria.album.business.dlna;

import java.util.TimerTask;

import unnamed.DlnaActionSheet;
import com.syteria.util.QZLog;

/**
 * Fires about once a second. Each tick adds 1000 ms to the elapsed search time and reports a
 * timeout once that reaches the limit.
 */
public class DLNAActionSheet$1
  extends TimerTask
{
  final DlnaActionSheet this$0;
  
  public DLNAActionSheet$1(DlnaActionSheet paramDLNAActionSheet)
  {
    this.this$0 = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    DlnaActionSheet.setElapsed(this.this$0, DlnaActionSheet.getElapsed(this.this$0) + 1000);
    // Uses >= so a timeout that is not a multiple of 1000 still triggers.
    if (DlnaActionSheet.getElapsed(this.this$0) >= DlnaActionSheet.getRefreshDelay(this.this$0))
    {
      QZLog.log("DLNAActionSheet", "search device time out " + DlnaActionSheet.getRefreshDelay(this.this$0));
      DlnaActionSheet.stopSearch(this.this$0);
    }
  }
}
