package com.syteria.common.activities.base;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;


public class BaseActivityHandler extends Handler
{
  final BaseActivity activity;

  public BaseActivityHandler(BaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // A null message is ignored.
    if (msg == null)
      return;
    switch (msg.what)
    {
    default:
      this.activity.onHandleMessage(msg);
      break;
    // Codes 999910 and 999914 update the foot banner when a result unpacks, then still go to
    // onHandleMessage.
    case 999910:
    case 999914:
      QZoneResult result = QZoneResult.unpack(msg);
      if (result != null)
        this.activity.handleFootBanner(result);
      this.activity.onHandleMessage(msg);
      break;
    case 86:
      // obj must be a Boolean, as set by the network listener.
      boolean isConnected = ((Boolean)msg.obj).booleanValue();
      this.activity.onNetStateChanged(isConnected);
      break;
    case -88:
      // The dialog is skipped while the activity is finishing.
      if (!this.activity.isFinishing())
        DialogHelper.getInstance().show(this.activity, (String)msg.obj);
      break;
    case 0:
      this.activity.onExecuteRefresh();
      break;
    case -4015:
      if (!this.activity.isFinishing())
        ErrorDialogHelper.show(this.activity);
      break;
    }
  }
}
