/*
 * When run, writes false to the multi-process boolean config entry for the DLNA switch, turning
 * the stored switch off.
 */
package com.syteria.album.business.dlna;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.SwitchRemoveListener;

public class DLNAControlSwitch$2$1
  implements Runnable
{
  final SwitchRemoveListener listener;
  
  public DLNAControlSwitch$2$1(SwitchRemoveListener param2)
  {
    this.listener = param2;
  }
  
  @Override
  public void run()
  {
    LocalMultiProcConfig.putBool("QZone_dlnaSwitch", false);
  }
}
