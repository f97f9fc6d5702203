/*
 * Refreshes the sheet's device adapter with the DLNA manager's current devices. Then, when both
 * the header and the tips updater exist, it lets the updater redraw the header.
 */
package com.syteria.album.business.dlna;

import java.util.ArrayList;

import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;

public class DLNAActionSheet$4
  implements Runnable
{
  final DlnaActionSheet actionSheet;
  
  public DLNAActionSheet$4(DlnaActionSheet paramDLNAActionSheet)
  {
    this.actionSheet = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    // The list reference returned by getDevices is passed straight to the adapter.
    ArrayList localArrayList = DlnaManager.getInstance().getDevices();
    DlnaActionSheet.getDeviceAdapter(this.actionSheet).setDevices(localArrayList);
    if ((DlnaActionSheet.getHeaderView(this.actionSheet) != null) && (DlnaActionSheet.getTipsUpdater(this.actionSheet) != null)) {
      DlnaActionSheet.getTipsUpdater(this.actionSheet).update(DlnaActionSheet.getHeaderView(this.actionSheet));
    }
  }
}
