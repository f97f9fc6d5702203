package com.syteria.album.data;

import NS_MOBILE_PHOTO.Album;

import android.text.TextUtils;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.AlbumCacheHolder;

/**
 * The album pages' data cache: each owner's albums in list order and the albums' social info,
 * kept for the life of the process. AlbumManager holds it as albumCache; its response handlers
 * write what the server sent and the pages read it back before or instead of a request.
 */
public class AlbumCacheDataManager
{
  private final HashMap<Long, ArrayList<AlbumCacheData>> ownerAlbums = new HashMap<Long, ArrayList<AlbumCacheData>>();
  private final HashMap<String, AlbumSocialInfoCacheData> socialInfos = new HashMap<String, AlbumSocialInfoCacheData>();
  private final HashMap<String, ArrayList> photoLists = new HashMap<String, ArrayList>();
  private final HashMap<String, ArrayList<PhotoCategorySinglePicInfo>> categoryPics = new HashMap<String, ArrayList<PhotoCategorySinglePicInfo>>();
  private final HashMap<Long, ArrayList<PhotoCategorySummaryInfo>> categorySummaries = new HashMap<Long, ArrayList<PhotoCategorySummaryInfo>>();

  public AlbumCacheDataManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AlbumCacheDataManager getInstance()
  {
    return AlbumCacheHolder.getCacheManager();
  }

  /**
   * An owner uin of 0 looks the album up among every owner's albums.
   */
  public synchronized AlbumCacheData getAlbum(long ownerUin, String albumId)
  {
    if (TextUtils.isEmpty(albumId))
      return null;
    Iterator<ArrayList<AlbumCacheData>> localIterator = this.ownerAlbums.values().iterator();
    while (localIterator.hasNext())
    {
      ArrayList<AlbumCacheData> localArrayList = localIterator.next();
      int i = indexOf(localArrayList, albumId);
      if ((i >= 0) && ((ownerUin == 0L) || (localArrayList.get(i).ownerUin == ownerUin)))
        return localArrayList.get(i);
    }
    return null;
  }

  /**
   * A copy of the owner's cached album list, or null when nothing is cached for that owner.
   */
  public synchronized ArrayList getCachedAlbums(long ownerUin)
  {
    ArrayList<AlbumCacheData> localArrayList = this.ownerAlbums.get(Long.valueOf(ownerUin));
    if (localArrayList == null)
      return null;
    return new ArrayList<AlbumCacheData>(localArrayList);
  }

  /**
   * Replaces the cached copy in place; an album not cached yet goes to the head of its owner's
   * list, where a newly created album shows.
   */
  public synchronized void saveAlbumCache(AlbumCacheData album)
  {
    if ((album == null) || (TextUtils.isEmpty(album.albumid)))
      return;
    ArrayList<AlbumCacheData> localArrayList = this.ownerAlbums.get(Long.valueOf(album.ownerUin));
    if (localArrayList == null)
    {
      localArrayList = new ArrayList<AlbumCacheData>();
      this.ownerAlbums.put(Long.valueOf(album.ownerUin), localArrayList);
    }
    int i = indexOf(localArrayList, album.albumid);
    if (i >= 0)
      localArrayList.set(i, album);
    else
      localArrayList.add(0, album);
  }

  public void saveAlbum(Album album)
  {
    if (album != null)
      saveAlbumCache(AlbumCacheData.createFromResponse(album));
  }

  /**
   * A first page replaces the owner's list; a following page (getMore) is appended to it.
   */
  public synchronized void saveAlbumList(long ownerUin, ArrayList albums, boolean getMore)
  {
    ArrayList<AlbumCacheData> localArrayList = this.ownerAlbums.get(Long.valueOf(ownerUin));
    if ((localArrayList == null) || (!getMore))
    {
      localArrayList = new ArrayList<AlbumCacheData>();
      this.ownerAlbums.put(Long.valueOf(ownerUin), localArrayList);
    }
    if (albums == null)
      return;
    for (Object localObject : albums)
    {
      AlbumCacheData localAlbumCacheData = (AlbumCacheData)localObject;
      localAlbumCacheData.ownerUin = ownerUin;
      int i = indexOf(localArrayList, localAlbumCacheData.albumid);
      if (i >= 0)
        localArrayList.set(i, localAlbumCacheData);
      else
        localArrayList.add(localAlbumCacheData);
    }
  }

  /**
   * Drops the album from every owner's list together with its social info.
   */
  public synchronized void removeAlbum(String albumId)
  {
    if (TextUtils.isEmpty(albumId))
      return;
    Iterator<ArrayList<AlbumCacheData>> localIterator = this.ownerAlbums.values().iterator();
    while (localIterator.hasNext())
    {
      ArrayList<AlbumCacheData> localArrayList = localIterator.next();
      int i = indexOf(localArrayList, albumId);
      if (i >= 0)
        localArrayList.remove(i);
    }
    this.socialInfos.remove(albumId);
  }

  /**
   * A copy of the album's cached photos, or null when none are cached.
   */
  public synchronized ArrayList getPhotoList(String albumId)
  {
    ArrayList localArrayList = this.photoLists.get(albumId);
    if (localArrayList == null)
      return null;
    return new ArrayList(localArrayList);
  }

  /**
   * Keeps a copy of the album's photos as last loaded.
   */
  public synchronized void savePhotoList(String albumId, ArrayList photos)
  {
    if ((albumId != null) && (photos != null))
      this.photoLists.put(albumId, new ArrayList(photos));
  }

  public synchronized AlbumSocialInfoCacheData getSocialInfo(String albumId)
  {
    if (albumId == null)
      return null;
    return this.socialInfos.get(albumId);
  }

  /**
   * A null info or one without album id is not stored.
   */
  public synchronized void saveSocialInfo(AlbumSocialInfoCacheData info)
  {
    if ((info != null) && (info.albumid != null))
      this.socialInfos.put(info.albumid, info);
  }

  /**
   * A copy of one category's cached photos of the given list kind, from start on; a count of 0 or
   * less takes all of them. Nothing cached gives an empty list.
   */
  public synchronized ArrayList getCategoryPics(long ownerUin, int categoryType, String categoryId, int listKind, int start, int count)
  {
    ArrayList<PhotoCategorySinglePicInfo> localArrayList1 = new ArrayList<PhotoCategorySinglePicInfo>();
    ArrayList<PhotoCategorySinglePicInfo> localArrayList2 = this.categoryPics.get(categoryKey(categoryType, categoryId, listKind));
    if (localArrayList2 == null)
      return localArrayList1;
    for (int i = Math.max(start, 0); (i < localArrayList2.size()) && ((count <= 0) || (localArrayList1.size() < count)); i++)
      localArrayList1.add(localArrayList2.get(i));
    return localArrayList1;
  }

  /**
   * Drops the photo (by lloc) from its category's cached list of the given kind.
   */
  public synchronized void removeCategoryPic(PhotoCategorySinglePicInfo pic, int listKind)
  {
    if (pic == null)
      return;
    removeCategoryPic(pic, pic.categoryId, listKind);
  }

  private void removeCategoryPic(PhotoCategorySinglePicInfo pic, String categoryId, int listKind)
  {
    ArrayList<PhotoCategorySinglePicInfo> localArrayList = this.categoryPics.get(categoryKey(pic.categoryType, categoryId, listKind));
    if (localArrayList == null)
      return;
    Iterator<PhotoCategorySinglePicInfo> localIterator = localArrayList.iterator();
    while (localIterator.hasNext())
      if (TextUtils.equals(localIterator.next().lloc, pic.lloc))
        localIterator.remove();
  }

  /**
   * Replaces the cached copy of the photo (by lloc) in its category's list of the given kind.
   */
  public synchronized void updateCategoryPic(PhotoCategorySinglePicInfo pic, int listKind)
  {
    if (pic == null)
      return;
    ArrayList<PhotoCategorySinglePicInfo> localArrayList = this.categoryPics.get(categoryKey(pic.categoryType, pic.categoryId, listKind));
    if (localArrayList == null)
      return;
    for (int i = 0; i < localArrayList.size(); i++)
      if (TextUtils.equals(localArrayList.get(i).lloc, pic.lloc))
        localArrayList.set(i, pic);
  }

  /**
   * Replaces the owner's cached category of the same type and id; a category not cached yet goes
   * to the end of the owner's list.
   */
  public synchronized void saveCategorySummary(PhotoCategorySummaryInfo info)
  {
    if (info == null)
      return;
    ArrayList<PhotoCategorySummaryInfo> localArrayList = this.categorySummaries.get(Long.valueOf(info.uin));
    if (localArrayList == null)
    {
      localArrayList = new ArrayList<PhotoCategorySummaryInfo>();
      this.categorySummaries.put(Long.valueOf(info.uin), localArrayList);
    }
    for (int i = 0; i < localArrayList.size(); i++)
      if ((localArrayList.get(i).categoryType == info.categoryType) && (TextUtils.equals(localArrayList.get(i).categoryId, info.categoryId)))
      {
        localArrayList.set(i, info);
        return;
      }
    localArrayList.add(info);
  }

  /**
   * Moves the photo (by lloc) from its list of the given kind under oldCategoryId to the list under
   * its current categoryId, replacing a cached copy there or appending it.
   */
  public synchronized void saveCategoryPic(PhotoCategorySinglePicInfo pic, int listKind, String oldCategoryId)
  {
    if (pic == null)
      return;
    removeCategoryPic(pic, oldCategoryId, listKind);
    String str = categoryKey(pic.categoryType, pic.categoryId, listKind);
    ArrayList<PhotoCategorySinglePicInfo> localArrayList2 = this.categoryPics.get(str);
    if (localArrayList2 == null)
    {
      localArrayList2 = new ArrayList<PhotoCategorySinglePicInfo>();
      this.categoryPics.put(str, localArrayList2);
    }
    for (int i = 0; i < localArrayList2.size(); i++)
      if (TextUtils.equals(localArrayList2.get(i).lloc, pic.lloc))
      {
        localArrayList2.set(i, pic);
        return;
      }
    localArrayList2.add(pic);
  }

  /**
   * A copy of the owner's cached categories in list order; nothing cached gives an empty list.
   */
  public synchronized ArrayList getCategorySummaries(long ownerUin)
  {
    ArrayList<PhotoCategorySummaryInfo> localArrayList = this.categorySummaries.get(Long.valueOf(ownerUin));
    if (localArrayList == null)
      return new ArrayList<PhotoCategorySummaryInfo>();
    return new ArrayList<PhotoCategorySummaryInfo>(localArrayList);
  }

  private static String categoryKey(int categoryType, String categoryId, int listKind)
  {
    return categoryType + "_" + categoryId + "_" + listKind;
  }

  private static int indexOf(ArrayList<AlbumCacheData> albums, String albumId)
  {
    for (int i = 0; i < albums.size(); i++)
      if (TextUtils.equals(albums.get(i).albumid, albumId))
        return i;
    return -1;
  }
}
