package com.syteria.phonetail.service;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The phone tail page's device info: this device's model and the tail and icon the user last set
 * (kept per uin under KEY_DEVICE_TAIL and KEY_DEVICE_ICON).
 */
public class QZoneGetDeviceInfoService
{
  public static final String KEY_DEVICE_TAIL = "key_device_tail";
  public static final String KEY_DEVICE_ICON = "key_device_icon";

  public QZoneGetDeviceInfoService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Answers to paramHandler with message paramInt.
   */
  public void requestDeviceInfo(long paramLong, int paramInt, Handler paramHandler)
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("DeviceStrDeviceModel", Build.MANUFACTURER + " " + Build.MODEL);
    localBundle.putString("DeviceStrDeviceTail", LocalConfig.getString(KEY_DEVICE_TAIL + "_" + paramLong, ""));
    localBundle.putString("DeviceStrDeviceIcon", LocalConfig.getString(KEY_DEVICE_ICON + "_" + paramLong, ""));
    Message localMessage = paramHandler.obtainMessage(paramInt);
    localMessage.obj = localBundle;
    paramHandler.sendMessage(localMessage);
  }
}
