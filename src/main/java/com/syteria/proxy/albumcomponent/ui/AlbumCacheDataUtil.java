package com.syteria.proxy.albumcomponent.ui;

import NS_MOBILE_MATERIAL.CustomAlbumItem;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * What the album pages read from an album's custom template (albumTemplateData, kept for albums
 * with individual set) and its sharing state: the template's header cover, list background and
 * items, and the cover of a shared album.
 */
public class AlbumCacheDataUtil
{
  public AlbumCacheDataUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * True guarantees albumTemplateData is non-null, which the other template getters rely on.
   */
  public static boolean hasTemplate(AlbumCacheData paramAlbumCacheData)
  {
    return (paramAlbumCacheData != null) && (paramAlbumCacheData.individual != 0L) && (paramAlbumCacheData.albumTemplateData != null);
  }

  /**
   * The template's large image, shown as the header cover; null when there is none.
   */
  public static String getTemplateCoverUrl(AlbumCacheData paramAlbumCacheData)
  {
    if ((!hasTemplate(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge == null) || (TextUtils.isEmpty(paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge.strUrl)))
      return null;
    return paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge.strUrl;
  }

  /**
   * The template's middle image, shown behind the photo list; null when there is none.
   */
  public static String getBackgroundUrl(AlbumCacheData paramAlbumCacheData)
  {
    if ((!hasTemplate(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.stTmpBgImageMiddle == null) || (TextUtils.isEmpty(paramAlbumCacheData.albumTemplateData.stTmpBgImageMiddle.strUrl)))
      return null;
    return paramAlbumCacheData.albumTemplateData.stTmpBgImageMiddle.strUrl;
  }

  public static boolean hasCustomBackground(AlbumCacheData paramAlbumCacheData)
  {
    return !TextUtils.isEmpty(getBackgroundUrl(paramAlbumCacheData));
  }

  /**
   * The template's items in display order, or null for none. The stored list itself is returned.
   */
  public static ArrayList getTemplateItems(AlbumCacheData paramAlbumCacheData)
  {
    if ((!hasTemplate(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.vecItems == null) || (paramAlbumCacheData.albumTemplateData.vecItems.isEmpty()))
      return null;
    return paramAlbumCacheData.albumTemplateData.vecItems;
  }

  /**
   * The first item of type 5, the one that styles the photo list's date rows (the header skips
   * it); null when the template has none.
   */
  public static CustomAlbumItem getCustomAlbumItem(AlbumCacheData paramAlbumCacheData)
  {
    ArrayList localArrayList = getTemplateItems(paramAlbumCacheData);
    if (localArrayList == null)
      return null;
    for (int i = 0; i < localArrayList.size(); i++)
    {
      CustomAlbumItem localCustomAlbumItem = (CustomAlbumItem)localArrayList.get(i);
      if ((localCustomAlbumItem != null) && (localCustomAlbumItem.iItemType == 5))
        return localCustomAlbumItem;
    }
    return null;
  }

  public static boolean isSharedAlbumData(AlbumCacheData paramAlbumCacheData)
  {
    return (paramAlbumCacheData != null) && (paramAlbumCacheData.isSharingAlbumOnUI());
  }

  public static String getCoverUrl(AlbumCacheData paramAlbumCacheData)
  {
    if (paramAlbumCacheData == null)
      return null;
    return paramAlbumCacheData.getLloc();
  }
}
