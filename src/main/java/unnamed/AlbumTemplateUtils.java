/*
 * Reads template banner, background, item and photo-frame data from an AlbumCacheData. Every
 * getter first goes through isTemplateAlbum, which checks the data and both template objects for
 * null, so the getters can then read albumTemplateData without checks of their own. Each getter
 * returns null when the album fails that test or the wanted value is missing.
 */
package unnamed;

import NS_MOBILE_MATERIAL.CustomAlbumItem;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.ArrayList;
import java.util.Iterator;

public class AlbumTemplateUtils
{
  public static String getBannerUrl(AlbumCacheData paramAlbumCacheData)
  {
    // Besides the template test, this needs a banner with a non-empty URL, otherwise it returns
    // null.
    if ((isTemplateAlbum(paramAlbumCacheData)) && (paramAlbumCacheData.albumTemplate != null) && (paramAlbumCacheData.albumTemplate.stBanner != null) && (!TextUtils.isEmpty(paramAlbumCacheData.albumTemplate.stBanner.strUrl)))
      return paramAlbumCacheData.albumTemplate.stBanner.strUrl;
    return null;
  }

  public static String getBackgroundLargeUrl(AlbumCacheData paramAlbumCacheData)
  {
    if ((isTemplateAlbum(paramAlbumCacheData)) && (paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge != null) && (!TextUtils.isEmpty(paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge.strUrl)))
      return paramAlbumCacheData.albumTemplateData.stTmpBgImageLarge.strUrl;
    return null;
  }

  public static boolean isTemplateAlbum(AlbumCacheData paramAlbumCacheData)
  {
    // All five conditions must hold: non-null data, a non-zero individual field,
    // AdapterFactory.albumTypeOf returning 1, and non-null albumTemplate and albumTemplateData.
    return (paramAlbumCacheData != null) && (paramAlbumCacheData.individual != 0L) && (AdapterFactory.albumTypeOf(paramAlbumCacheData.albumtype) == 1) && (paramAlbumCacheData.albumTemplate != null) && (paramAlbumCacheData.albumTemplateData != null);
  }

  public static String getBackgroundMiddleUrl(AlbumCacheData paramAlbumCacheData)
  {
    // Unlike getBackgroundLargeUrl, this makes no emptiness check, so an empty or null strUrl is
    // returned as it is.
    if ((!isTemplateAlbum(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.stTmpBgImageMiddle == null))
      return null;
    return paramAlbumCacheData.albumTemplateData.stTmpBgImageMiddle.strUrl;
  }

  public static ArrayList getTemplateItems(AlbumCacheData paramAlbumCacheData)
  {
    // An empty list is reported as null, so callers only need to test for null. Otherwise the
    // data's own list is returned, not a copy.
    if ((!isTemplateAlbum(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.vecItems == null) || (paramAlbumCacheData.albumTemplateData.vecItems.isEmpty()))
      return null;
    return paramAlbumCacheData.albumTemplateData.vecItems;
  }

  public static CustomAlbumItem findItemOfType5(AlbumCacheData paramAlbumCacheData)
  {
    ArrayList localArrayList = getTemplateItems(paramAlbumCacheData);
    if ((localArrayList == null) || (localArrayList.isEmpty()))
      return null;
    Iterator localIterator = localArrayList.iterator();
    while (localIterator.hasNext())
    {
      CustomAlbumItem localCustomAlbumItem = (CustomAlbumItem)localIterator.next();
      // Null entries are skipped and the first item with iItemType 5 is returned; later matches
      // are ignored.
      if ((localCustomAlbumItem != null) && (localCustomAlbumItem.iItemType == 5))
        return localCustomAlbumItem;
    }
    return null;
  }

  public static ArrayList getPhotoFrameViews(AlbumCacheData paramAlbumCacheData)
  {
    if ((!isTemplateAlbum(paramAlbumCacheData)) || (paramAlbumCacheData.albumTemplateData.vecPhotoFrameView == null) || (paramAlbumCacheData.albumTemplateData.vecPhotoFrameView.isEmpty()))
      return null;
    return paramAlbumCacheData.albumTemplateData.vecPhotoFrameView;
  }
}
