/*
 * Static facade over one IFeedResources object, which every lookup here fetches through
 * getResources. The object is either installed with setResources or built lazily by reflection
 * from a fixed class name, calling the first public constructor with no arguments. A failed build
 * is swallowed and surfaces as a RuntimeException on that call. Many getters are aliases that
 * route different names to the same few lookups, for example color, drawable id, view id, aux id,
 * code id, dimension and integer. isNightMode goes through FeedEnv instead, and isInResourceRange
 * and getNullDrawable touch neither.
 */
package com.syteria.adapter.feedcomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;

import mqq.app.MobileQQ;

public class FeedResources
{
  /**
   * Null until setResources runs or getResources builds one.
   */
  static IFeedResources resources;

  public FeedResources()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * Replaces any earlier object; after null, the next getResources attempts the reflective build
   * again.
   */
  public static void setResources(IFeedResources paramIFeedResources)
  {
    resources = paramIFeedResources;
  }

  public static int getIntE(int paramInt)
  {
    return getResources().getColor(paramInt);
  }

  public static int getIntF(int paramInt)
  {
    return getResources().getIntegerRes(paramInt);
  }

  public static float getFloatValue(String paramString)
  {
    return getResources().getSizeForKey(paramString);
  }

  /**
   * While resources stays null, every call retries the reflective build before throwing, so a
   * class that cannot load is looked up again on each call.
   */
  public static IFeedResources getResources()
  {
    if (resources == null)
    {
      try
      {
        // Uses whichever public constructor getConstructors lists first and calls it with no
        // arguments. Catching Throwable means a missing class, a constructor needing arguments and
        // errors such as NoClassDefFoundError all fall through to the null check.
        resources = (IFeedResources)Class.forName("com.syteria.proxy.feedcomponent.FeedResourcesImpl").getConstructors()[0].newInstance(new Object[0]);
      }
      catch (Throwable localThrowable)
      {
        // a failed lookup is reported by the null check below
      }
    }
    if (resources == null)
      throw new RuntimeException("IFeedResources does not init");
    return resources;
  }

  /**
   * Inclusive on both ends and consults no resources: 1911 and 2183 are in range, 1910 and 2184
   * are not, giving 273 values.
   */
  public static boolean isInResourceRange(int paramInt)
  {
    return (paramInt >= 1911) && (paramInt <= 2183);
  }

  /**
   * Returns 0 when the lookup throws any Exception, including getResources' RuntimeException when
   * nothing is installed. The stack trace is printed and not rethrown; Errors still propagate.
   */
  public static int getSafeInt(int paramInt)
  {
    int i = 0;
    try
    {
      i = getResources().getColor(paramInt);
      return i;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return i;
  }

  public static String getStringById(int paramInt)
  {
    return getResources().getString(paramInt);
  }

  /**
   * Ignores its argument and never touches resources, so callers always get null.
   */
  public static Drawable getNullDrawable(int paramInt)
  {
    return null;
  }

  public static Object getObjectById(int paramInt)
  {
    return getResources().getStyleableValue(paramInt);
  }

  public static CharSequence getCharSequenceById(int paramInt)
  {
    return getResources().getText(paramInt);
  }

  /**
   * Goes through getResources, so the lazy setup runs when resources was not yet set.
   */
  public static Drawable getDrawable(int paramInt)
  {
    return getResources().getDrawable(paramInt);
  }

  /**
   * The Context is not used; only the string is passed to the ZipResDownloadManager singleton.
   */
  public static void preDownloadZipImage(Context paramContext, String paramString)
  {
    ZipResDownloadManager.getInstance().downloadZip(paramString);
  }

  public static float getFloatById(int paramInt)
  {
    return getResources().getDimension(paramInt);
  }

  public static int getIntG(int paramInt)
  {
    return getResources().getAuxResId(paramInt);
  }

  public static int getIntH(int paramInt)
  {
    return getResources().getViewResId(paramInt);
  }

  public static int getIntC(int paramInt)
  {
    return getResources().getCodeResId(paramInt);
  }

  public static int getIntD(int paramInt)
  {
    return getResources().getDimensionPixelSize(paramInt);
  }

  /**
   * Reads from the FeedEnv instance, not from IFeedResources, so it throws when
   * FeedEnv.setInstance has not run, even if resources are set.
   */
  public static boolean isNightMode()
  {
    return FeedEnv.getInstance().isNightMode();
  }

  /**
   * Like getDrawable, this builds resources lazily when needed.
   */
  public static int getSomeValue(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  /** The feed cells ask for the same lookups under these names. */
  public static int getViewId(int paramInt)
  {
    return getResources().getViewResId(paramInt);
  }

  public static int getId(int paramInt)
  {
    return getResources().getViewResId(paramInt);
  }

  public static int getTagId(int paramInt)
  {
    return getResources().getViewResId(paramInt);
  }

  /**
   * The getResourceInt* and getResourceFloat wrappers delegate to the short-named getters and keep
   * their behavior. Only getResourceIntB, through getSafeInt, turns a failed color lookup into 0
   * instead of throwing.
   */
  public static int getResourceIntH(int paramInt)
  {
    return getIntH(paramInt);
  }

  public static int getColor(int paramInt)
  {
    return getResources().getColor(paramInt);
  }

  public static int getResourceColor(int paramInt)
  {
    return getResources().getColor(paramInt);
  }

  public static int getDrawableId(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  public static int getDrawableRes(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  public static int getDrawableResId(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  public static int getResourceId(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  public static int getResourceDrawableId(int paramInt)
  {
    return getResources().getDrawableId(paramInt);
  }

  public static int getResourceIntB(int paramInt)
  {
    return getSafeInt(paramInt);
  }

  /**
   * Layout lookups resolve through getAuxResId, the same call that getIntG makes.
   */
  public static int getLayoutId(int paramInt)
  {
    return getResources().getAuxResId(paramInt);
  }

  public static int getLayout(int paramInt)
  {
    return getResources().getAuxResId(paramInt);
  }

  public static int getLayoutRes(int paramInt)
  {
    return getResources().getAuxResId(paramInt);
  }

  public static int getLayoutResId(int paramInt)
  {
    return getResources().getAuxResId(paramInt);
  }

  public static int getResourceIntG(int paramInt)
  {
    return getIntG(paramInt);
  }

  public static Object getStyleable(int paramInt)
  {
    return getResources().getStyleableValue(paramInt);
  }

  public static Object getResourceObject(int paramInt)
  {
    return getResources().getStyleableValue(paramInt);
  }

  public static String getString(int paramInt)
  {
    return getResources().getString(paramInt);
  }

  public static int getDimensionPixelSize(int paramInt)
  {
    return getResources().getDimensionPixelSize(paramInt);
  }

  public static int getDimenPx(int paramInt)
  {
    return getResources().getDimensionPixelSize(paramInt);
  }

  public static int getResourceIntD(int paramInt)
  {
    return getIntD(paramInt);
  }

  public static float getDimension(int paramInt)
  {
    return getResources().getDimension(paramInt);
  }

  public static float getDimenFloat(int paramInt)
  {
    return getResources().getDimension(paramInt);
  }

  public static float getFloatResource(int paramInt)
  {
    return getResources().getDimension(paramInt);
  }

  public static int getInteger(int paramInt)
  {
    return getResources().getIntegerRes(paramInt);
  }

  /**
   * Like getInteger and getIntF, these two read getIntegerRes rather than a dimension lookup.
   */
  public static int getDimensionSize(int paramInt)
  {
    return getResources().getIntegerRes(paramInt);
  }

  public static int getTextSizeById(int paramInt)
  {
    return getResources().getIntegerRes(paramInt);
  }

  /**
   * Keyed by string rather than by id; this is the same lookup as getFloatValue and
   * getResourceFloat.
   */
  public static float getTextSize(String paramString)
  {
    return getResources().getSizeForKey(paramString);
  }

  /**
   * Animation ids go through getCodeResId, the same call that getIntC makes.
   */
  public static int getAnimationId(int paramInt)
  {
    return getResources().getCodeResId(paramInt);
  }

  public static int getAnimId(int paramInt)
  {
    return getResources().getCodeResId(paramInt);
  }

  public static int getAnimResId(int paramInt)
  {
    return getResources().getCodeResId(paramInt);
  }

  public static float getResourceFloat(String paramString)
  {
    return getFloatValue(paramString);
  }

  public static int getResourceIntA(int paramInt)
  {
    return getSomeValue(paramInt);
  }
}
