package com.syteria.proxy.albumcomponent.manager;

import NS_MOBILE_FEEDS.mobile_applist_req;
import NS_MOBILE_FEEDS.mobile_applist_rsp;
import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.del_batch_photo_req;
import NS_MOBILE_PHOTO.get_photo_list_2_rsp;
import NS_MOBILE_PHOTO.CategoryOpReq;
import NS_MOBILE_PHOTO.cluster_identify_face_req;
import NS_MOBILE_PHOTO.get_all_feedsphoto_ex_req;
import NS_MOBILE_VIDEO.get_video_list_req;
import NS_MOBILE_PHOTO.GetCategoryDetailReq;
import NS_MOBILE_PHOTO.ListAllCategoryReq;

import android.os.Handler;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneCategoryIdentifyReq;
import com.syteria.album.protocol.QZoneCategoryOpReq;
import com.syteria.album.protocol.QZoneOptAlbumRequest;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.album.protocol.QZoneGetCategoryDetailReq;
import com.syteria.album.protocol.QZoneListAllCategoryReq;
import com.syteria.album.protocol.QZoneAlbumListRequest;
import com.syteria.album.protocol.QZoneQueryAlbumRequest;
import com.syteria.album.protocol.QzoneAlbumRecentAllPhotoRequest;
import com.syteria.album.protocol.QZoneGetVideoListRequest;
import com.syteria.album.protocol.QzoneBatchDeleteVideoRequest;
import com.syteria.album.protocol.QZoneDelBatchPhotosRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.AlbumInfoUpdateHandler;
import unnamed.CreateAlbumHandler;
import unnamed.AlbumLoadCallback;
import unnamed.AlbumManagerHolder;
import unnamed.DeleteShuoShuoVideosHandler;
import unnamed.NetResponse;
import unnamed.QbossRequestListener;
import unnamed.AlbumRequestCallback;

/**
 * The album data layer: sends the album requests, lets the request's response handler write the
 * answer into albumCache, then tells the caller's callback; album changes go out as "QzoneAlbum"
 * events. It also hears the album service's task results (as its request callback listener) and
 * hands each back to its task.
 */
public class AlbumManager
  implements IQZoneServiceListener, IFeedManager$RequestCallbackListener
{
  private static final String EVENT_SOURCE = "QzoneAlbum";
  public final AlbumCacheDataManager albumCache;
  public final Object lock = new Object();
  private long lastAlbumListUin;
  private Handler lastAlbumListHandler;
  // Where each owner's album list was left (first visible row, its top offset).
  private final HashMap<Long, int[]> savedPositions = new HashMap<Long, int[]>();
  private int attachedPages;

  public AlbumManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.albumCache = AlbumCacheDataManager.getInstance();
  }

  public static AlbumManager getInstance()
  {
    return AlbumManagerHolder.getAlbumManager();
  }

  /**
   * Posts what and params to the listeners of the album event source.
   */
  public void notifyEvent(int what, Object[] params)
  {
    notifyEvent(EVENT_SOURCE, what, params);
  }

  public void notifyEvent(String source, int what, Object[] params)
  {
    EventCenter.getInstance().post(new EventSource(source, this), what, params);
  }

  public void notifyChanged(int what)
  {
    notifyEvent(what, null);
  }

  /**
   * The album feature bits of a photo list response. Nothing reads a single bit, so the mask is
   * kept as the server sent it.
   */
  public static long parseFeatures(long features)
  {
    return features;
  }

  /**
   * An album page opens on the manager (attach) or closes (detach); once the last one has closed,
   * the list positions kept for the pages are dropped.
   */
  public void attach()
  {
    synchronized (this.lock)
    {
      this.attachedPages += 1;
    }
  }

  public void detach()
  {
    synchronized (this.lock)
    {
      if ((this.attachedPages > 0) && (--this.attachedPages == 0))
        this.savedPositions.clear();
    }
  }

  public AlbumCacheData getAlbumData(long ownerUin, String albumId)
  {
    return this.albumCache.getAlbum(ownerUin, albumId);
  }

  public void saveAlbumData(AlbumCacheData album)
  {
    this.albumCache.saveAlbumCache(album);
  }

  /**
   * Puts the new cover on the owner's cached album.
   */
  public void updateAlbum(long ownerUin, String albumId, String coverUrl)
  {
    AlbumCacheData album = getAlbumData(ownerUin, albumId);
    if (album != null)
    {
      album.coverUrl.url = coverUrl;
      saveAlbumData(album);
    }
  }

  /**
   * Marks the cached album whose photos were just added from this app; the album list shows the
   * mark (AlbumCacheData.isJustUploaded).
   */
  public void setAlbumUpdated(String albumId, boolean updated)
  {
    AlbumCacheData album = getAlbumData(0L, albumId);
    if (album != null)
      album.albumUpdated = updated;
  }

  /**
   * The logged-in user's album from the cache, handed to the callback; the refer is unused here.
   */
  public void loadAlbum(String albumId, String refer, AlbumLoadCallback callback)
  {
    callback.onLoadAlbum(getAlbumData(LoginData.getInstance().getUin(), albumId));
  }

  /**
   * Creates the album; the callback's response data is an AddAlbumResult with the new id. Once
   * taken, the album is cached in the user's list and goes out as event 1.
   */
  public void createAlbum(Album album, AlbumRequestCallback callback)
  {
    QZoneOptAlbumRequest localQZoneOptAlbumRequest = new QZoneOptAlbumRequest(album, 12, "createAlbum", album.name, album.desc, album.priv, -1111);
    localQZoneOptAlbumRequest.addParam("album", album);
    sendRequest(localQZoneOptAlbumRequest, new CreateAlbumHandler(this), callback);
  }

  /**
   * Saves the edited name, description, rights and kind of the album; once taken, the album is
   * cached and goes out as event 2.
   */
  public void editAlbum(Album album, AlbumRequestCallback callback)
  {
    QZoneOptAlbumRequest localQZoneOptAlbumRequest = new QZoneOptAlbumRequest(album, 13, "editAlbum", album.name, album.desc, album.priv, -1111);
    localQZoneOptAlbumRequest.addParam("album", album);
    sendRequest(localQZoneOptAlbumRequest, new AlbumInfoUpdateHandler(this), callback);
  }

  public void savePositions(long ownerUin, int[] positions)
  {
    synchronized (this.lock)
    {
      this.savedPositions.put(Long.valueOf(ownerUin), positions);
    }
  }

  public int[] getSavedPositions(long ownerUin)
  {
    synchronized (this.lock)
    {
      return this.savedPositions.get(Long.valueOf(ownerUin));
    }
  }

  /**
   * Keeps the album an entry page was opened with (the entry the page environment hands over) in
   * the album cache; an entry that is no album is ignored.
   */
  public void addAlbumEntry(Object entry)
  {
    if (entry instanceof AlbumCacheData)
      saveAlbumData((AlbumCacheData) entry);
  }

  public AlbumSocialInfoCacheData getSocialInfo(String albumId)
  {
    return this.albumCache.getSocialInfo(albumId);
  }

  public void saveSocialInfo(AlbumSocialInfoCacheData info)
  {
    this.albumCache.saveSocialInfo(info);
  }

  /**
   * The owner's album list, first page; the answer reaches the handler as 999914.
   */
  public void requestAlbumList(long uin, Handler handler, int type)
  {
    this.lastAlbumListUin = uin;
    this.lastAlbumListHandler = handler;
    HashMap<String, Object> localHashMap = new HashMap<String, Object>();
    localHashMap.put("type", Integer.valueOf(type));
    sendAlbumList(uin, null, false, localHashMap, new HandlerCallback(handler, 999914));
  }

  /**
   * Without an album id this is the owner's album list; with one it queries that album, whose
   * answer reaches the handler as 999969.
   */
  public void requestAlbumData(long uin, Handler handler, String albumId, int type)
  {
    if (TextUtils.isEmpty(albumId))
    {
      requestAlbumList(uin, handler, type);
      return;
    }
    QZoneQueryAlbumRequest localQZoneQueryAlbumRequest = new QZoneQueryAlbumRequest(albumId, 0);
    localQZoneQueryAlbumRequest.setHostUin(uin);
    localQZoneQueryAlbumRequest.addParam("uin", Long.valueOf(uin));
    localQZoneQueryAlbumRequest.addParam("albumId", albumId);
    localQZoneQueryAlbumRequest.addParam("type", Integer.valueOf(type));
    sendRequest(localQZoneQueryAlbumRequest, null, new HandlerCallback(handler, 999969));
  }

  /**
   * First page of the owner's album list; refer travels as the request's refer.
   */
  public void requestAlbumPhotosByName(long uin, String refer, int type, HashMap busiParam, AlbumRequestCallback callback)
  {
    HashMap<String, Object> localHashMap = new HashMap<String, Object>();
    if (busiParam != null)
      localHashMap.putAll(busiParam);
    localHashMap.put("type", Integer.valueOf(type));
    sendAlbumList(uin, refer, false, localHashMap, callback);
  }

  /**
   * The following page of the owner's album list.
   */
  public void requestAlbumPhotos(long uin, int type, HashMap busiParam, AlbumRequestCallback callback)
  {
    HashMap<String, Object> localHashMap = new HashMap<String, Object>();
    if (busiParam != null)
      localHashMap.putAll(busiParam);
    localHashMap.put("type", Integer.valueOf(type));
    sendAlbumList(uin, null, true, localHashMap, callback);
  }

  /**
   * The owner's recently posted photos, first page or the following one; refer travels as the
   * request's refer. The answer reaches the handler as 999914 (first page) or 999916 (more), the
   * codes the album service gives its recent-list tasks.
   */
  public void requestRecentPhotos(long uin, Handler handler, String refer, boolean getMore)
  {
    QzoneAlbumRecentAllPhotoRequest localRequest = new QzoneAlbumRecentAllPhotoRequest(new get_all_feedsphoto_ex_req());
    localRequest.setHostUin(uin);
    localRequest.setGetMore(getMore);
    if (refer != null)
      localRequest.setRefer(refer);
    localRequest.addParam("uin", Long.valueOf(uin));
    sendRequest(localRequest, null, new HandlerCallback(handler, getMore ? 999916 : 999914));
  }

  /**
   * The owner's video list, first page or the following one; the answer reaches the handler as
   * 1000080 (first page) or 1000081 (more), the codes the video service gives its list tasks.
   */
  public void requestVideoList(long uin, Handler handler, boolean getMore)
  {
    QZoneGetVideoListRequest localRequest = new QZoneGetVideoListRequest(new get_video_list_req());
    localRequest.setHostUin(uin);
    localRequest.setGetMore(getMore);
    localRequest.addParam("uin", Long.valueOf(uin));
    sendRequest(localRequest, null, new HandlerCallback(handler, getMore ? 1000081 : 1000080));
  }

  /**
   * Asks again for the album list last requested through requestAlbumList.
   */
  public void refreshAlbumList()
  {
    if (this.lastAlbumListUin != 0L)
      requestAlbumList(this.lastAlbumListUin, this.lastAlbumListHandler, 0);
  }

  /**
   * Deletes the logged-in user's short-post videos by id; on success the ids go out as event 4.
   */
  public void deleteVideos(ArrayList<String> videoIds, AlbumRequestCallback callback)
  {
    QzoneBatchDeleteVideoRequest localQzoneBatchDeleteVideoRequest = new QzoneBatchDeleteVideoRequest(LoginData.getInstance().getUin(), videoIds);
    localQzoneBatchDeleteVideoRequest.addParam("videoList", videoIds);
    sendRequest(localQzoneBatchDeleteVideoRequest, new DeleteShuoShuoVideosHandler(this), callback);
  }

  /**
   * Deletes videos of an album (by their llocs) as a batch photo delete; on success the ids go out
   * as event 4.
   */
  public void deleteVideos(String albumId, ArrayList<String> llocs, ArrayList<String> videoIds, AlbumRequestCallback callback)
  {
    QZoneDelBatchPhotosRequest localRequest = new QZoneDelBatchPhotosRequest(new del_batch_photo_req());
    localRequest.addParam("albumid", albumId);
    localRequest.addParam("llocs", llocs);
    localRequest.addParam("videoList", videoIds);
    sendRequest(localRequest, new DeleteShuoShuoVideosHandler(this), callback);
  }

  /**
   * One page of the photos of each category in subReqs (category type to its request item); the
   * answer reaches the handler as 1000202, a following page (getMore) as well.
   */
  public void getCategoryDetail(Handler handler, long uin, Map subReqs, boolean getMore)
  {
    QZoneGetCategoryDetailReq localQZoneGetCategoryDetailReq = new QZoneGetCategoryDetailReq(new GetCategoryDetailReq());
    localQZoneGetCategoryDetailReq.setHostUin(uin);
    localQZoneGetCategoryDetailReq.setGetMore(getMore);
    localQZoneGetCategoryDetailReq.addParam("uin", Long.valueOf(uin));
    localQZoneGetCategoryDetailReq.addParam("subReqs", subReqs);
    sendRequest(localQZoneGetCategoryDetailReq, null, new HandlerCallback(handler, 1000202));
  }

  /**
   * One operation on the category (its kind as the op type): the photos to take out by category
   * id, or the friend uin and remark it is linked to; the answer reaches the handler as 1000203.
   */
  public void modifyCategory(Handler handler, long uin, int operationType, Map photos, PhotoCategorySummaryInfo category, String friendUin, String remark)
  {
    CategoryOpReq localCategoryOpReq = new CategoryOpReq();
    localCategoryOpReq.op_type = operationType;
    QZoneCategoryOpReq localQZoneCategoryOpReq = new QZoneCategoryOpReq(localCategoryOpReq);
    localQZoneCategoryOpReq.setHostUin(uin);
    localQZoneCategoryOpReq.addParam("uin", Long.valueOf(uin));
    localQZoneCategoryOpReq.addParam("operationType", Integer.valueOf(operationType));
    localQZoneCategoryOpReq.addParam("photos", photos);
    localQZoneCategoryOpReq.addParam("categorySummaryInfo", category);
    localQZoneCategoryOpReq.addParam("friendUin", friendUin);
    localQZoneCategoryOpReq.addParam("nick", remark);
    sendRequest(localQZoneCategoryOpReq, null, new HandlerCallback(handler, 1000203));
  }

  /**
   * The owner's categories; the first page (refresh) reaches the handler as 1000200, a following
   * one as 1000201.
   */
  public void listAllCategories(Handler handler, long uin, boolean getMore)
  {
    QZoneListAllCategoryReq localQZoneListAllCategoryReq = new QZoneListAllCategoryReq(new ListAllCategoryReq());
    localQZoneListAllCategoryReq.setHostUin(uin);
    localQZoneListAllCategoryReq.setGetMore(getMore);
    localQZoneListAllCategoryReq.addParam("uin", Long.valueOf(uin));
    sendRequest(localQZoneListAllCategoryReq, null, new HandlerCallback(handler, getMore ? 1000201 : 1000200));
  }

  /**
   * Answers an album's question: the album's first photo is asked for with the answer as its
   * password, and the callback hears whether the server let it through.
   */
  public void submitAnswer(long uin, String albumId, String answer, Map businessParams, AlbumRequestCallback callback)
  {
    sendRequest(new QZonePhotoListRequest(uin, albumId, 0, 1, "", answer, 0, businessParams), null, callback);
  }

  /**
   * One page of the album's photos, num of them from begin on in the album's sort order; a
   * following page is getMore. The album id travels with the request; the album the answer
   * comes with (its photo count with it) is cached in place of the one kept.
   */
  public void requestPhotoList(long uin, String albumId, int begin, int num, int sort, Map businessParams, boolean getMore, AlbumRequestCallback callback)
  {
    QZonePhotoListRequest localQZonePhotoListRequest = new QZonePhotoListRequest(uin, albumId, begin, num, "", null, sort, businessParams);
    localQZonePhotoListRequest.setGetMore(getMore);
    localQZonePhotoListRequest.addParam("albumId", albumId);
    sendRequest(localQZonePhotoListRequest, new QbossRequestListener()
    {
      @Override
      public boolean onResponse(AbsCompatRequest request, NetResponse response)
      {
        if ((response.getSucceed()) && (request.rsp instanceof get_photo_list_2_rsp))
          AlbumManager.this.albumCache.saveAlbum(((get_photo_list_2_rsp)request.rsp).album);
        return true;
      }
    }, callback);
  }

  /**
   * Which of the user's face categories the face with this feature belongs to; the answer reaches
   * the handler as 1000205, with recognizeTime under "key_last_cloud_recognize_time" in its bundle.
   */
  public void identifyFace(Handler handler, long uin, float[] feature, long recognizeTime)
  {
    QZoneCategoryIdentifyReq localQZoneCategoryIdentifyReq = new QZoneCategoryIdentifyReq(new cluster_identify_face_req());
    localQZoneCategoryIdentifyReq.setHostUin(uin);
    localQZoneCategoryIdentifyReq.addParam("uin", Long.valueOf(uin));
    localQZoneCategoryIdentifyReq.addParam("feature", feature);
    localQZoneCategoryIdentifyReq.addParam("key_last_cloud_recognize_time", Long.valueOf(recognizeTime));
    sendRequest(localQZoneCategoryIdentifyReq, null, new HandlerCallback(handler, 1000205));
  }

  /**
   * The owner's cached categories reach the handler as a succeeded result under what.
   */
  public void loadCategories(long ownerUin, Handler handler, int what)
  {
    QZoneResult localQZoneResult = new QZoneResult(what);
    localQZoneResult.setSucceed(true);
    localQZoneResult.setData(this.albumCache.getCategorySummaries(ownerUin));
    localQZoneResult.sendToHandler(handler);
  }

  /**
   * The cached photos of one category go out as the what event; nothing cached sends an empty
   * list.
   */
  public void requestCategoryPhotos(long uin, int categoryType, String categoryId, int listKind, int what, int start, int count)
  {
    notifyEvent(what, new Object[] { this.albumCache.getCategoryPics(uin, categoryType, categoryId, listKind, start, count) });
  }

  /**
   * The owner's cached albums go out as the what event.
   */
  public void requestCategoryList(long uin, int what)
  {
    notifyEvent(what, new Object[] { this.albumCache.getCachedAlbums(uin) });
  }

  public void removeCategoryPhoto(PhotoCategorySinglePicInfo pic, int listKind, PhotoCategorySummaryInfo category)
  {
    this.albumCache.removeCategoryPic(pic, listKind);
  }

  public void updateCategoryPhoto(PhotoCategorySinglePicInfo pic, int listKind)
  {
    this.albumCache.updateCategoryPic(pic, listKind);
  }

  /**
   * One page of the owner's album list; the albums the answer carries (each with its photo count)
   * are cached as the owner's list, a following page after those kept.
   */
  private void sendAlbumList(long uin, String refer, boolean getMore, Map params, AlbumRequestCallback callback)
  {
    mobile_applist_req localReq = new mobile_applist_req();
    localReq.uin = uin;
    QZoneAlbumListRequest localQZoneAlbumListRequest = new QZoneAlbumListRequest(localReq);
    localQZoneAlbumListRequest.setHostUin(uin);
    localQZoneAlbumListRequest.setGetMore(getMore);
    if (refer != null)
      localQZoneAlbumListRequest.setRefer(refer);
    localQZoneAlbumListRequest.addParam("uin", Long.valueOf(uin));
    Iterator localIterator = params.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      localQZoneAlbumListRequest.addParam(String.valueOf(localEntry.getKey()), localEntry.getValue());
    }
    sendRequest(localQZoneAlbumListRequest, new QbossRequestListener()
    {
      @Override
      public boolean onResponse(AbsCompatRequest request, NetResponse response)
      {
        if ((response.getSucceed()) && (request.rsp instanceof mobile_applist_rsp))
        {
          ArrayList<AlbumCacheData> albums = new ArrayList<AlbumCacheData>();
          for (Album album : ((mobile_applist_rsp)request.rsp).albums)
            albums.add(AlbumCacheData.createFromResponse(album));
          AlbumManager.this.albumCache.saveAlbumList(uin, albums, request.isGetMore());
        }
        return true;
      }
    }, callback);
  }

  /**
   * Runs the request as a task; the answer comes back through onTaskResponse.
   */
  private void sendRequest(AbsCompatRequest request, QbossRequestListener handler, AlbumRequestCallback callback)
  {
    QZoneTask localQZoneTask = new QZoneTask(request, null, this, 0);
    localQZoneTask.addParameter("handler", handler);
    localQZoneTask.addParameter("callback", callback);
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
  }

  /**
   * The response struct, parsed by its request, becomes the response data; the request's handler
   * sees the answer first, then the caller's callback.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
    AbsCompatRequest localAbsCompatRequest = (AbsCompatRequest)task.mRequest;
    QZoneResult localQZoneResult = task.getResult(0);
    if ((task.succeeded()) && (localAbsCompatRequest.rsp instanceof com.qq.taf.jce.JceStruct))
      localQZoneResult.setData(localAbsCompatRequest.onJceRespParse((com.qq.taf.jce.JceStruct)localAbsCompatRequest.rsp));
    NetResponse localNetResponse = NetResponse.wrap(localQZoneResult);
    QbossRequestListener localQbossRequestListener = (QbossRequestListener)task.getParameter("handler");
    if (localQbossRequestListener != null)
      localQbossRequestListener.onResponse(localAbsCompatRequest, localNetResponse);
    AlbumRequestCallback localRequestCallback2 = (AlbumRequestCallback)task.getParameter("callback");
    if (localRequestCallback2 != null)
      localRequestCallback2.onResponse(localAbsCompatRequest, localNetResponse, localNetResponse.getReturnCode(), localNetResponse.getMessage());
  }

  /**
   * A result of the album service's own tasks goes back to the task, which passes it on to its
   * page.
   */
  @Override
  public void onComplete(TaskWrapper task, ResultWrapper result, BaseResponseWrapper response, int type)
  {
    if (task != null)
      task.handleResult(result);
  }

  @Override
  public void onError(TaskWrapper task, ResultWrapper result)
  {
    if (task != null)
      task.handleResult(result);
  }

  /**
   * Hands the answer to a page's handler under the page's message code.
   */
  private static class HandlerCallback
    implements AlbumRequestCallback
  {
    private final Handler handler;
    private final int what;

    HandlerCallback(Handler handler, int what)
    {
      this.handler = handler;
      this.what = what;
    }

    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message)
    {
      if ((response != null) && (this.handler != null))
      {
        response.setWhat(this.what);
        if (request.getParam("key_last_cloud_recognize_time") != null)
          response.getBundle().putLong("key_last_cloud_recognize_time", ((Long)request.getParam("key_last_cloud_recognize_time")).longValue());
        response.sendToHandler(this.handler);
      }
    }
  }
}
