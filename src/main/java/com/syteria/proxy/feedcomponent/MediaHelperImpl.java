/*
 * Adapts album, image, media-wrapper and dynamic-photo objects, received as plain Object, to the
 * LocalImageHelper hooks by casting each to its concrete type and reading its fields.
 * decorateTitle and getUploadTarget share one switch over albumType 8, 9, 11 and default, and both
 * end with the album name in 《》 brackets. Media-wrapper and photo methods return null or false on
 * null input, while the album title, upload target, description, image path and image description
 * methods cast without checks.
 */
package com.syteria.proxy.feedcomponent;

import android.graphics.BitmapFactory;

import com.syteria.adapter.feedcomponent.LocalImageHelper;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.publish.ui.model.MediaWrapper;
import com.syteria.util.image.ImageInfo;
import com.syteria.util.image.ImageUtil;

import cooperation.qzone.model.DynamicPhotoData;

import mqq.app.MobileQQ;

public class MediaHelperImpl
  extends LocalImageHelper
{
  public MediaHelperImpl()
  {
    // Dalvik verification workaround
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * A non-BusinessAlbumInfo argument throws ClassCastException and null throws
   * NullPointerException on albumType. Types 8 and 9 pick a label by isShared(), 11 always uses
   * one label, and other types append a label only when shared is true; the [em] tag goes before
   * the caller's text. Example: type 9, shared, title "X", albumName "Trip" gives
   * "[em]e10020[/em]X旅游共享相册《Trip》".
   */
  @Override
  public String decorateTitle(Object paramObject, String paramString)
  {
    BusinessAlbumInfo localBusinessAlbumInfo = (BusinessAlbumInfo)paramObject;
    switch (localBusinessAlbumInfo.albumType)
    {
    case 8: 
      if (localBusinessAlbumInfo.isShared()) {
        paramString = "[em]e10019[/em]" + paramString + "亲子共享相册";
      } else {
        paramString = "[em]e10019[/em]" + paramString + "亲子相册";
      }
      break;
    case 9: 
      if (localBusinessAlbumInfo.isShared()) {
        paramString = "[em]e10020[/em]" + paramString + "旅游共享相册";
      } else {
        paramString = "[em]e10020[/em]" + paramString + "旅游相册";
      }
      break;
    case 11: 
      paramString = "[em]e10043[/em]" + paramString + "情侣相册";
      break;
    // The default branch reads the shared field while cases 8 and 9 call isShared(); with shared
    // false the result is only the caller's text plus the bracketed name.
    default: 
      if (localBusinessAlbumInfo.shared) {
        paramString = paramString + "个性相册";
      }
      break;
    }
    return paramString + "《" + localBusinessAlbumInfo.albumName + "》";
  }
  
  @Override
  public String getAlbumDesc(Object paramObject)
  {
    return ((BusinessAlbumInfo)paramObject).albumDesc;
  }
  
  /**
   * Getters of this kind return a neutral value (null or false) for null or non-album input
   * instead of throwing.
   */
  @Override
  public String getAlbumId(Object paramObject)
  {
    if ((paramObject == null) || (!(paramObject instanceof BusinessAlbumInfo))) {
      return null;
    }
    return ((BusinessAlbumInfo)paramObject).albumId;
  }
  
  /**
   * Reads through the getter getAlbumId(), where getAlbumId above reads the albumId field
   * directly.
   */
  @Override
  public String getAlbumKey(Object paramObject)
  {
    if ((paramObject == null) || (!(paramObject instanceof BusinessAlbumInfo))) {
      return null;
    }
    return ((BusinessAlbumInfo)paramObject).getAlbumId();
  }
  
  @Override
  public String getAlbumName(Object paramObject)
  {
    if ((paramObject == null) || (!(paramObject instanceof BusinessAlbumInfo))) {
      return null;
    }
    return ((BusinessAlbumInfo)paramObject).albumName;
  }
  
  @Override
  public boolean isAlbumShared(Object paramObject)
  {
    if ((paramObject == null) || (!(paramObject instanceof BusinessAlbumInfo))) {
      return false;
    }
    return ((BusinessAlbumInfo)paramObject).shared;
  }
  
  /**
   * Uses the same albumType switch as decorateTitle but with no [em] tag and a plain 相册 label in
   * the default unshared case, then prefixes 上传到; example: type 11 and albumName "A" give
   * "上传到情侣相册《A》".
   */
  @Override
  public String getUploadTarget(Object paramObject)
  {
    BusinessAlbumInfo localBusinessAlbumInfo = (BusinessAlbumInfo)paramObject;
    String localString;
    switch (localBusinessAlbumInfo.albumType)
    {
    case 8: 
      if (localBusinessAlbumInfo.isShared()) {
        localString = "亲子共享相册";
      } else {
        localString = "亲子相册";
      }
      break;
    case 9: 
      if (localBusinessAlbumInfo.isShared()) {
        localString = "旅游共享相册";
      } else {
        localString = "旅游相册";
      }
      break;
    case 11: 
      localString = "情侣相册";
      break;
    default: 
      if (localBusinessAlbumInfo.shared) {
        localString = "个性相册";
      } else {
        localString = "相册";
      }
      break;
    }
    if (localString != null) {
      return "上传到" + localString + "《" + localBusinessAlbumInfo.albumName + "》";
    }
    return localString;
  }
  
  @Override
  public BitmapFactory.Options getImageOptions(String paramString)
  {
    return ImageUtil.getBitmapOptions(paramString);
  }
  
  /**
   * getImagePath and getImageDescription cast to ImageInfo unchecked, so they throw on null or
   * other types instead of returning null.
   */
  @Override
  public String getImagePath(Object paramObject)
  {
    return ((ImageInfo)paramObject).mPath;
  }
  
  @Override
  public String getImageDescription(Object paramObject)
  {
    return ((ImageInfo)paramObject).mDescription;
  }
  
  @Override
  public boolean isImageWrapper(Object paramObject)
  {
    // A null argument casts to null and yields false, but a non-null object that is not a
    // MediaWrapper throws ClassCastException.
    MediaWrapper localMediaWrapper = (MediaWrapper)paramObject;
    return (localMediaWrapper != null) && (localMediaWrapper.isImage());
  }
  
  @Override
  public boolean isVideoWrapper(Object paramObject)
  {
    MediaWrapper localMediaWrapper = (MediaWrapper)paramObject;
    return (localMediaWrapper != null) && (localMediaWrapper.isVideo());
  }
  
  @Override
  public Object getImageInfo(Object paramObject)
  {
    paramObject = (MediaWrapper)paramObject;
    if (paramObject != null) {
      return ((MediaWrapper)paramObject).getImageInfo();
    }
    return null;
  }
  
  @Override
  public Object getVideoInfo(Object paramObject)
  {
    paramObject = (MediaWrapper)paramObject;
    if (paramObject != null) {
      return ((MediaWrapper)paramObject).getVideoInfo();
    }
    return null;
  }
  
  /**
   * Takes the wrapper's video info and converts it through the static MediaWrapper.toVideoInfo;
   * null input returns null without calling it.
   */
  @Override
  public VideoInfo toVideoInfo(Object paramObject)
  {
    paramObject = (MediaWrapper)paramObject;
    if (paramObject != null) {
      return MediaWrapper.toVideoInfo(((MediaWrapper)paramObject).getVideoInfo());
    }
    return null;
  }
  
  @Override
  public String getPhotoUrl(Object paramObject)
  {
    paramObject = (DynamicPhotoData)paramObject;
    if (paramObject != null) {
      return ((DynamicPhotoData)paramObject).url;
    }
    return null;
  }
}
