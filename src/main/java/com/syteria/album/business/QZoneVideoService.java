/*
 * Keeps a per-account database cache of video entries and runs video list and batch-delete
 * requests as tasks on the business looper. Write-operation events (1 add, 2 feed published, 13
 * queue task done) update the cache, and the refreshed list is posted to this service's observers
 * as event 1 with params [list, flag, extra info, optional tag]. Tasks carry types 50 (list), 51
 * (list, get more) and 52 (batch delete); their responses return through onTaskResponse to the
 * listener saved by the latest sendRequest. Cache managers are opened lazily and reopened when the
 * logged-in account changes or a manager was closed. registerEvents must be called for events to
 * arrive, and release undoes both the subscription and the open managers.
 */
package com.syteria.album.business;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import NS_MOBILE_VIDEO.batch_del_videos_req;
import NS_MOBILE_VIDEO.get_video_list_req;

import android.os.Bundle;
import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.model.VideoCacheData;
import com.syteria.album.protocol.QZoneGetVideoListRequest;
import com.syteria.album.protocol.QzoneBatchDeleteVideoRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observable;
import com.syteria.common.event.Observer;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.manager.IAlbumManager;
import com.syteria.proxy.feedcomponent.adapter.FeedRepsponseWrapper;
import com.syteria.proxy.feedcomponent.adapter.TaskWrapper;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.publish.business.UploadTaskBatchUtil;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.DbCacheRef;

public class QZoneVideoService extends Observable
  implements IQZoneServiceListener, Observer, IAlbumManager.IEnvironment
{
  private static final String TAG = QZoneVideoService.class.getName();
  /**
   * Used only for album ordering in updateSortOrder and for closing in release.
   */
  private final DbCacheRef albumListCache;
  /**
   * Overwritten by every sendRequest, so all pending list and delete tasks report to the most
   * recent caller's listener.
   */
  private IFeedManager$RequestCallbackListener callbackListener;
  private final DbCacheRef videoListCache = new DbCacheRef("TABLE_VIDEO_LIST", VideoCacheData.class);
  /**
   * Account last passed to updateTimestampOrder; starts at 0, so a first call with 0 does not set
   * the ordering.
   */
  private long uin;

  public QZoneVideoService()
  {
    super("QzoneVideo");
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.albumListCache = new DbCacheRef("TABLE_ALBUMLIST", AlbumCacheData.class);
  }

  /**
   * openTime holds the account number the manager was opened for. A new manager is fetched when
   * that account differs from the logged-in one, or the manager is missing or closed, and the
   * ref's close listener is attached to it. A null ref is ignored.
   */
  private void refreshCache(DbCacheRef paramDbCacheRef)
  {
    if (paramDbCacheRef != null)
    {
      long l = LoginData.getInstance().getUin();
      if ((l != paramDbCacheRef.openTime) || (paramDbCacheRef.cacheManager == null) || (!paramDbCacheRef.cacheManager.isOpen()))
      {
        paramDbCacheRef.openTime = l;
        paramDbCacheRef.cacheManager = DbCacheService.getInstance().getCacheManager(paramDbCacheRef.entityClass, l, paramDbCacheRef.tableName);
        paramDbCacheRef.cacheManager.addOnCloseListener(paramDbCacheRef.closeListener);
      }
    }
  }

  /**
   * Only for exact types 1, 15 and 16 does the batch matter. While their batch still has pending
   * members the task's row is left in place, so deletion and republishing happen when the batch
   * has nothing pending. Other types always delete and republish.
   */
  private void onQueueTaskDone(QZoneQueueTask paramQZoneQueueTask)
  {
    if (paramQZoneQueueTask != null)
    {
      if ((paramQZoneQueueTask.getExactType() == 1) || (paramQZoneQueueTask.getExactType() == 15) || (paramQZoneQueueTask.getExactType() == 16))
      {
        long l = paramQZoneQueueTask.getBatchId();
        // The batch still has pending uploads
        if ((UploadTaskBatchUtil.hasBatch(l)) && (UploadTaskBatchUtil.getBatch(l).pendingCount > 0))
          return;
      }
      deleteVideoByKey(paramQZoneQueueTask.clientKey);
      dispatchVideoListWithExtra(LoginData.getInstance().getUin(), false, "DeleteQueneRefreshVideoExtraInfo");
    }
  }

  /**
   * New entries are prepended so the newest comes first, then all of the account's rows are
   * replaced using the type-50 replace mode. The posted list is the in-memory one, with flag
   * false.
   */
  public void addVideo(String paramString1, String paramString2, List paramList, VideoInfo paramVideoInfo, String paramString3, Integer paramInteger, Map paramMap)
  {
    VideoCacheData localVideoCacheData = buildVideoCacheData(paramString1, paramString2, paramVideoInfo, paramString3);
    ArrayList localArrayList = getVideoList(LoginData.getInstance().getUin());
    if (localArrayList != null)
    {
      // When the cache yields no list, a new one holding just this entry is used instead.
      localArrayList.add(0, localVideoCacheData);
    }
    else
    {
      localArrayList = new ArrayList();
      localArrayList.add(localVideoCacheData);
    }
    replaceVideoList(50, LoginData.getInstance().getUin(), localArrayList);
    postWriteEvent(new Object[] { localArrayList, Boolean.valueOf(false), AlbumManager.getInstance().getVideoExtraInfo(LoginData.getInstance().getUin(), "" + LoginData.getInstance().getUin()) });
  }

  /**
   * Returns null when no video info is given. The client key doubles as the video id. Durations
   * and timestamps are stored in seconds; for example, a videoTime of 12500 ms becomes 12 after
   * integer division. Without a video URL the entry is returned with no cover or video URLs set.
   */
  public VideoCacheData buildVideoCacheData(String paramString1, String paramString2, VideoInfo paramVideoInfo, String paramString3)
  {
    VideoCacheData localVideoCacheData = null;
    if (paramVideoInfo == null)
      return localVideoCacheData;
    localVideoCacheData = new VideoCacheData();
    localVideoCacheData.client_key = paramString1;
    localVideoCacheData.poiAddress = paramString3;
    localVideoCacheData.desc = paramString2;
    localVideoCacheData.vid = paramString1;
    localVideoCacheData.play_time = (paramVideoInfo.videoTime / 1000L);
    localVideoCacheData.timestamp = (System.currentTimeMillis() / 1000L);
    localVideoCacheData.uin = LoginData.getInstance().getUin();
    if (paramVideoInfo.videoUrl == null)
      return localVideoCacheData;
    String str;
    // The video URL stands in for the cover when no cover URL exists, and each URL is passed as
    // both arguments of its setter.
    if (paramVideoInfo.coverUrl == null)
      str = paramVideoInfo.videoUrl.url;
    else
      str = paramVideoInfo.coverUrl.url;
    localVideoCacheData.setCoverUrl(str, str);
    localVideoCacheData.setVideoUrl(paramVideoInfo.videoUrl.url, paramVideoInfo.videoUrl.url);
    return localVideoCacheData;
  }

  /**
   * Builds a type-52 task, so its response goes to onBatchDeleteResponse. Unlike sendRequest, it
   * leaves callbackListener unchanged.
   */
  public void batchDeleteVideos(String paramString, long paramLong, ArrayList paramArrayList, Handler paramHandler)
  {
    QzoneBatchDeleteVideoRequest localQzoneBatchDeleteVideoRequest = new QzoneBatchDeleteVideoRequest(paramLong, paramArrayList);
    QZoneTask localQZoneTask = new QZoneTask(localQzoneBatchDeleteVideoRequest, paramHandler, this, 52);
    localQZoneTask.addParameter("owner_uin", paramLong);
    localQZoneTask.addParameter("delete_vids", paramArrayList);
    localQZoneTask.addParameter("album_id", paramString);
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
  }

  /**
   * Removes every cached row whose client_key equals the key, for all accounts. Nothing happens
   * when no manager is available.
   */
  public void deleteVideoByKey(String paramString)
  {
    DbCacheManager localDbCacheManager = getVideoCacheManager();
    if (localDbCacheManager != null)
      localDbCacheManager.deleteRows("client_key=?", new String[] { paramString });
  }

  /**
   * Reading the list first prunes stale fake entries. Extra info is looked up with the account
   * number both as a long and as decimal text.
   */
  public void dispatchVideoList(long paramLong, boolean paramBoolean)
  {
    postWriteEvent(new Object[] { getVideoList(paramLong), Boolean.valueOf(paramBoolean), AlbumManager.getInstance().getVideoExtraInfo(paramLong, "" + paramLong) });
  }

  /**
   * Same as dispatchVideoList, with the caller's tag appended as a fourth param so observers can
   * tell this refresh apart.
   */
  public void dispatchVideoListWithExtra(long paramLong, boolean paramBoolean, String paramString)
  {
    postWriteEvent(new Object[] { getVideoList(paramLong), Boolean.valueOf(paramBoolean), AlbumManager.getInstance().getVideoExtraInfo(paramLong, "" + paramLong), paramString });
  }

  public EventCenterWrapper.EventSourceWrapper getEventSourceWrapper()
  {
    return EventCenterWrapper.EventSourceWrapper.wrap(getEventSource());
  }

  /**
   * The uin selection is set on the shared manager and stays in effect for later queries through
   * it. Returns null when no manager is available. Row order follows whatever updateTimestampOrder
   * last set.
   */
  public ArrayList getVideoList(long paramLong)
  {
    DbCacheManager localDbCacheManager = getVideoCacheManager();
    ArrayList localArrayList;
    if (localDbCacheManager != null)
    {
      localDbCacheManager.setSelection("uin=?");
      localDbCacheManager.setSelectionArgs(new String[] { "" + paramLong });
      localArrayList = localDbCacheManager.getAllWrappers();
    }
    else
    {
      localArrayList = null;
    }
    if (localArrayList != null)
    {
      long l1 = System.currentTimeMillis();
      Iterator localIterator = localArrayList.iterator();
      while (localIterator.hasNext())
      {
        VideoCacheData localVideoCacheData = (VideoCacheData)localIterator.next();
        // Drop fake entries that are at least an hour old
        if ((localVideoCacheData.isFake()) && (l1 / 1000L - localVideoCacheData.timestamp >= 3600L))
        {
          deleteVideoByKey(localVideoCacheData.client_key);
          localIterator.remove();
        }
      }
    }
    return localArrayList;
  }

  private DbCacheManager getAlbumCacheManager()
  {
    return getCacheManager(this.albumListCache);
  }

  private DbCacheManager getVideoCacheManager()
  {
    return getCacheManager(this.videoListCache);
  }

  /**
   * Callers get whatever manager refreshCache left on the ref, reopened for the current account if
   * needed.
   */
  private DbCacheManager getCacheManager(DbCacheRef paramDbCacheRef)
  {
    refreshCache(paramDbCacheRef);
    return paramDbCacheRef.cacheManager;
  }

  /**
   * The listener may still be null here when the task came from batchDeleteVideos before any
   * sendRequest, hence the check.
   */
  private void onBatchDeleteResponse(QZoneTask paramQZoneTask)
  {
    QZoneResult localQZoneResult = paramQZoneTask.getResult(1000082);
    if (this.callbackListener != null)
      this.callbackListener.onComplete(TaskWrapper.wrap(paramQZoneTask), ResultWrapper.wrap(localQZoneResult), FeedRepsponseWrapper.fromTask(paramQZoneTask), paramQZoneTask.mType);
  }

  /**
   * Type 50 reads result key 1000080 and type 51 reads 1000081. These tasks are created only by
   * sendRequest, which sets the listener first.
   */
  private void onVideoListResponse(QZoneTask paramQZoneTask)
  {
    QZoneResult localQZoneResult = paramQZoneTask.getResult(paramQZoneTask.mType == 50 ? 1000080 : 1000081);
    this.callbackListener.onComplete(TaskWrapper.wrap(paramQZoneTask), ResultWrapper.wrap(localQZoneResult), FeedRepsponseWrapper.fromTask(paramQZoneTask), paramQZoneTask.mType);
  }

  @Override
  public void onEventAsyncThread(Event paramEvent)
  {
    // Events from other sources are ignored. Each event type expects its own param array layout,
    // read by position below.
    if ("WriteOperation".equals(paramEvent.source.getName()))
    {
      Object[] arrayOfObject = (Object[])paramEvent.params;
      switch (paramEvent.what)
      {
      case 1:
        // Type 1 layout: client key, description, list, video info, POI address, Integer, Map.
        addVideo((String)arrayOfObject[0], (String)arrayOfObject[1], (List)arrayOfObject[2], (VideoInfo)arrayOfObject[3], (String)arrayOfObject[4], (Integer)arrayOfObject[5], (Map)arrayOfObject[6]);
        break;
      case 2:
        onFeedPublished((String)arrayOfObject[0], (BusinessFeedData)arrayOfObject[1]);
        break;
      case 13:
        onQueueTaskDone((QZoneQueueTask)arrayOfObject[0]);
        break;
      default:
        break;
      }
    }
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
  }

  /**
   * The string argument is ignored, and a null feed causes no refresh. Otherwise the list is
   * reposted with flag true.
   */
  public void onFeedPublished(String paramString, BusinessFeedData paramBusinessFeedData)
  {
    if (paramBusinessFeedData != null)
      dispatchVideoList(LoginData.getInstance().getUin(), true);
  }

  @Override
  public void sendFeedManageRequest(int paramInt, ServiceCallbackWrapper paramServiceCallbackWrapper, IFeedManager$RequestCallbackListener paramRequestCallbackListener, Bundle paramBundle)
  {
  }

  @Override
  public void onTaskResponse(QZoneTask paramQZoneTask)
  {
    if (QZLog.isLoggable())
      QZLog.debug("QZLog", 2, TAG + "\t onTaskResponse() task.mType:" + paramQZoneTask.mType);
    // Types 50 and 51 return after handling. Type 52 has no body, so control leaves the switch and
    // reaches the batch-delete call. Any other type returns without action.
    switch (paramQZoneTask.mType)
    {
    default:
      return;
    case 50:
    case 51:
      onVideoListResponse(paramQZoneTask);
      return;
    case 52:
    }
    onBatchDeleteResponse(paramQZoneTask);
  }

  /**
   * Every post from this service uses event type 1, with the params array as its payload.
   */
  private void postWriteEvent(Object... paramArrayOfObject)
  {
    notifyObservers(1, paramArrayOfObject);
  }

  /**
   * Subscribes to exactly the three types handled in onEventAsyncThread.
   */
  public void registerEvents()
  {
    EventCenter.getInstance().addObserver(this, "WriteOperation", 1, 2, 13);
  }

  /**
   * Only managers that are currently open are closed. A later cache access reopens them through
   * refreshCache, because a closed manager fails the isOpen check.
   */
  public void release()
  {
    EventCenter.getInstance().removeObserver(this);
    if ((this.albumListCache != null) && (this.albumListCache.cacheManager != null) && (this.albumListCache.cacheManager.isOpen()))
      this.albumListCache.cacheManager.close();
    if ((this.videoListCache != null) && (this.videoListCache.cacheManager != null) && (this.videoListCache.cacheManager.isOpen()))
      this.videoListCache.cacheManager.close();
  }

  /**
   * Type 50 selects replace mode 2 and every other type selects mode 1. Only rows matching the
   * account's uin selection are affected.
   */
  public void replaceVideoList(int paramInt, long paramLong, List paramList)
  {
    DbCacheManager localDbCacheManager = getVideoCacheManager();
    if (localDbCacheManager != null)
    {
      localDbCacheManager.setSelection("uin=?");
      localDbCacheManager.setSelectionArgs(new String[] { "" + paramLong });
      if (paramInt == 50)
        localDbCacheManager.replaceWrapperCollection(paramList, 2);
      else
        localDbCacheManager.replaceWrapperCollection(paramList, 1);
    }
  }

  /**
   * The command name picks the task type: "getVideoList_getmore" gives 51, "getVideoList" gives
   * 50, and "batchDelVideo" gives 52. Each request struct is cast to that command's type. An
   * unknown name creates no task, yet the listener is still replaced.
   */
  @Override
  public void sendRequest(String paramString1, JceStruct paramJceStruct, Map paramMap, String paramString2, ServiceCallbackWrapper paramServiceCallbackWrapper, IFeedManager$RequestCallbackListener paramRequestCallbackListener)
  {
    this.callbackListener = paramRequestCallbackListener;
    QZoneTask localQZoneTask = null;
    if (paramString1.equals("getVideoList_getmore"))
    {
      get_video_list_req localget_video_list_req2 = (get_video_list_req)paramJceStruct;
      QZoneGetVideoListRequest localQZoneGetVideoListRequest2 = new QZoneGetVideoListRequest(localget_video_list_req2);
      localQZoneTask = new QZoneTask(localQZoneGetVideoListRequest2, paramServiceCallbackWrapper.getHandlerAgain(), this, 51);
    }
    else if (paramString1.equals("getVideoList"))
    {
      get_video_list_req localget_video_list_req1 = (get_video_list_req)paramJceStruct;
      QZoneGetVideoListRequest localQZoneGetVideoListRequest1 = new QZoneGetVideoListRequest(localget_video_list_req1);
      localQZoneTask = new QZoneTask(localQZoneGetVideoListRequest1, paramServiceCallbackWrapper.getHandlerAgain(), this, 50);
    }
    else if (paramString1.equals("batchDelVideo"))
    {
      batch_del_videos_req localbatch_del_videos_req = (batch_del_videos_req)paramJceStruct;
      QzoneBatchDeleteVideoRequest localQzoneBatchDeleteVideoRequest = new QzoneBatchDeleteVideoRequest(localbatch_del_videos_req);
      localQZoneTask = new QZoneTask(localQzoneBatchDeleteVideoRequest, paramServiceCallbackWrapper.getHandlerAgain(), this, 52);
    }
    if (localQZoneTask != null)
    {
      // Every extra entry is copied into the task's parameters before the task is queued.
      if (paramMap != null)
      {
        for (Map.Entry localEntry : (Set<Map.Entry>)paramMap.entrySet())
          localQZoneTask.addParameter(localEntry.getKey(), localEntry.getValue());
      }
      QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    }
  }

  /**
   * The argument is not used. The ordering is set on the album manager on every call while holding
   * that cache ref's lock.
   */
  public void updateSortOrder(long paramLong)
  {
    synchronized (this.albumListCache)
    {
      // uin is tracked only by updateTimestampOrder, so this leaves its ordering unaffected.
      getAlbumCacheManager().setOrderBy("sortorder");
      return;
    }
  }

  /**
   * The ordering is applied only when the account changes. For example, a first call with 123
   * stores it and sets newest-first ordering, while a repeat call with 123 does nothing.
   */
  public void updateTimestampOrder(long paramLong)
  {
    synchronized (this.videoListCache)
    {
      if (this.uin != paramLong)
      {
        this.uin = paramLong;
        getVideoCacheManager().setOrderBy("timestamp" + " desc");
      }
      return;
    }
  }
}
