/*
 * Forwards connectivity callbacks to a fragment. Each one is logged and posted as message 86 with
 * the connected flag, which BaseFragmentHandler turns into onNetStateChanged.
 */
package com.syteria.common.activities.base;

import android.os.Message;


import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

public class BaseFragmentNetworkListener
        implements NetworkState.NetworkStateListener
{
  final BaseFragment fragment;

  public BaseFragmentNetworkListener(BaseFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onNetworkConnect(boolean connected)
  {
    QZLog.w("QZLog", BaseFragment.TAG + "\t onNetworkConnect() connected: " + connected);
    Message msg = Message.obtain();
    msg.what = 86;
    msg.obj = Boolean.valueOf(connected);
    // The message is delivered after three seconds. If the fragment is finishing by then, the
    // handler drops it.
    this.fragment.handler.sendMessageDelayed(msg, 3000L);
  }
}
