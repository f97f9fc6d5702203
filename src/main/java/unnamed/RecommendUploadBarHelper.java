/*
 * Keeps per-account state for the upload recommendation bar in a SharedPreferences file named
 * recom_upload_bar_close_photo: the dates of photos the user closed, POI areas serialized as JSON,
 * and the last scan time. Most keys come from buildKey as uin_name_suffix, so each album or name
 * gets its own entry per account. Groups saved by name or by ids are stored through their own
 * save() and the last one is kept in memory for getCachedGroup. The shared instance and its
 * preferences handle are created lazily, and clearCache drops both cached objects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.PoiInfo;
import com.syteria.common.account.LoginData;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.component.utils.preference.PreferenceManager;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendUploadBarHelper
{
  public static final String BABY_RECOMMEND_KEY = "key_sp_recommand_photo_for_baby";
  private static final String CLOSE_PHOTO_KEY = "close_photo";
  private static final String LAST_SCAN_TIME_KEY = "RecommendUploadBarHelper.lastScanTime";
  private static final String POI_AREA_KEY = "photo_poi_area";
  private static final String SP_NAME = "recom_upload_bar_close_photo";
  private static RecommendUploadBarHelper instance;
  /**
   * Last group passed to saveGroupByName or saveGroupByIds; only getCachedGroup reads it.
   */
  private LocalPhotoEventGroupCacheData cachedGroup;
  private SharedPreferences prefs;

  public static RecommendUploadBarHelper getInstance()
  {
    if (instance == null)
      instance = new RecommendUploadBarHelper();
    return instance;
  }

  public void saveClosePhotoDates(String paramString, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    if ((paramString == null) || (paramLocalPhotoEventGroupCacheData == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() == 0))
      return;
    // New dates are appended to what is stored, without removing duplicates: stored "100,200" plus
    // photos dated 200 and 300 gives "100,200,200,300".
    String str = getClosePhotoString(paramString);
    ArrayList localArrayList = paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas;
    StringBuilder localStringBuilder = new StringBuilder();
    if (!TextUtils.isEmpty(str))
      localStringBuilder.append(str);
    Iterator localIterator = localArrayList.iterator();
    while (localIterator.hasNext())
    {
      LocalPhotoData localLocalPhotoData = (LocalPhotoData)localIterator.next();
      // A comma goes before every date except while the builder is still empty, so a missing or
      // empty old string gives no leading comma.
      if (localStringBuilder.length() != 0)
        localStringBuilder.append(',');
      localStringBuilder.append(localLocalPhotoData.mDate);
    }
    long l = LoginData.getInstance().getUin();
    SharedPreferences.Editor localEditor = getPrefs().edit();
    localEditor.putString(buildKey(l, paramString, "close_photo"), localStringBuilder.toString());
    // commit() writes synchronously on the calling thread.
    localEditor.commit();
  }

  public List getClosePhotoUins(String paramString)
  {
    long l = LoginData.getInstance().getUin();
    ArrayList localArrayList = new ArrayList();
    // Reads the list written by saveClosePhotoDates and parses each comma-separated entry as a
    // long; nothing stored yields an empty list.
    String str = getPrefs().getString(buildKey(l, paramString, "close_photo"), null);
    if (!TextUtils.isEmpty(str))
    {
      String[] arrayOfString = str.split(",");
      int j = arrayOfString.length;
      for (int i = 0; i < j; i++)
      {
        String str1 = arrayOfString[i];
        if (str1 != null)
        {
          long l1 = Long.parseLong(str1);
          localArrayList.add(Long.valueOf(l1));
        }
      }
    }
    return localArrayList;
  }

  public String getClosePhotoString(String paramString)
  {
    long l = LoginData.getInstance().getUin();
    // Returns the raw comma-separated string, or null when nothing is stored for this uin and
    // name.
    return getPrefs().getString(buildKey(l, paramString, "close_photo"), null);
  }

  public void savePoiAreas(String paramString, List paramList)
  {
    // A null name or an empty list leaves any stored areas untouched rather than clearing them.
    if ((paramString == null) || (paramList == null) || (paramList.size() == 0))
      return;
    long l = LoginData.getInstance().getUin();
    String str = serializePoiAreas(paramList);
    SharedPreferences.Editor localEditor = getPrefs().edit();
    localEditor.putString(buildKey(l, paramString, "photo_poi_area"), str);
    localEditor.commit();
  }

  public List getPoiAreas(String paramString)
  {
    long l = LoginData.getInstance().getUin();
    ArrayList localArrayList = new ArrayList();
    // A missing entry gives an empty list; parsed areas are copied into a fresh list.
    paramString = getPrefs().getString(buildKey(l, paramString, "photo_poi_area"), null);
    if (paramString != null)
      localArrayList.addAll(parsePoiAreas(paramString));
    return localArrayList;
  }

  private String serializePoiAreas(List paramList)
  {
    if (paramList == null)
      return "";
    JSONArray localJSONArray = new JSONArray();
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      PhotoPoiArea localPhotoPoiArea = (PhotoPoiArea)localIterator.next();
      JSONObject localJSONObject = new JSONObject();
      // Each area becomes an object with six fields; if a put throws, the object keeps the fields
      // put so far and is still added to the array.
      try
      {
        localJSONObject.put("photoNum", localPhotoPoiArea.photoNum);
        localJSONObject.put("poiPhotoNum", localPhotoPoiArea.poiPhotoNum);
        localJSONObject.put("startShootTime", localPhotoPoiArea.startShootTime);
        localJSONObject.put("endShootTime", localPhotoPoiArea.endShootTime);
        localJSONObject.put("poiX", localPhotoPoiArea.poiInfo.poiX);
        localJSONObject.put("poiY", localPhotoPoiArea.poiInfo.poiY);
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      localJSONArray.put(localJSONObject);
    }
    return localJSONArray.toString();
  }

  private List parsePoiAreas(String paramString)
  {
    ArrayList localArrayList = new ArrayList();
    if (paramString != null)
    {
      try
      {
        // Parsing stops at the first malformed element, but areas parsed before it are returned; a
        // string that is not a JSON array yields an empty list.
        JSONArray localJSONArray = new JSONArray(paramString);
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          PhotoPoiArea localPhotoPoiArea = new PhotoPoiArea();
          localPhotoPoiArea.photoNum = localJSONObject.getInt("photoNum");
          localPhotoPoiArea.poiPhotoNum = localJSONObject.getInt("poiPhotoNum");
          // Shoot times are read back with getInt, so they must fit in an int.
          localPhotoPoiArea.startShootTime = localJSONObject.getInt("startShootTime");
          localPhotoPoiArea.endShootTime = localJSONObject.getInt("endShootTime");
          PoiInfo localPoiInfo = new PoiInfo();
          localPoiInfo.poiX = localJSONObject.getString("poiX");
          localPoiInfo.poiY = localJSONObject.getString("poiY");
          localPhotoPoiArea.poiInfo = localPoiInfo;
          localArrayList.add(localPhotoPoiArea);
        }
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
    return localArrayList;
  }

  private String buildKey(long paramLong, String paramString1, String paramString2)
  {
    // For uin 12345, name "album1" and suffix "close_photo" this gives "12345_album1_close_photo".
    return paramLong + "_" + paramString1 + "_" + paramString2;
  }

  private SharedPreferences getPrefs()
  {
    // The file is opened for the uin current at first use and reused afterwards, until clearCache
    // makes the next call open it again.
    if (this.prefs == null)
      this.prefs = PreferenceManager.getPreference(BaseApplication.getContext(), LoginData.getInstance().getUin(), "recom_upload_bar_close_photo");
    return this.prefs;
  }

  public void saveGroupByName(String paramString, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    if ((paramString == null) || (paramLocalPhotoEventGroupCacheData == null))
      return;
    // the uin and 45L are added as numbers before the name is appended
    paramLocalPhotoEventGroupCacheData.mUniKey = (LoginData.getInstance().getUin() + 45L + paramString);
    // For uin 100 and name "trip" the key is "145trip"; loadGroupByName builds the same string, so
    // a group is found only under the name it was saved with.
    paramLocalPhotoEventGroupCacheData.save();
    this.cachedGroup = paramLocalPhotoEventGroupCacheData;
  }

  public void saveGroupByIds(int[] paramArrayOfInt, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    if ((paramArrayOfInt == null) || (paramLocalPhotoEventGroupCacheData == null))
      return;
    // Same flow as saveGroupByName, but the key comes from
    // ShareAlbumRecomUploadPhotoUtil.buildUniKey over the id array.
    paramLocalPhotoEventGroupCacheData.mUniKey = ShareAlbumRecomUploadPhotoUtil.buildUniKey(paramArrayOfInt);
    paramLocalPhotoEventGroupCacheData.save();
    this.cachedGroup = paramLocalPhotoEventGroupCacheData;
  }

  public LocalPhotoEventGroupCacheData loadGroupByName(String paramString)
  {
    String str = LoginData.getInstance().getUin() + 45L + paramString;
    // Looks the group up in the data cache manager, not in the in-memory cachedGroup.
    return LocalPhotoEventGroupCacheData.getDataCacheMgr().getGroupByUniKey(str);
  }

  public boolean isSamePoiArea(PhotoPoiArea paramPhotoPoiArea1, PhotoPoiArea paramPhotoPoiArea2)
  {
    // A null on either side counts as the same area; otherwise all four counts and times and both
    // POI coordinate strings must match.
    return (paramPhotoPoiArea1 == null) || (paramPhotoPoiArea2 == null) || ((paramPhotoPoiArea1.startShootTime == paramPhotoPoiArea2.startShootTime) && (paramPhotoPoiArea1.endShootTime == paramPhotoPoiArea2.endShootTime) && (paramPhotoPoiArea1.photoNum == paramPhotoPoiArea2.photoNum) && (paramPhotoPoiArea1.poiPhotoNum == paramPhotoPoiArea2.poiPhotoNum) && (paramPhotoPoiArea1.poiInfo.poiX.equals(paramPhotoPoiArea2.poiInfo.poiX)) && (paramPhotoPoiArea1.poiInfo.poiY.equals(paramPhotoPoiArea2.poiInfo.poiY)));
  }

  public void saveLastScanTime(long paramLong)
  {
    SharedPreferences.Editor localEditor = getPrefs().edit();
    localEditor.putLong("RecommendUploadBarHelper.lastScanTime", paramLong);
    localEditor.commit();
  }

  public boolean isScanIntervalExpired(long paramLong)
  {
    long l1 = getPrefs().getLong("RecommendUploadBarHelper.lastScanTime", 0L);
    long l2 = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomUploadLimitedScanTime", 0L);
    // A configured limit of 0 means never expired. With last scan 1000, limit 500 and now 1600,
    // 600 >= 500 gives true; with no saved scan the last time is 0.
    return (l2 != 0L) && (paramLong - l1 >= l2);
  }

  public LocalPhotoEventGroupCacheData getCachedGroup(String paramString)
  {
    // Returns the cached group only for a non-empty key equal to its mUniKey; otherwise null, even
    // if the group exists in storage.
    if ((!TextUtils.isEmpty(paramString)) && (this.cachedGroup != null) && (this.cachedGroup.mUniKey.equals(paramString)))
      return this.cachedGroup;
    return null;
  }

  public void clearCache()
  {
    this.prefs = null;
    this.cachedGroup = null;
  }

  /**
   * Marks, for the account uin, whether the album albumId has an upload recommendation for its
   * bar; albumClassId and albumName name the recommended event and album.
   */
  public static void showRecommend(Context context, String albumClassId, String albumId, String albumName, long uin, boolean show)
  {
    // Writes to the same preference file name as getPrefs but for the given uin and context, under
    // key uin_albumId_recom_upload; buildKey is reached through the shared instance.
    SharedPreferences.Editor localEditor = PreferenceManager.getPreference(context, uin, "recom_upload_bar_close_photo").edit();
    localEditor.putBoolean(getInstance().buildKey(uin, albumId, "recom_upload"), show);
    localEditor.commit();
  }

  public long loadLongSetting(String paramString)
  {
    // Stored through PreferenceHelper per current uin, not in this helper's file; a missing value
    // reads as 0.
    return PreferenceHelper.getLong(paramString, 0L, LoginData.getInstance().getUin());
  }

  public void saveLongSetting(String paramString, long paramLong)
  {
    PreferenceHelper.putLong(paramString, paramLong, LoginData.getInstance().getUin());
  }
}
