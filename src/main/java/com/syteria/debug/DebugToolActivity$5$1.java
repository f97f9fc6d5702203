/*
 * Runnable that applies the captured force-Wi-Fi-as-4G value, then posts event 1 on the
 * DebugToolsConfig channel so that DebugToolActivity, which observes it, refreshes its switches.
 */
package com.syteria.debug;

import com.syteria.common.event.EventCenter;

import unnamed.ForceWifiSwitchListener;

public class DebugToolActivity$5$1
  implements Runnable
{
  final ForceWifiSwitchListener listener;
  final boolean newBooleanValue;

  public DebugToolActivity$5$1(ForceWifiSwitchListener paramListener, boolean paramBoolean)
  {
    this.listener = paramListener;
    this.newBooleanValue = paramBoolean;
  }

  @Override
  public void run()
  {
    DebugToolActivity.applyForceWifi4g(this.newBooleanValue);
    EventCenter.getInstance().post("DebugToolsConfig", 1);
  }
}
