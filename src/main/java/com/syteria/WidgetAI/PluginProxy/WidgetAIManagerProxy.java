/*
 * Forwards widget AI calls to a class that is found by name at run time, first on the host class
 * path and then through the plugin's class loader. Nothing is forwarded until loadProxyClass has
 * set the class and WidgetAIMgr reports a connection. Until then every call does nothing. Each
 * public method packs its arguments into matching primitive or reference types and calls a static
 * method of the loaded class through invokeProxyMethod. Errors are logged and swallowed, so
 * callers get null or a default value instead of an exception.
 */
package com.syteria.WidgetAI.PluginProxy;

import android.app.Activity;

import com.syteria.WidgetAI.WidgetAIMgr;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.QLog;

import java.lang.reflect.Method;

import mqq.app.MobileQQ;

import unnamed.WidgetAIProxyHolder;

public class WidgetAIManagerProxy
{
  /**
   * The loaded class that holds the static target methods. It stays null until loadProxyClass
   * succeeds and is reused after that.
   */
  private Class proxyClass;
  
  public WidgetAIManagerProxy() {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) { MobileQQ.class.getName(); }
  }
  
  /**
   * The single shared instance is taken from WidgetAIProxyHolder instead of being built
   * here.
   */
  public static WidgetAIManagerProxy getInstance() {
    return WidgetAIProxyHolder.proxy;
  }
  
  /**
   * The class is resolved at most once per instance, and a failure leaves the field null so a
   * later call can try again. Any exception from the plugin class loader, including a second
   * ClassNotFoundException, is logged by the outer catch.
   */
  public void loadProxyClass()
  {
    if (this.proxyClass == null) {
      try {
        try {
          this.proxyClass = Class.forName("com.syteria.proxy.WAManagerQQProxy");
        }
        catch (ClassNotFoundException e) {
          // Not on the host class path: load it through the plugin's class loader
          this.proxyClass = WidgetAIMgr.getPluginClassLoader().loadClass("com.syteria.proxy.WAManagerQQProxy");
        }
        
        if (this.proxyClass == null) {
          QLog.e("WidgetAIManagerProxy", 1, "*loadInstance load class fail");
        }
      }
      catch (Exception e) {
        if (e != null) {
          QLog.e("WidgetAIManagerProxy", 1, "load instance failed:" + e.toString());
        }
      }
    }
  }
  
  /**
   * Both conditions are checked on every forwarded call, so a dropped connection stops forwarding
   * even after the class has loaded.
   */
  public boolean isAvailable() {
    return (WidgetAIMgr.getInstance().isConnected()) && (this.proxyClass != null);
  }
  
  private Object invokeProxyMethod(String methodName, Class[] parametersClass, Object[] args) {
    Object obj = null;
    if (isAvailable())
      try {
        // Reflection treats null parameter types and null arguments as empty lists, which is how
        // the no-argument variants work. The receiver is null, so only static methods can be
        // reached. Anything thrown, including by the target itself, is logged and the result is
        // null.
        Method method = this.proxyClass.getMethod(methodName, parametersClass);
        obj = method.invoke(null, args);
      }
      catch (Throwable e) {
        QLog.e("WidgetAIManagerProxy", 1, "call method error:" + QLog.getStackTraceString(e));
      }
    return obj;
  }
  
  private Object invokeProxyMethodNoArgs(String methodName) {
    return invokeProxyMethod(methodName, null, null);
  }

  public void preload()
  {
    invokeProxyMethodNoArgs("preload");
  }

  public void startLoading() {
    invokeProxyMethod("startLoading", null, null);
  }

  /**
   * The target method is named fetchWidgetAIInfoIfNeed, not fetchWidgetAIInfo, and Boolean.TYPE is
   * given so the lookup matches a primitive boolean parameter.
   */
  public void fetchWidgetAIInfo(String pageId, boolean forceRefresh, String feedId) {
    invokeProxyMethod("fetchWidgetAIInfoIfNeed", new Class[] { String.class, Boolean.TYPE, String.class }, new Object[] { pageId, Boolean.valueOf(forceRefresh), feedId });
  }

  public void attachActivity(Activity activity, long qq, boolean needLogin, int switchState) {
    invokeProxyMethod("attachActivity", new Class[] { Activity.class, Long.TYPE, Boolean.TYPE, Integer.TYPE }, new Object[] { activity, Long.valueOf(qq), Boolean.valueOf(needLogin), Integer.valueOf(switchState) });
  }

  public void doOnResume() {
    invokeProxyMethodNoArgs("doOnResume");
  }

  public void doOnStop() {
    invokeProxyMethodNoArgs("doOnStop");
  }

  /**
   * Returns false when the proxy is unavailable or the call fails, because invokeProxyMethod then
   * returns null.
   */
  public Boolean isHardwareSupport() {
    Object obj = invokeProxyMethodNoArgs("isHardwareSupport");
    if (obj != null) {
      return (Boolean)obj;
    }
    return Boolean.valueOf(false);
  }

  public void setCoverRect(int x, int y, int width, int height) {
    invokeProxyMethod("setCoverRect", new Class[] { Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE }, new Object[] { Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(width), Integer.valueOf(height) });
  }

  public void setHasCoverWidget(boolean hasCoverWidget) {
    invokeProxyMethod("setHasCoverWidget", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(hasCoverWidget) });
  }

  public void setFocusWidgetAIVisible(boolean visible) {
    invokeProxyMethod("setFocusWidgetAIVisible", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(visible) });
  }

  public void setForbidShow(boolean isForbidShow) {
    invokeProxyMethod("setForbidShow", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(isForbidShow) });
  }

  public void notifyWidgetAIChangeFromH5() {
    invokeProxyMethodNoArgs("notifyWidgetAIChangeFromH5");
  }

  public void updateWidgetAISwitchHide(boolean isHide) {
    invokeProxyMethod("updateWidgetAISwitchHide", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(isHide) });
  }

  public void setFloatPetViewVisible(boolean visible, String warId, String operator) {
    invokeProxyMethod("setFloatPetViewVisible", new Class[] { Boolean.TYPE, String.class, String.class }, new Object[] { Boolean.valueOf(visible), warId, operator });
  }

  public void detachActivity(Activity activity) {
    invokeProxyMethod("detachActivity", new Class[] { Activity.class }, new Object[] { activity });
  }
}
