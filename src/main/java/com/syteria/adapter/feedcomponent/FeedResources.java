package com.syteria.adapter.feedcomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;

import mqq.app.MobileQQ;

/**
 * Static facade that forwards nearly every call to one shared IFeedResources.
 */
public class FeedResources
{
  /**
   * Set explicitly by setResources, or filled lazily by getResources through reflection.
   */
  static IFeedResources resources;

  public FeedResources()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public static void setResources(IFeedResources paramIFeedResources)
  {
    resources = paramIFeedResources;
  }

  public static int getIntE(int paramInt)
  {
    return getResources().getIntE(paramInt);
  }

  public static int getIntF(int paramInt)
  {
    return getResources().getIntF(paramInt);
  }

  public static float getFloatValue(String paramString)
  {
    return getResources().getFloatValue(paramString);
  }

  /**
   * When nothing is set, this tries to build the implementation by reflection and then throws if
   * the field is still null. It is not synchronized, so concurrent first calls may each construct
   * one, and the last assignment stays.
   */
  public static IFeedResources getResources()
  {
    if (resources == null)
    {
      try
      {
        // Uses the first public constructor with no arguments. A constructor that needs arguments,
        // no public constructor, or a missing class all end in a swallowed Throwable.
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
   * Inclusive at both ends: 1911 and 2183 give true, while 1910 and 2184 give false.
   */
  public static boolean isInResourceRange(int paramInt)
  {
    return (paramInt >= 1911) && (paramInt <= 2183);
  }

  /**
   * Returns 0 when the lookup throws any Exception. That includes the RuntimeException thrown when
   * resources cannot be initialised.
   */
  public static int getSafeInt(int paramInt)
  {
    int i = 0;
    try
    {
      i = getResources().getIntB(paramInt);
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
    return getResources().getStringById(paramInt);
  }

  /**
   * Ignores the id and always returns null.
   */
  public static Drawable getNullDrawable(int paramInt)
  {
    return null;
  }

  public static Object getObjectById(int paramInt)
  {
    return getResources().getObjectById(paramInt);
  }

  public static CharSequence getCharSequenceById(int paramInt)
  {
    return getResources().getCharSequenceById(paramInt);
  }

  /**
   * Reads the field directly and skips the lazy setup in getResources. A NullPointerException
   * follows unless resources was already set.
   */
  public static Drawable getDrawable(int paramInt)
  {
    return resources.getDrawable(paramInt);
  }

  /**
   * The Context is not used. Only the string is passed on.
   */
  public static void preDownloadZipImage2(Context paramContext, String paramString)
  {
    ZipResDownloadManager.getmInstance().preDownloadZipImage(paramString);
  }

  public static float getFloatById(int paramInt)
  {
    return getResources().getFloatById(paramInt);
  }

  public static int getIntG(int paramInt)
  {
    return getResources().getIntG(paramInt);
  }

  public static int getIntH(int paramInt)
  {
    return getResources().getIntH(paramInt);
  }

  public static int getIntC(int paramInt)
  {
    return getResources().getIntC(paramInt);
  }

  public static int getIntD(int paramInt)
  {
    return getResources().getIntD(paramInt);
  }

  /**
   * Night mode comes from FeedEnv, not from IFeedResources. It throws if no FeedEnv has been
   * installed.
   */
  public static boolean isNightMode()
  {
    return FeedEnv.getInstance().isNightMode();
  }

  /**
   * Like getDrawable, this needs resources to be set already.
   */
  public static int getSomeValue(int paramInt)
  {
    return resources.getSomeValue(paramInt);
  }
}
