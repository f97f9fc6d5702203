/*
 * Serves remote album calls either by reading the local album cache or by starting requests
 * through AlbumManager. It reports to the caller's Callback as a QZoneResult whose bundle carries
 * the data. Cached loads run synchronously and always report success with a "start" offset and a
 * "cacheList". Network loads pass a per-call listener that holds the callback, except the photo
 * feed calls, which share one TypedResponseListener and attach the callback and a type number to
 * the request itself. Integer and Long arguments are unboxed, so a null one throws
 * NullPointerException before any request or callback.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import NS_MOBILE_PHOTO.GetCategoryDetailReqItem;

import com.syteria.album.business.search.SearchFilterComposition;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.remote.Callback;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AlbumRemoteImpl
  implements AlbumRemoteApi
{
  /**
   * These keys equal the literal strings passed to addParam in requestPhotoFeed and read back by
   * TypedResponseListener; the literals, not these fields, are what must match.
   */
  private static final String callbackKey = "callback";
  private static final String responseKey = "response";
  private static final String typeKey = "type";
  // shared by the photo feed requests; each request carries its own callback and type as params
  private AlbumRequestCallback responseListener = new TypedResponseListener(this);

  /**
   * Nothing is cancelled or forgotten here, so the callback still receives results from requests
   * already started.
   */
  @Override
  public void ignoreCallback(Callback paramCallback)
  {
  }

  /**
   * Reads cached photos for the album id and the two integers, converts them with
   * AlbumDataConverter and calls back before returning. "start" echoes the first integer so the
   * caller can place the page.
   */
  @Override
  public void loadCachedAlbumPhotos(Long paramLong, String paramString, Integer paramInteger1, Integer paramInteger2, Callback paramCallback)
  {
    ArrayList localArrayList = AlbumDataConverter.toParcelableList(AlbumCacheDataManager.a().a(paramString, paramInteger1.intValue(), paramInteger2.intValue()));
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setSucceed(true);
    localQZoneResult.getBundle().putInt("start", paramInteger1.intValue());
    localQZoneResult.getBundle().putParcelableArrayList("cacheList", localArrayList);
    if (paramCallback != null)
      paramCallback.onResult(localQZoneResult);
  }

  /**
   * Reads cached category pictures, unwraps them and answers synchronously. Here "start" echoes
   * paramInteger2, the value also passed to the cache read, not paramInteger1.
   */
  @Override
  public void loadCachedCategoryPics(Long paramLong, Integer paramInteger1, String paramString, Integer paramInteger2, Integer paramInteger3, Callback paramCallback)
  {
    ArrayList localArrayList1 = AlbumCacheDataManager.a().b(paramLong.longValue(), paramInteger1.intValue(), paramString, 1, paramInteger2.intValue(), paramInteger3.intValue());
    ArrayList localArrayList2 = new ArrayList();
    // A null or empty cache read skips the loop, so the caller still gets success with an empty
    // cacheList. Inside the loop, entries that are null or lack singlePicInfo are dropped; for
    // example, three entries with one null picture yield two photos.
    if ((localArrayList1 != null) && (localArrayList1.size() > 0))
    {
      Iterator localIterator = localArrayList1.iterator();
      while (localIterator.hasNext())
      {
        PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo = (PhotoCategorySinglePicInfo)localIterator.next();
        if ((localPhotoCategorySinglePicInfo == null) || (localPhotoCategorySinglePicInfo.singlePicInfo == null))
          continue;
        localArrayList2.add(localPhotoCategorySinglePicInfo.singlePicInfo);
      }
    }
    ArrayList localArrayList3 = AlbumDataConverter.toParcelableList(localArrayList2);
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setSucceed(true);
    localQZoneResult.getBundle().putInt("start", paramInteger2.intValue());
    localQZoneResult.getBundle().putParcelableArrayList("cacheList", localArrayList3);
    if (paramCallback != null)
      paramCallback.onResult(localQZoneResult);
  }

  /**
   * Same shape as loadCachedAlbumPhotos but keyed by the user number and three integers; "start"
   * echoes the first integer.
   */
  @Override
  public void loadCachedPhotoList(Long paramLong, Integer paramInteger1, Integer paramInteger2, Integer paramInteger3, Callback paramCallback)
  {
    ArrayList localArrayList = AlbumDataConverter.toParcelableList(AlbumCacheDataManager.a().a(paramLong.longValue(), paramInteger1.intValue(), paramInteger2.intValue(), paramInteger3.intValue()));
    QZoneResult localQZoneResult = new QZoneResult();
    localQZoneResult.setSucceed(true);
    localQZoneResult.getBundle().putInt("start", paramInteger1.intValue());
    localQZoneResult.getBundle().putParcelableArrayList("cacheList", localArrayList);
    if (paramCallback != null)
      paramCallback.onResult(localQZoneResult);
  }

  /**
   * Wraps the one requested category in a map keyed by its type, since requestCategoryDetail takes
   * a map of items; CategoryDetailListener converts the answer for the callback.
   */
  @Override
  public void loadCategoryDetail(Long paramLong, Integer paramInteger, String paramString, Callback paramCallback)
  {
    HashMap localHashMap = new HashMap();
    GetCategoryDetailReqItem localGetCategoryDetailReqItem = new GetCategoryDetailReqItem();
    localGetCategoryDetailReqItem.type = paramInteger.intValue();
    localGetCategoryDetailReqItem.categoryid = paramString;
    localGetCategoryDetailReqItem.page_str = "";
    localHashMap.put(paramInteger, localGetCategoryDetailReqItem);
    AlbumManager.getInstance().requestCategoryDetail(paramLong.longValue(), localHashMap, true, new CategoryDetailListener(this, paramCallback));
  }

  /**
   * Newer and older loads differ only in the number passed to requestPhotoList: 2 here and 1 in
   * loadOlderPhotos. Each listener echoes that same number as "direction" and in the event it
   * posts.
   */
  @Override
  public void loadNewerPhotos(Long paramLong, Callback paramCallback)
  {
    AlbumManager.getInstance().requestPhotoList(paramLong.longValue(), 0L, 0L, 2, new NewerPhotoListener(this, paramCallback));
  }

  @Override
  public void loadOlderPhotos(Long paramLong, Callback paramCallback)
  {
    AlbumManager.getInstance().requestPhotoList(paramLong.longValue(), 0L, 0L, 1, new OlderPhotoListener(this, paramCallback));
  }

  /**
   * PhotoPageListener forwards the serializable stored under "response" when the network answer
   * succeeds.
   */
  @Override
  public void loadPhotoPageInfo(Long paramLong, Integer paramInteger, Callback paramCallback)
  {
    AlbumManager.getInstance().requestPageInfo(paramLong.longValue(), paramInteger.intValue(), new PhotoPageListener(this, paramCallback));
  }

  /**
   * Only writes a log line and returns; the callback is not called, so a caller must not wait on
   * it.
   */
  @Override
  public void logAdvPicClick(Integer paramInteger1, String paramString, Integer paramInteger2, Callback paramCallback)
  {
    QZLog.i("REMOTECALL", " @getGdtInfo clickAlumAdvPicViewInfo");
  }

  /**
   * paramInteger7 picks the request builder and the type number that the shared listener later
   * reports. A value of 0 with paramInteger8 equal to 6 gives the sub-action request and type 75.
   * A value of 0 with any other paramInteger8 gives the plain request and type 4, which takes
   * neither paramInteger8 nor paramLong3. A value of 1 gives type 5 and 2 gives type 6. Any other
   * selector builds nothing, so the callback never fires.
   */
  @Override
  public void requestPhotoFeed(Long paramLong1, String paramString1, String paramString2, String paramString3, Integer paramInteger1, Integer paramInteger2, Integer paramInteger3, Integer paramInteger4, Integer paramInteger5, String paramString4, HashMap paramHashMap, Integer paramInteger6, String paramString5, Integer paramInteger7, Long paramLong2, Integer paramInteger8, Long paramLong3, Callback paramCallback)
  {
    switch (paramInteger7.intValue())
    {
    case 0:
      if (paramInteger8.intValue() == 6)
      {
        AbsCompatRequest localAbsCompatRequest3 = AlbumManager.getInstance().createPhotoFeedRequestWithSubAction(paramLong1.longValue(), paramString1, paramString2, paramString3, paramInteger1.intValue(), paramInteger2.intValue(), paramInteger3.intValue(), paramInteger4.intValue(), paramInteger5.intValue(), paramString4, paramHashMap, paramInteger6.intValue(), paramString5, paramLong2.longValue(), paramInteger8.intValue(), paramLong3.longValue(), this.responseListener);
        // TypedResponseListener unboxes the "type" param without a null check, so every branch
        // must add it along with the callback.
        localAbsCompatRequest3.addParam("callback", paramCallback);
        localAbsCompatRequest3.addParam("type", Integer.valueOf(75));
        return;
      }
      AbsCompatRequest localAbsCompatRequest2 = AlbumManager.getInstance().createPhotoFeedRequest(paramLong1.longValue(), paramString1, paramString2, paramString3, paramInteger1.intValue(), paramInteger2.intValue(), paramInteger3.intValue(), paramInteger4.intValue(), paramInteger5.intValue(), paramString4, paramHashMap, paramInteger6.intValue(), paramString5, paramLong2.longValue(), this.responseListener);
      localAbsCompatRequest2.addParam("callback", paramCallback);
      localAbsCompatRequest2.addParam("type", Integer.valueOf(4));
      return;
    case 1:
      AbsCompatRequest localAbsCompatRequest4 = AlbumManager.getInstance().createPhotoFeedRequestType5(paramLong1.longValue(), paramString1, paramString2, paramString3, paramInteger1.intValue(), paramInteger2.intValue(), paramInteger3.intValue(), paramInteger4.intValue(), paramInteger5.intValue(), paramString4, paramHashMap, paramInteger6.intValue(), paramString5, paramLong2.longValue(), paramInteger8.intValue(), paramLong3.longValue(), this.responseListener);
      localAbsCompatRequest4.addParam("callback", paramCallback);
      localAbsCompatRequest4.addParam("type", Integer.valueOf(5));
      return;
    case 2:
      AbsCompatRequest localAbsCompatRequest1 = AlbumManager.getInstance().createPhotoFeedRequestType6(paramLong1.longValue(), paramString1, paramString2, paramString3, paramInteger1.intValue(), paramInteger2.intValue(), paramInteger3.intValue(), paramInteger4.intValue(), paramInteger5.intValue(), paramString4, paramHashMap, paramInteger6.intValue(), paramString5, paramLong2.longValue(), paramInteger8.intValue(), paramLong3.longValue(), this.responseListener);
      localAbsCompatRequest1.addParam("callback", paramCallback);
      localAbsCompatRequest1.addParam("type", Integer.valueOf(6));
      return;
    default:
      return;
    }
  }

  /**
   * Converts the filter choice to a map, plus its typesSeq, for requestSearchPhotos. The listener
   * keeps the user number and album id so it can copy the cached album name onto each result
   * photo. A null filter composition throws before any request is made.
   */
  @Override
  public void searchPhotos(Long paramLong, String paramString, SearchFilterComposition paramSearchFilterComposition, String paramString2, Callback paramCallback)
  {
    HashMap localHashMap = paramSearchFilterComposition.toChosenItemMap();
    AlbumManager.getInstance().requestSearchPhotos(paramLong.longValue(), paramString, paramSearchFilterComposition.typesSeq, localHashMap, paramString2, new AlbumPhotoListListener(this, paramLong, paramString, paramCallback), true);
  }
}
