package com.syteria.album.business.dlna;

import java.util.ArrayList;

import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;

/**
 * Pushes the current device list to the adapter. The tips are refreshed only if both the tips
 * layout and the updater exist.
 */
public class DLNAActionSheet$4
  implements Runnable
{
  final DlnaActionSheet this$0;
  
  public DLNAActionSheet$4(DlnaActionSheet paramDLNAActionSheet)
  {
    this.this$0 = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    ArrayList localArrayList = DlnaManager.getInstance().getDevices();
    DlnaActionSheet.getDeviceAdapter(this.this$0).setDevices(localArrayList);
    if ((DlnaActionSheet.getHeaderView(this.this$0) != null) && (DlnaActionSheet.getTipsUpdater(this.this$0) != null)) {
      DlnaActionSheet.getTipsUpdater(this.this$0).update(DlnaActionSheet.getHeaderView(this.this$0));
    }
  }
}
