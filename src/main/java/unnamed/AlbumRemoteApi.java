/*
 * Declares the album calls a remote caller can make; each one ends with a Callback that receives
 * the result. In AlbumRemoteImpl, the loadCached methods answer at once from the local cache. The
 * category, photo list, page info, feed and search methods there start network requests whose
 * listeners call back later.
 */
package unnamed;

import com.syteria.album.business.search.SearchFilterComposition;

import cooperation.qzone.remote.Callback;

import java.util.HashMap;

public abstract interface AlbumRemoteApi
{
  /**
   * AlbumRemoteImpl gives this an empty body, so passing a callback here does not stop results
   * from requests already started.
   */
  public abstract void ignoreCallback(Callback paramCallback);

  public abstract void loadCachedAlbumPhotos(Long paramLong, String paramString, Integer paramInteger1, Integer paramInteger2, Callback paramCallback);

  public abstract void loadCachedCategoryPics(Long paramLong, Integer paramInteger1, String paramString, Integer paramInteger2, Integer paramInteger3, Callback paramCallback);

  public abstract void loadCachedPhotoList(Long paramLong, Integer paramInteger1, Integer paramInteger2, Integer paramInteger3, Callback paramCallback);

  public abstract void loadCategoryDetail(Long paramLong, Integer paramInteger, String paramString, Callback paramCallback);

  public abstract void loadNewerPhotos(Long paramLong, Callback paramCallback);

  public abstract void loadOlderPhotos(Long paramLong, Callback paramCallback);

  public abstract void loadPhotoPageInfo(Long paramLong, Integer paramInteger, Callback paramCallback);

  public abstract void logAdvPicClick(Integer paramInteger1, String paramString, Integer paramInteger2, Callback paramCallback);

  /**
   * paramInteger7 selects which feed request AlbumRemoteImpl builds, and paramInteger8 refines the
   * 0 case; see requestPhotoFeed there.
   */
  public abstract void requestPhotoFeed(Long paramLong, String paramString1, String paramString2, String paramString3, Integer paramInteger1, Integer paramInteger2, Integer paramInteger3, Integer paramInteger4, Integer paramInteger5, String paramString4, HashMap paramHashMap, Integer paramInteger6, String paramString5, Integer paramInteger7, Long paramLong1, Integer paramInteger8, Long paramLong2, Callback paramCallback);

  public abstract void searchPhotos(Long paramLong, String paramString1, SearchFilterComposition paramSearchFilterComposition, String paramString2, Callback paramCallback);
}
