/*
 * Relays connectivity changes to the activity's handler. Each callback is logged, then posted as
 * message 86 carrying the connected flag.
 */
package com.syteria.common.activities.base;

import android.os.Message;


import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

public class BaseActivityNetworkListener
        implements NetworkState.NetworkStateListener
{
  final BaseActivity activity;

  public BaseActivityNetworkListener(BaseActivity activity)
  {
    this.activity = activity;
  }

  public void onNetworkConnect(boolean connected)
  {
    QZLog.w("QZLog", this.activity.TAG + "\t onNetworkConnect() connected: " + connected);
    Message msg = Message.obtain();
    msg.what = 86;
    msg.obj = Boolean.valueOf(connected);
    // The message arrives three seconds later. Nothing here cancels earlier pending messages, so
    // each flip still arrives, in order.
    this.activity.handler.sendMessageDelayed(msg, 3000L);
  }
}
