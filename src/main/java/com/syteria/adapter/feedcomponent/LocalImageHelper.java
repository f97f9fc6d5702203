/*
 * Global helper for local media, installed and fetched the same way as FeedEnv. setInstance stores
 * the object, and getInstance throws a RuntimeException until that has happened. Every abstract
 * method takes an untyped Object: isImageWrapper and isVideoWrapper classify it, while the other
 * methods read values from it, such as album fields, image path and description, or a VideoInfo.
 * getImageOptions works from a String instead and returns BitmapFactory.Options.
 */
package com.syteria.adapter.feedcomponent;

import android.graphics.BitmapFactory;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import mqq.app.MobileQQ;

public abstract class LocalImageHelper
{
  static LocalImageHelper instance;

  public LocalImageHelper()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public static LocalImageHelper getInstance()
  {
    if (instance == null)
      throw new RuntimeException("LocalImageHelper does not init");
    return instance;
  }

  /**
   * Replaces any earlier helper; passing null makes the next getInstance throw again.
   */
  public static void setInstance(LocalImageHelper paramLocalImageHelper)
  {
    instance = paramLocalImageHelper;
  }

  public abstract Object getImageInfo(Object paramObject);

  public abstract Object getVideoInfo(Object paramObject);

  public abstract BitmapFactory.Options getImageOptions(String paramString);

  public abstract String getAlbumDesc(Object paramObject);

  public abstract String getAlbumKey(Object paramObject);

  public abstract String getAlbumName(Object paramObject);

  public abstract String getUploadTarget(Object paramObject);

  public abstract String decorateTitle(Object paramObject, String paramString);

  public abstract String getImagePath(Object paramObject);

  public abstract String getImageDescription(Object paramObject);

  public abstract String getPhotoUrl(Object paramObject);

  public abstract String getAlbumId(Object paramObject);

  public abstract boolean isAlbumShared(Object paramObject);

  public abstract boolean isImageWrapper(Object paramObject);

  public abstract boolean isVideoWrapper(Object paramObject);

  public abstract VideoInfo toVideoInfo(Object paramObject);
}
