/*
 * Pushes the DLNA manager's current device list into the sheet's device adapter without touching
 * the header, unlike the $4 task.
 */
package com.syteria.album.business.dlna;

import java.util.ArrayList;

import unnamed.DlnaActionSheet;
import unnamed.DlnaManager;

public class DLNAActionSheet$5
  implements Runnable
{
  final DlnaActionSheet actionSheet;
  
  public DLNAActionSheet$5(DlnaActionSheet paramDLNAActionSheet)
  {
    this.actionSheet = paramDLNAActionSheet;
  }
  
  @Override
  public void run()
  {
    ArrayList localArrayList = DlnaManager.getInstance().getDevices();
    DlnaActionSheet.getDeviceAdapter(this.actionSheet).setDevices(localArrayList);
  }
}
