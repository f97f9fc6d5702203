/*
 * Delivers messages on a given looper to a fragment and drops every message once the fragment
 * reports that it is finishing. Message 86 becomes an onNetStateChanged call, code 0 triggers a
 * refresh, two result codes update the foot banner before normal handling, and all other codes go
 * to onHandleMessage.
 */
package com.syteria.common.activities.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.util.QZLog;

public class BaseFragmentHandler
  extends Handler
{
  final BaseFragment fragment;

  public BaseFragmentHandler(BaseFragment fragment, Looper looper)
  {
    super(looper);
    this.fragment = fragment;
  }

  @Override
  public void dispatchMessage(Message msg)
  {
    // The check sits in dispatchMessage, so posted Runnables are dropped as well as messages that
    // would reach handleMessage. The log records the fragment's attach state.
    if (this.fragment.isFinishing()) {
      QZLog.e(BaseFragment.TAG, 2, new Object[] { String.format("fragment isDetached :%b, isAdded: %b,isRemoving :%b,,忽略msg.what:%d ", new Object[] { Boolean.valueOf(this.fragment.isDetached()), Boolean.valueOf(this.fragment.isAdded()), Boolean.valueOf(this.fragment.isRemoving()), Integer.valueOf(msg.what) }) });
    } else {
      super.dispatchMessage(msg);
    }
  }

  @Override
  public void handleMessage(Message msg)
  {
    if (msg == null) {
      return;
    }
    switch (msg.what)
    {
    default:
      this.fragment.onHandleMessage(msg);
      break;
    case 999910:
    case 999914:
      // The banner is updated only when the message unpacks to a result, but onHandleMessage runs
      // either way.
      QZoneResult result = QZoneResult.unpack(msg);
      if (result != null) {
        this.fragment.handleFootBanner(result);
      }
      this.fragment.onHandleMessage(msg);
      break;
    case 86:
      // msg.obj must be a Boolean here, as the network listeners post it.
      boolean isConnected = ((Boolean)msg.obj).booleanValue();
      this.fragment.onNetStateChanged(isConnected);
      break;
    case 0:
      this.fragment.onExecuteRefresh();
      break;
    }
  }
}
