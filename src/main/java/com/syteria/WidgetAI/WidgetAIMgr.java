/*
 * Keeps one shared manager that starts the widget AI plugin service and checks whether the device
 * can run it. getInstance creates the single instance lazily. connectPlugin starts the proxy
 * service for the logged-in account and keeps the caller's callback, which the
 * WidgetAIServiceConnection reaches through getCallbackRef. connectState records whether a
 * connection exists. isPetSupported runs the SDK and OpenGL check once and caches the result in
 * static fields.
 */
package com.syteria.WidgetAI;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginStatic;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.widgetai.QZoneWidgetAIPluginProxyService;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

import unnamed.WidgetAIServiceConnection;

public class WidgetAIMgr
{
  private static boolean petSupported = true;
  /**
   * Volatile so that the double-checked locking in getInstance never hands another thread a partly
   * built manager.
   */
  private static volatile WidgetAIMgr instance = null;
  private static boolean supportChecked = false;
  protected ServiceConnection serviceConnection;
  private WeakReference callback;
  /**
   * Only 0 (idle) and 2 (connected) are written in this class.
   */
  private volatile int connectState;
  
  public WidgetAIMgr()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.connectState = 0;
    // The connection gets this manager so it can read the callback via getCallbackRef.
    this.serviceConnection = new WidgetAIServiceConnection(this);
  }
  
  /**
   * Static accessor for the private callback field; it returns null before any connect, or after a
   * failed one that had a callback.
   */
  public static WeakReference getCallbackRef(WidgetAIMgr mgr)
  {
    return mgr.callback;
  }
  
  public static WidgetAIMgr getInstance()
  {
    // The outer check skips locking once the instance exists; the inner check stops two racing
    // threads from each creating one.
    if (instance == null) {
      synchronized (WidgetAIMgr.class)
      {
        if (instance == null) {
          instance = new WidgetAIMgr();
        }
      }
    }
    return instance;
  }
  
  public boolean isIdle()
  {
    return this.connectState == 0;
  }
  
  public boolean isConnected()
  {
    return this.connectState == 2;
  }
  
  public void setConnected(boolean paramBoolean)
  {
    if (paramBoolean) {
      this.connectState = 2;
    } else {
      this.connectState = 0;
    }
  }
  
  public void connectPlugin(WidgetAIMgr$WidgetAIPluginConnectCallBack paramWidgetAIPluginConnectCallBack)
  {
    try
    {
      QZLog.info("WidgetAIMgr", "start new plugin service");
      Intent localIntent = new Intent(BaseApplication.getContext(), QZoneWidgetAIPluginProxyService.class);
      localIntent.putExtra("qzone_uin", LoginData.getInstance().getAccount());
      localIntent.putExtra("useSkinEngine", -1);
      QZoneWidgetAIPluginProxyService.startPluginService(BaseApplication.getContext(), LoginData.getInstance().getAccount(), localIntent, this.serviceConnection);
      // Only reached if startPluginService did not throw. Because the reference is weak, the
      // caller must keep the callback alive or it may be collected before the connection reports
      // back.
      this.callback = new WeakReference(paramWidgetAIPluginConnectCallBack);
    }
    catch (Exception localException)
    {
      QZLog.error("WidgetAIMgr", "start serverce failed:" + QZLog.getStackTraceString(localException));
      this.connectState = 0;
      // With a null callback the failure is only logged and the state reset.
      if (paramWidgetAIPluginConnectCallBack != null)
      {
        paramWidgetAIPluginConnectCallBack.onConnectFailed();
        // Clears the reference left by an earlier connect, so getCallbackRef returns null instead
        // of a stale callback.
        this.callback = null;
      }
    }
  }
  
  public static ClassLoader getPluginClassLoader()
  {
    return PluginStatic.getOrCreateClassLoader(BaseApplicationImpl.getApplication(), "qzone_widgetai.apk");
  }
  
  public static boolean isPetSupported()
  {
    // After the first call, which sets supportChecked on every path, the cached answer is returned
    // without probing again.
    if (supportChecked) {
      return petSupported;
    }
    // ICE_CREAM_SANDWICH is API 14; below it the OpenGL probe is skipped entirely.
    petSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    if (!petSupported)
    {
      supportChecked = true;
      QZLog.error("WidgetAIMgr", "Hardware can not surport pet, sdk version low:" + String.valueOf(Build.VERSION.SDK_INT));
      return petSupported;
    }
    petSupported = isOpenglSupported(BaseApplication.getContext());
    if (!petSupported) {
      QZLog.error("WidgetAIMgr", "Pet can not support ,because opengles < es2");
    }
    supportChecked = true;
    return petSupported;
  }
  
  private static boolean isOpenglSupported(Context paramContext)
  {
    boolean bool = false;
    if (paramContext != null) {
      try
      {
        ConfigurationInfo localConfigurationInfo = ((ActivityManager)paramContext.getSystemService("activity")).getDeviceConfigurationInfo();
        // Example: ES 3.0 is reported as 0x30000 = 196608, which passes; ES 1.1 is 0x10001 =
        // 65537, which fails.
        if (localConfigurationInfo != null) {
          // 0x20000 means OpenGL ES 2.0
          bool = localConfigurationInfo.reqGlEsVersion >= 131072;
        }
      }
      catch (Throwable localThrowable)
      {
        // Any failure while querying the device, as with a null context, leaves the result false.
        QZLog.error("WidgetAIMgr", "isOpenglSupport:" + QZLog.getStackTraceString(localThrowable));
      }
    }
    return bool;
  }
}
