/*
 * Holds screen size and density read once from the application's DisplayMetrics when the class
 * loads, plus a global enabled flag. screenParams joins the width and height seen at load time.
 * For example, 1080 by 1920 gives "screen_width=1080&screen_height=1920". refreshScreenSize
 * updates only screenWidth and screenHeight, so screenParams, density and densityDpi keep their
 * load-time values. getScreenHeight reads fresh metrics on every call, and getContentWidth defers
 * to ViewUtils.
 */
package com.syteria.config;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class BaseConfig
{
  private static int defaultTimeout = 1000;
  /**
   * Starts as false and changes only through setEnabled in the shown code.
   */
  public static boolean enabled;
  public static float density;

  public static int screenHeight;
  public static String screenParams;
  private static boolean ready = true;

  public static int screenWidth;
  public static int densityDpi;

  static
  {
    DisplayMetrics localDisplayMetrics = BaseApplication.getContext().getResources().getDisplayMetrics();
    density = localDisplayMetrics.density;
    screenWidth = localDisplayMetrics.widthPixels;
    screenHeight = localDisplayMetrics.heightPixels;
    densityDpi = localDisplayMetrics.densityDpi;
    String str1 = "screen_width=" + screenWidth;
    String str2 = "screen_height=" + screenHeight;
    screenParams = str1 + "&" + str2;
  }

  public BaseConfig()
  {
    // Touches MobileQQ when the dalvik hack flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Reads the current metrics so later reads of the public width and height fields follow display
   * changes.
   */
  public static void refreshScreenSize()
  {
    Resources localResources1 = BaseApplication.getContext().getResources();
    Resources localResources2 = localResources1;
    DisplayMetrics localDisplayMetrics = localResources2.getDisplayMetrics();
    screenWidth = localDisplayMetrics.widthPixels;
    screenHeight = localDisplayMetrics.heightPixels;
  }

  public static float getDensity()
  {
    return density;
  }

  public static int getContentWidth()
  {
    return ViewUtils.getScreenWidth();
  }

  /**
   * Unlike the cached screenHeight field, this queries the resources on every call, so it reflects
   * changes without needing refreshScreenSize.
   */
  public static int getScreenHeight()
  {
    Resources localResources1 = BaseApplication.getContext().getResources();
    Resources localResources2 = localResources1;
    DisplayMetrics localDisplayMetrics = localResources2.getDisplayMetrics();
    return localDisplayMetrics.heightPixels;
  }

  public static int getDensityDpi()
  {
    return densityDpi;
  }

  public static boolean isEnabled()
  {
    return enabled;
  }

  public static void setEnabled(boolean paramBoolean)
  {
    enabled = paramBoolean;
  }
}
