package com.syteria.adapter.feedcomponent;

import android.graphics.BitmapFactory;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import mqq.app.MobileQQ;

/**
 * Same singleton pattern as FeedEnv: installed by setInstance and required before getInstance. The
 * Object arguments take whatever type the installed implementation expects.
 */
public abstract class LocalImageHelper
{
  /**
   * Not volatile, and writes are not synchronized with reads on other threads.
   */
  static LocalImageHelper instance;

  public LocalImageHelper()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * Throws RuntimeException until setInstance has been given a non-null helper.
   */
  public static LocalImageHelper getInstance()
  {
    if (instance == null)
      throw new RuntimeException("LocalImageHelper does not init");
    return instance;
  }

  public static void setInstance(LocalImageHelper paramLocalImageHelper)
  {
    instance = paramLocalImageHelper;
  }

  public abstract Object getOriginal(Object paramObject);

  public abstract Object getThumbnail(Object paramObject);

  public abstract BitmapFactory.Options getBitmapOptions(String paramString);

  public abstract String getDisplayName(Object paramObject);

  public abstract String getMimeType(Object paramObject);

  public abstract String getName(Object paramObject);

  public abstract String getPath(Object paramObject);

  public abstract String getPathWithSuffix(Object paramObject, String paramString);

  public abstract String getSource(Object paramObject);

  public abstract String getThumbPath(Object paramObject);

  public abstract String getUri(Object paramObject);

  public abstract int getFlags(Object paramObject);

  public abstract boolean isImage(Object paramObject);

  public abstract boolean isValid(Object paramObject);

  public abstract boolean isVideo(Object paramObject);

  public abstract VideoInfo toVideoInfo(Object paramObject);
}
