/*
 * Keeps a static registry that maps short adapter names to CommonAdapterConfigData built from
 * fully qualified adapter class names, plus a static environment string. The registry is filled
 * once, in the static initializer. setEnv stores the string, and isMqEnv reports whether it equals
 * "env_mq"; before any setEnv call, env is null and isMqEnv returns false.
 */
package com.tencent.component.commonadapter.manager;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class CommonAdapterManager
{
  private static final Map<String, CommonAdapterConfigData> adapterConfigs;
  private static String env;
  private static CommonAdapterManager instance = new CommonAdapterManager();

  static
  {
    adapterConfigs = new HashMap();
    // The base name plus MQ_POSTFIX gives the MQ variant's class name, for example
    // ...QZlog.QZlogAdapter becomes ...QZlog.QZlogAdapterMQ.
    adapterConfigs.put("QZlogAdapter", new CommonAdapterConfigData("com.tencent.component.commonadapter.adapter.QZlog.QZlogAdapter"));
    adapterConfigs.put("DateUtilAdapter", new CommonAdapterConfigData("com.tencent.component.commonadapter.adapter.DateUtil.DateUtilAdapter"));
    adapterConfigs.put("ViewUtilAdapter", new CommonAdapterConfigData("com.tencent.component.commonadapter.adapter.ViewUtil.ViewUtilAdapter"));
  }

  private CommonAdapterManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static boolean isMqEnv()
  {
    return (env != null) && (env.equals("env_mq"));
  }

  private static void logError(Exception paramException, String paramString)
  {
  }

  public static void setEnv(Context paramContext, String paramString)
  {
    try
    {
      env = paramString;
      return;
    }
    catch (Exception localException)
    {
      logError(localException, "intercepting activity launching failed.");
    }
  }
}
