/*
 * Fetches recommended-video lists, pre-roll ("paster") and pop-up video ads, checks whether video
 * URLs are legal, and reports a play-on-wifi setting to the server. Requests go out on two paths.
 * One path wraps a request model in a QZoneTask, queues it on QZoneBusinessLooper, and gets the
 * reply back in onTaskResponse, which switches on the task type and sends a QZoneResult to the
 * caller's Handler. The other path sends a WnsRequest through RequestManager and gets the reply
 * back in transFinished, which switches on the request's what code and puts the data on the
 * request's own response result. Both recommend-list handlers replace the shared busiParamCache
 * and then queue a legality check for the returned video ids. Ad requests carry the device and
 * cookie parameters built by buildDeviceParams and buildAdvParams.
 */
package com.syteria.commoncode.module.videorecommend.service;

import NS_MOBILE_FEEDS.feeds_context_info;
import NS_MOBILE_FEEDS.mobile_video_layer_adv_rsp;

import NS_MOBILE_OPERATION.operation_play_on_wifi_req;
import NS_MOBILE_OPERATION.operation_play_on_wifi_rsp;

import NS_MOBILE_VIDEO.UrlInput;
import NS_MOBILE_VIDEO.UrlRsp;
import NS_MOBILE_VIDEO.check_video_illegal_rsp;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QzoneBaseDataService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.gdt.GdtPreferencesForQZone;
import com.syteria.commoncode.module.videorecommend.model.FloatPopVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.QZoneVideoLegalityRequest;
import com.syteria.commoncode.module.videorecommend.model.RecommendVideoListRequest;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.TencentVideoUtil;
import com.syteria.proxy.feedcomponent.model.VideoDataWraper;
import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.util.QZLog;
import com.tencent.component.app.common.ParcelableWrapper;
import unnamed.PlayerLogUtil;
import unnamed.RequestManager;
import com.tencent.mobileqq.utils.DeviceInfoUtil;

import cooperation.qzone.PlatformInfor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import mqq.app.MobileQQ;

/**
 * Singleton that passes itself as the listener to every QZoneTask and WnsRequest it creates, so
 * each reply comes back to onTaskResponse or transFinished on this same instance.
 */
public class QzoneVideoRecommendService extends QzoneBaseDataService
  implements IQZoneServiceListener
{
  /**
   * Volatile so that the double-checked locking in getInstance never hands another thread a
   * reference to a half-built instance.
   */
  private static volatile QzoneVideoRecommendService instance;
  private final String checkVideoIllegalCommand = "asy_photo.checkVideoIllegal";
  private final String logVideoDisplayCommand = "asy_photo.logVideoDisplay";
  /**
   * Volatile because each recommend-list response swaps in a whole new map rather than editing
   * this one, and other threads must see the new reference.
   */
  private volatile HashMap<Integer, String> busiParamCache = new HashMap();
  private final String playOnWifiCommandName = "VideoPlayOnWifi";
  private final String recommVideoListCommand = "asy_photo.getRecommVideoList";

  public QzoneVideoRecommendService()
  {
    // touches MobileQQ only when the verify flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Lazy, thread-safe creation. The outer null check skips the lock once the instance exists. The
   * inner check stops a second thread that also saw null before the lock from building another
   * instance.
   */
  public static QzoneVideoRecommendService getInstance()
  {
    if (instance == null)
      synchronized (QzoneVideoRecommendService.class)
      {
        if (instance == null)
          instance = new QzoneVideoRecommendService();
      }
    return instance;
  }

  /**
   * Wraps the converted paster ad list into the bundle that handlePasterVideoAdvResult attaches to
   * result 1000150.
   */
  private static void putPasterVideoAdvList(Bundle paramBundle, ArrayList<PasterVideoInfo> paramArrayList)
  {
    ParcelableWrapper.putArrayListToBundle(paramBundle, "key_paster_video_adv_list", paramArrayList);
  }

  /**
   * Wraps the converted recommendation list into the bundle that both recommend-list handlers
   * attach to result 1000124.
   */
  private static void putRecommendInfoList(Bundle paramBundle, ArrayList<VideoRecommendInfo> paramArrayList)
  {
    ParcelableWrapper.putArrayListToBundle(paramBundle, "key_video_recommend_info_list", paramArrayList);
  }

  /**
   * Sends only the URLs that QZoneVideoLoader.filterUncheckedUrls still returns. If that is null
   * or empty, nothing is queued and the handler never hears back. Each URL becomes a UrlInput with
   * url_type 0. For example, 3 URLs with 1 already checked gives a request with 2 UrlInputs. Task
   * type 3 routes the reply to onCheckVideoIllegalResponse. The handler may be null, as
   * prefetchRecommendVideos passes, and then the results are only cached.
   */
  public void checkVideoLegality(ArrayList<String> paramArrayList, Handler paramHandler)
  {
    ArrayList localArrayList3 = QZoneVideoLoader.getInstance().filterUncheckedUrls(paramArrayList);
    if ((localArrayList3 != null) && (localArrayList3.size() > 0))
    {
      ArrayList localArrayList2 = new ArrayList();
      Iterator localIterator = localArrayList3.iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        UrlInput localUrlInput = new UrlInput();
        localUrlInput.url_type = 0;
        localUrlInput.url_detail = str;
        localArrayList2.add(localUrlInput);
      }
      QZoneVideoLegalityRequest localQZoneVideoLegalityRequest = new QZoneVideoLegalityRequest(localArrayList2);
      QZoneTask localQZoneTask = new QZoneTask(localQZoneVideoLegalityRequest, paramHandler, this, 3);
      QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
    }
  }

  /**
   * Runs only when the task succeeded and a response object is present; otherwise it logs and
   * sends nothing. Each URL entry with a non-null UrlRsp becomes a VideoIllegalInfo holding its
   * own code plus the response-wide illegal_msg. The list is cached in QZoneVideoLoader when it is
   * non-empty, then sent as message 1000125. When the response's URL map is null or empty, no
   * message is sent at all.
   */
  public void onCheckVideoIllegalResponse(QZoneTask paramQZoneTask)
  {
    if ((paramQZoneTask != null) && (paramQZoneTask.mRequest != null) && (paramQZoneTask.mRequest.rsp != null) && (paramQZoneTask.succeeded()))
    {
      check_video_illegal_rsp localcheck_video_illegal_rsp = (check_video_illegal_rsp)paramQZoneTask.mRequest.rsp;
      if ((localcheck_video_illegal_rsp != null) && (localcheck_video_illegal_rsp.video_urls != null) && (!localcheck_video_illegal_rsp.video_urls.isEmpty()))
      {
        Iterator localIterator = localcheck_video_illegal_rsp.video_urls.entrySet().iterator();
        ArrayList localArrayList = new ArrayList();
        while (localIterator.hasNext())
        {
          Map.Entry localEntry = (Map.Entry)localIterator.next();
          UrlRsp localUrlRsp = (UrlRsp)localEntry.getValue();
          // Entries whose UrlRsp is null are dropped, so the list sent on can be shorter than the
          // number of URLs asked about, and can even be empty.
          if (localEntry.getValue() != null)
            localArrayList.add(new VideoIllegalInfo((String)localEntry.getKey(), ((UrlRsp)localEntry.getValue()).code, localcheck_video_illegal_rsp.illegal_msg));
        }
        if (localArrayList.size() > 0)
          QZoneVideoLoader.getInstance().cacheIllegalInfos(localArrayList);
        // The message is sent even when the list is empty, as long as the task carries a handler.
        Handler localHandler = paramQZoneTask.getHandler();
        if (localHandler != null)
        {
          Message localMessage = localHandler.obtainMessage(1000125);
          localMessage.obj = localArrayList;
          localHandler.sendMessage(localMessage);
        }
      }
    }
    else
    {
      QZLog.logInfo("QzoneVideoRecommendService", 1, "failed to get response from server");
    }
  }

  /**
   * Dispatch for the QZoneTask path. Type 1 is the recommend list and type 3 the legality check.
   * Type 4 is the paster ad, and types 5 and 6 both go to the pop ad handler. Type 2 goes to a
   * handler that does nothing, and unknown types are ignored.
   */
  @Override
  public void onTaskResponse(QZoneTask paramQZoneTask)
  {
    if (QZLog.isDebugEnabled())
      QZLog.logDebug("QzoneVideoRecommendService", 2, "QzoneVideoRecommendService\t onTaskResponse() task.mType:" + paramQZoneTask.mType);
    switch (paramQZoneTask.mType)
    {
    case 1:
      handleRecommendVideoListResult(paramQZoneTask);
      break;
    case 2:
      handleNoopTask(paramQZoneTask);
      break;
    case 3:
      onCheckVideoIllegalResponse(paramQZoneTask);
      break;
    case 4:
      handlePasterVideoAdvResult(paramQZoneTask);
      break;
    case 5:
    case 6:
      handlePopVideoAdvResult(paramQZoneTask);
      break;
    default:
      break;
    }
  }

  /**
   * Only logs ret and msg. The request was built with a null callback, so no caller is told about
   * the outcome. A null response logs nothing.
   */
  private void onReportPlayOnWifiResponse2(WnsRequest paramWnsRequest)
  {
    operation_play_on_wifi_rsp localoperation_play_on_wifi_rsp = (operation_play_on_wifi_rsp)paramWnsRequest.rsp;
    if (localoperation_play_on_wifi_rsp != null)
      QZLog.logDetail("QzoneVideoRecommendService", "onReportPlayOnWifiResponse(), resultCode = " + localoperation_play_on_wifi_rsp.ret + ", resultMsg = " + localoperation_play_on_wifi_rsp.msg);
  }

  /**
   * WnsRequest counterpart of handleRecommendVideoListResult. It fills result 1000124 from the
   * request's response but does not send a message itself. Unlike the task path, it also saves
   * gdt_adv_cookie from extend_info and calls refreshVideoInfos. A null response marks the result
   * failed. A null video list leaves the result untouched.
   */
  private void onRecommendVideoListResponse(WnsRequest paramWnsRequest)
  {
    QZoneResult localQZoneResult = paramWnsRequest.getResponse().getResult(1000124);
    get_video_float_layer_rsp localget_video_float_layer_rsp = (get_video_float_layer_rsp)paramWnsRequest.rsp;
    if (localget_video_float_layer_rsp != null)
    {
      if (localget_video_float_layer_rsp.all_videolist_data != null)
      {
        if (localget_video_float_layer_rsp.all_videolist_data.size() >= 0)
        {
          ArrayList localArrayList = VideoRecommendInfo.convertFromJceDataList(localget_video_float_layer_rsp.all_videolist_data);
          Bundle localBundle = new Bundle();
          putRecommendInfoList(localBundle, localArrayList);
          localBundle.putString("key_video_recommend_attach_info", localget_video_float_layer_rsp.attach_info);
          localBundle.putInt("key_video_recommend_hasmore", localget_video_float_layer_rsp.hasmore);
          if (localget_video_float_layer_rsp.extend_info != null)
          {
            // Each extend_info value is parsed with Integer.valueOf, so it must be a decimal
            // integer string, or a NumberFormatException escapes this handler. For example, "3" is
            // stored as the int 3 under GDT_POP_AFTER_N. TX_PREMOVIE_ADV_SHOW_COUNT is stored
            // under the different key key_paster_video_adv_show_count.
            if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_AFTER_N") != null)
              localBundle.putInt("GDT_POP_AFTER_N", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_AFTER_N")).intValue());
            if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED") != null)
              localBundle.putInt("GDT_POP_VIDEO_LENGTH_EXCEED", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED")).intValue());
            if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN") != null)
              localBundle.putInt("GDT_POP_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN")).intValue());
            if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN") != null)
              localBundle.putInt("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN")).intValue());
            if (localget_video_float_layer_rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT") != null)
              localBundle.putInt("key_paster_video_adv_show_count", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT")).intValue());
            // Called whenever extend_info exists, with null if the key is missing. The stored
            // cookie is what getAdvCookie returns to later requestRecommendVideo*, buildAdvParams
            // and ad requests.
            GdtPreferencesForQZone.setAdvCookie(localget_video_float_layer_rsp.extend_info.get("gdt_adv_cookie"));
          }
          // The wrapper is flattened into a three-element Serializable list in the order [ugcKey,
          // videoUrl, sceneType], so readers must index it by position. It is present only if this
          // parameter was set on the request.
          Object localObject = paramWnsRequest.getParameter("key_video_data_wraper_param");
          if ((localObject != null) && ((localObject instanceof VideoDataWraper)))
          {
            VideoDataWraper localVideoDataWraper = (VideoDataWraper)localObject;
            ArrayList localArrayList2 = new ArrayList();
            localArrayList2.add(localVideoDataWraper.getUgcKey());
            localArrayList2.add(localVideoDataWraper.getVideoUrl());
            localArrayList2.add(Integer.valueOf(localVideoDataWraper.getSceneType()));
            localBundle.putSerializable("key_video_data_wraper_param", localArrayList2);
          }
          // The cache keeps only the busi_param of the latest recommend-list response. It is
          // replaced by a new map, so a response without busi_param leaves it empty rather than stale. The
          // same map object is handed out in the bundle below.
          HashMap<Integer, String> localBusiParamMap = new HashMap();
          if (localget_video_float_layer_rsp.busi_param != null)
            localBusiParamMap.putAll(localget_video_float_layer_rsp.busi_param);
          this.busiParamCache = localBusiParamMap;
          // busi_param key 113 is also exposed as key_paster_video_adv_uuid; requestPasterVideoAdv
          // writes its own id under the same key 113.
          if ((localget_video_float_layer_rsp.busi_param != null) && (localget_video_float_layer_rsp.busi_param.get(Integer.valueOf(113)) != null))
          {
            localObject = localget_video_float_layer_rsp.busi_param.get(Integer.valueOf(113));
            localBundle.putString("key_paster_video_adv_uuid", (String)localObject);
          }
          // The bundle gets the same map object just stored in busiParamCache, so the two are not
          // independent copies.
          localBundle.putSerializable("key_video_recommend_busi_param", localBusiParamMap);
          localQZoneResult.setData(localBundle);
          QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data size!" + localget_video_float_layer_rsp.all_videolist_data.size());
          // Runs after the bundle is complete. It queues a legality check for the returned video
          // ids, which does not hold up this response.
          prefetchRecommendVideos(localArrayList);
          TencentVideoUtil.getInstance().refreshVideoInfos(localArrayList, TencentVideoUtil.VIDEO_SOURCE_RECOMMEND);
        }
        else
        {
          localQZoneResult.setSucceed(false);
          QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Empty!");
        }
      }
    }
    else
    {
      localQZoneResult.setSucceed(false);
      QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Fail!");
    }
  }

  /**
   * Fire-and-forget report. What code 6 routes the reply to onReportPlayOnWifiResponse2, and the
   * null callback means the caller is never notified.
   */
  public void reportVideoPlayOnWifi(long paramLong1, long paramLong2, String paramString, boolean paramBoolean)
  {
    QZLog.logInfo("QzoneVideoRecommendService", 4, "reportVideoPlayOnWifi uin = " + paramLong1 + ", time = " + paramLong2 + ", ugckey = " + paramString + ", isPlayOnWifi = " + paramBoolean);
    operation_play_on_wifi_req localoperation_play_on_wifi_req = new operation_play_on_wifi_req();
    localoperation_play_on_wifi_req.uFeedsUin = paramLong1;
    localoperation_play_on_wifi_req.uTime = paramLong2;
    localoperation_play_on_wifi_req.strFeedUgcKey = paramString;
    localoperation_play_on_wifi_req.isSetPlayOnWifi = paramBoolean;
    WnsRequest localWnsRequest = new WnsRequest("VideoPlayOnWifi", localoperation_play_on_wifi_req, 6, this, null);
    RequestManager.getInstance().sendRequest(localWnsRequest);
  }

  /**
   * Queues a type 5 task, so the reply goes to handlePopVideoAdvResult. The request carries one
   * feeds_context_info, the caller's busi_param map and the device-plus-cookie map from
   * buildAdvParams. The original id and the preload flag ride as task parameters and are copied
   * into every result bundle, including the failure one, so the receiver can match the reply to
   * its video and tell a preload from a live request.
   */
  public void requestFloatPopVideoAdv(Context paramContext, long paramLong, String paramString, String paramString1, Map<Integer, String> paramMap, Handler paramHandler, boolean paramBoolean)
  {
    // paramString is passed as the last constructor argument and is also the id echoed back as
    // key_paster_video_map_original_id.
    feeds_context_info localfeeds_context_info = new feeds_context_info(0, paramString1, null, null, paramString);
    Map localMap = buildAdvParams(paramContext);
    ArrayList localArrayList = new ArrayList(Arrays.asList(new feeds_context_info[] { localfeeds_context_info }));
    FloatPopVideoAdvRequest localFloatPopVideoAdvRequest = new FloatPopVideoAdvRequest(paramLong, localArrayList, paramMap, localMap);
    QZoneTask localQZoneTask = new QZoneTask(localFloatPopVideoAdvRequest, paramHandler, this, 5);
    localQZoneTask.addParameter("key_paster_video_map_original_id", paramString);
    localQZoneTask.addParameter("key_pop_video_adv_info_is_preload", Boolean.valueOf(paramBoolean));
    QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
    QZLog.logDebug("video_float_pop_adv", 4, "send getVideoPopAdv request");
  }

  /**
   * Builds the busi_param map in place and edits the caller's map when one is given, creating a
   * new one only for null. Key 113 gets paramString2 and 115 gets paramString3, each only when
   * non-empty. Key 114 always gets the device parameters as a query string. For example, "a" and
   * "" give {113:"a", 114:"openudid=...&..."}. The monitor is told the request started before the
   * type 4 task is queued.
   */
  public void requestPasterVideoAdv(Context paramContext, long paramLong, String paramString1, String paramString2, String paramString3, String paramString4, Map<Integer, String> paramMap, Handler paramHandler)
  {
    if (paramMap == null)
      paramMap = new HashMap();
    if (!TextUtils.isEmpty(paramString2))
      paramMap.put(Integer.valueOf(113), paramString2);
    if (!TextUtils.isEmpty(paramString3))
      paramMap.put(Integer.valueOf(115), paramString3);
    // The pair order in this string follows HashMap iteration, so it is unspecified and can differ
    // between runs.
    String str = mapToQueryString(buildDeviceParams(paramContext));
    paramMap.put(Integer.valueOf(114), str);
    feeds_context_info localfeeds_context_info = new feeds_context_info(0, paramString4, null, null, paramString1);
    ArrayList localArrayList = new ArrayList(Arrays.asList(new feeds_context_info[] { localfeeds_context_info }));
    PasterVideoAdvRequest localPasterVideoAdvRequest = new PasterVideoAdvRequest(paramLong, localArrayList, paramMap, null);
    TcAdvVideoMonitor.getExistingInstance().startAdRequest(paramString1);
    QZoneTask localQZoneTask = new QZoneTask(localPasterVideoAdvRequest, paramHandler, this, 4);
    localQZoneTask.addParameter("key_paster_video_map_original_id", paramString1);
    QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
  }

  /**
   * WnsRequest path with scene fixed at 2. The caller's busi_param map is passed by reference, not
   * copied.
   */
  public void requestRecommendVideoList(long paramLong, int paramInt, String paramString1, String paramString2, String paramString3, QZoneServiceCallback paramQZoneServiceCallback, Map<Integer, String> paramMap)
  {
    get_video_float_layer_req localget_video_float_layer_req = new get_video_float_layer_req();
    localget_video_float_layer_req.uin = paramLong;
    localget_video_float_layer_req.scene = 2;
    localget_video_float_layer_req.appid = paramInt;
    localget_video_float_layer_req.ugckey = paramString1;
    localget_video_float_layer_req.video_url = paramString2;
    localget_video_float_layer_req.busi_param = paramMap;
    localget_video_float_layer_req.extend_info = null;
    localget_video_float_layer_req.attach_info = paramString3;
    // extend_info was set to null just above, so this always creates a fresh map, and only the two
    // keys below are ever sent here.
    if (localget_video_float_layer_req.extend_info == null)
      localget_video_float_layer_req.extend_info = new HashMap();
    localget_video_float_layer_req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
    String str = GdtPreferencesForQZone.getAdvCookie();
    if (!TextUtils.isEmpty(str))
      localget_video_float_layer_req.extend_info.put("gdt_adv_cookie", str);
    QZLog.logDetail("h265debug get_video_float_layer_req", localget_video_float_layer_req.extend_info.get("mobile_detail_info"));
    // What code 1 routes the reply to onRecommendVideoListResponse through transFinished.
    WnsRequest localWnsRequest = new WnsRequest("asy_photo.getRecommVideoList", localget_video_float_layer_req, 1, this, paramQZoneServiceCallback);
    RequestManager.getInstance().sendRequest(localWnsRequest);
  }

  /**
   * Same as requestRecommendVideoList, except that the caller's extend_info map is used and gets
   * mobile_detail_info and, when non-empty, gdt_adv_cookie written into it. Only a null map is
   * replaced with a new one.
   */
  public void requestRecommendVideoListWithExtend(long paramLong, int paramInt, String paramString1, String paramString2, Map<String, String> paramMap, String paramString3, QZoneServiceCallback paramQZoneServiceCallback, Map<Integer, String> paramMap1)
  {
    get_video_float_layer_req localget_video_float_layer_req = new get_video_float_layer_req();
    localget_video_float_layer_req.uin = paramLong;
    localget_video_float_layer_req.scene = 2;
    localget_video_float_layer_req.appid = paramInt;
    localget_video_float_layer_req.ugckey = paramString1;
    localget_video_float_layer_req.video_url = paramString2;
    localget_video_float_layer_req.busi_param = paramMap1;
    localget_video_float_layer_req.extend_info = paramMap;
    localget_video_float_layer_req.attach_info = paramString3;
    if (localget_video_float_layer_req.extend_info == null)
      localget_video_float_layer_req.extend_info = new HashMap();
    localget_video_float_layer_req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
    String str = GdtPreferencesForQZone.getAdvCookie();
    if (!TextUtils.isEmpty(str))
      localget_video_float_layer_req.extend_info.put("gdt_adv_cookie", str);
    QZLog.logDetail("h265debug get_video_float_layer_req", localget_video_float_layer_req.extend_info.get("mobile_detail_info"));
    WnsRequest localWnsRequest = new WnsRequest("asy_photo.getRecommVideoList", localget_video_float_layer_req, 1, this, paramQZoneServiceCallback);
    RequestManager.getInstance().sendRequest(localWnsRequest);
  }

  /**
   * Task path for the recommend list. The cookie is read when the request is built, and task type
   * 1 delivers result 1000124 to the handler through handleRecommendVideoListResult.
   */
  public void requestRecommendVideos(long paramLong, int paramInt, String paramString1, String paramString2, String paramString3, Handler paramHandler, Map<Integer, String> paramMap)
  {
    RecommendVideoListRequest localRecommendVideoListRequest = new RecommendVideoListRequest(paramLong, paramInt, paramString1, paramString2, paramString3, paramMap, GdtPreferencesForQZone.getAdvCookie());
    QZoneTask localQZoneTask = new QZoneTask(localRecommendVideoListRequest, paramHandler, this, 1);
    QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
  }

  /**
   * Same as requestRecommendVideos, but paramInt2 goes to the request model's extra int argument.
   */
  public void requestRecommendVideosByType(long paramLong, int paramInt1, String paramString1, String paramString2, String paramString3, Handler paramHandler, int paramInt2, Map<Integer, String> paramMap)
  {
    RecommendVideoListRequest localRecommendVideoListRequest = new RecommendVideoListRequest(paramLong, paramInt1, paramString1, paramString2, paramString3, paramMap, paramInt2, GdtPreferencesForQZone.getAdvCookie());
    QZoneTask localQZoneTask = new QZoneTask(localRecommendVideoListRequest, paramHandler, this, 1);
    QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
  }

  /**
   * The wrapper must not be null, since its scene type is read while the request is built. It is
   * also kept as a task parameter so the reply bundle can carry its flattened fields.
   */
  public void requestRecommendVideosWithWraper(long paramLong, int paramInt, String paramString1, String paramString2, String paramString3, Handler paramHandler, Map<Integer, String> paramMap, VideoDataWraper paramVideoDataWraper)
  {
    RecommendVideoListRequest localRecommendVideoListRequest = new RecommendVideoListRequest(paramLong, paramInt, paramString1, paramString2, paramString3, paramMap, 1, paramVideoDataWraper.getSceneType(), GdtPreferencesForQZone.getAdvCookie());
    QZoneTask localQZoneTask = new QZoneTask(localRecommendVideoListRequest, paramHandler, this, 1);
    localQZoneTask.addParameter("key_video_data_wraper_param", paramVideoDataWraper);
    QZoneBusinessLooper.getInstance().addTask(localQZoneTask);
  }

  /**
   * Returns a mutable map of the device parameters, plus gdt_adv_cookie when the stored cookie is
   * non-empty. requestFloatPopVideoAdv sends this map as the ad parameters.
   */
  public Map buildAdvParams(Context paramContext)
  {
    Object localObject = buildDeviceParams(paramContext);
    if (localObject == null)
      localObject = new HashMap();
    String str = GdtPreferencesForQZone.getAdvCookie();
    if (!TextUtils.isEmpty(str))
      ((Map)localObject).put("gdt_adv_cookie", str);
    return (Map)localObject;
  }

  /**
   * Gathers device and app fields into a new map of strings. mobileNetworkCode is the first 5
   * characters of the IMSI, or "" when the IMSI is empty or shorter than 5 characters. For
   * example, "123456789" gives "12345" and "1234" gives "". openudid is a fresh random UUID on
   * every call, so it differs between requests.
   */
  public Map buildDeviceParams(Context paramContext)
  {
    String str1 = DeviceInfoUtil.getIMSI();
    String str2 = "";
    if ((!TextUtils.isEmpty(str1)) && (str1.length() >= 5))
      str2 = str1.substring(0, 5);
    HashMap localHashMap = new HashMap();
    localHashMap.put("openudid", UUID.randomUUID().toString());
    localHashMap.put("macaddress", DeviceInfoUtil.getMacAddress(paramContext));
    localHashMap.put("hwmodel", DeviceInfoUtil.getHardwareModel());
    localHashMap.put("hwmachine", DeviceInfoUtil.getHardwareMachine());
    localHashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
    localHashMap.put("osversion", DeviceInfoUtil.getOSVersion());
    localHashMap.put("appname", getAppName(paramContext));
    localHashMap.put("imei", DeviceInfoUtil.getIMEI());
    // Written as width*height in pixels, for example "1080*1920".
    localHashMap.put("resolution", paramContext.getResources().getDisplayMetrics().widthPixels + "*" + paramContext.getResources().getDisplayMetrics().heightPixels);
    // Screen size with one decimal place, for example 5.46 becomes "5.5". screenSize below gets
    // the same value.
    localHashMap.put("screen", String.format("%.1f", new Object[] { Double.valueOf(DeviceInfoUtil.getScreenSize()) }));
    localHashMap.put("screenSize", String.format("%.1f", new Object[] { Double.valueOf(DeviceInfoUtil.getScreenSize()) }));
    localHashMap.put("brands", DeviceInfoUtil.getBrand());
    localHashMap.put("qq", LoginData.getInstance().getAccount());
    localHashMap.put("netstatus", PlatformInfor.getInstance().getNetworkStatus());
    localHashMap.put("sdkversion", "123");
    localHashMap.put("androidid", Settings.Secure.getString(paramContext.getContentResolver(), "android_id"));
    localHashMap.put("mid", "mid");
    localHashMap.put("mobileNetworkCode", str2);
    localHashMap.put("chid", "37");
    localHashMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
    return localHashMap;
  }

  /**
   * Joins the entries as key=value pairs separated by "&", without URL encoding. A null or empty
   * map gives "", and a null value appears as the text "null". Because every pair contains "=",
   * only the first pair goes in without a leading "&". For example, {a:1, b:2} gives "a=1&b=2" in
   * iteration order.
   */
  public String mapToQueryString(Map<String, String> paramMap)
  {
    String str = "";
    if (paramMap != null)
    {
      Iterator localIterator = paramMap.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        String pair = (String)localEntry.getKey() + "=" + (String)localEntry.getValue();
        if (!TextUtils.isEmpty(str))
          pair = "&" + pair;
        str = str + pair;
      }
    }
    return str;
  }

  /**
   * Dispatch for the WnsRequest path. What code 1 goes to the recommend-list handler and 6 to the
   * play-on-wifi logger; any other code returns without doing anything.
   */
  @Override
  public void transFinished(Request paramRequest)
  {
    if (QZLog.isDebugEnabled())
      QZLog.logDebug("QzoneVideoRecommendService", 2, "QzoneVideoRecommendService\t transFinished() request.getWhat()=:" + paramRequest.getWhat());
    switch (paramRequest.getWhat())
    {
    default:
      return;
    case 1:
      onRecommendVideoListResponse((WnsRequest)paramRequest);
      return;
    // Case 6 has no statements, so it falls out of the switch to the call below. Only code 6 gets
    // there, because both the default branch and case 1 return.
    case 6:
    }
    onReportPlayOnWifiResponse2((WnsRequest)paramRequest);
  }

  /**
   * Type 2 tasks end here, and no result message is sent to their handler.
   */
  private void handleNoopTask(QZoneTask paramQZoneTask)
  {
  }

  /**
   * Handles result 1000150 for type 4 tasks. Every branch calls sendResultMsg, so the handler gets
   * exactly one message per task. On success the bundle holds the converted ad list, three mapExt
   * strings and the echoed original id. A null ad list fails without logging.
   */
  private void handlePasterVideoAdvResult(QZoneTask paramQZoneTask)
  {
    QZoneResult localQZoneResult = paramQZoneTask.getResult(1000150);
    mobile_video_layer_adv_rsp localmobile_video_layer_adv_rsp = (mobile_video_layer_adv_rsp)((PasterVideoAdvRequest)paramQZoneTask.mRequest).rsp;
    if (localmobile_video_layer_adv_rsp != null)
    {
      if (localmobile_video_layer_adv_rsp.all_premovie_adv != null)
      {
        if (localmobile_video_layer_adv_rsp.all_premovie_adv.size() >= 0)
        {
          ArrayList localArrayList = PasterVideoInfo.convertFromJceDataList(localmobile_video_layer_adv_rsp.all_premovie_adv);
          Bundle localBundle = new Bundle();
          putPasterVideoAdvList(localBundle, localArrayList);
          String str1;
          // A key that is absent gives null, and putString stores that null, so readers must
          // handle a missing xml, cookie or appversion.
          if ((localmobile_video_layer_adv_rsp.mapExt != null) && (localmobile_video_layer_adv_rsp.mapExt.containsKey("tx_premovie_rsp")))
            str1 = localmobile_video_layer_adv_rsp.mapExt.get("tx_premovie_rsp");
          else
            str1 = null;
          String str2;
          if ((localmobile_video_layer_adv_rsp.mapExt != null) && (localmobile_video_layer_adv_rsp.mapExt.containsKey("tx_adv_cookie")))
            str2 = localmobile_video_layer_adv_rsp.mapExt.get("tx_adv_cookie");
          else
            str2 = null;
          String str3;
          if ((localmobile_video_layer_adv_rsp.mapExt != null) && (localmobile_video_layer_adv_rsp.mapExt.containsKey("tx_adv_appversion")))
            str3 = localmobile_video_layer_adv_rsp.mapExt.get("tx_adv_appversion");
          else
            str3 = null;
          localBundle.putString("key_paster_video_map_original_xml", str1);
          localBundle.putString("key_paster_video_map_cookie", str2);
          localBundle.putString("key_paster_video_map_appversion", str3);
          Object localObject = paramQZoneTask.getParameter("key_paster_video_map_original_id");
          if ((localObject != null) && ((localObject instanceof String)))
            localBundle.putString("key_paster_video_map_original_id", (String)localObject);
          localQZoneResult.setData(localBundle);
          QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse():rsp.all_premovie_adv size!" + localmobile_video_layer_adv_rsp.all_premovie_adv.size());
          paramQZoneTask.sendResultMsg(localQZoneResult);
        }
        else
        {
          localQZoneResult.setSucceed(false);
          QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse():rsp.all_premovie_adv is Empty!");
          paramQZoneTask.sendResultMsg(localQZoneResult);
        }
      }
      else
      {
        localQZoneResult.setSucceed(false);
        paramQZoneTask.sendResultMsg(localQZoneResult);
      }
    }
    else
    {
      localQZoneResult.setSucceed(false);
      QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse() fail!");
      paramQZoneTask.sendResultMsg(localQZoneResult);
    }
  }

  /**
   * Handles result 1000151 for task types 5 and 6. A non-null response always counts as success. A
   * non-empty pop list gives the first ad plus the echoed parameters. An empty list gives only the
   * echoed parameters. A null list sets no bundle at all. Only a null response is marked failed,
   * and it still carries the echoed parameters.
   */
  private void handlePopVideoAdvResult(QZoneTask paramQZoneTask)
  {
    QZoneResult localQZoneResult = paramQZoneTask.getResult(1000151);
    mobile_video_layer_adv_rsp localmobile_video_layer_adv_rsp = (mobile_video_layer_adv_rsp)((FloatPopVideoAdvRequest)paramQZoneTask.mRequest).rsp;
    Object localObject1;
    if (localmobile_video_layer_adv_rsp != null)
    {
      if (localmobile_video_layer_adv_rsp.all_pop_adv != null)
      {
        if (localmobile_video_layer_adv_rsp.all_pop_adv.size() > 0)
        {
          // Only the first pop ad is used; any further entries in all_pop_adv are ignored.
          BusinessFeedData localBusinessFeedData = BusinessFeedData.createFrom(localmobile_video_layer_adv_rsp.all_pop_adv.get(0), 0);
          localObject1 = new Bundle();
          ((Bundle)localObject1).putParcelable("key_pop_video_adv_info_bundle_id", ParcelableWrapper.obtain(localBusinessFeedData));
          Object localObject2 = paramQZoneTask.getParameter("key_paster_video_map_original_id");
          Object localObject3 = paramQZoneTask.getParameter("key_pop_video_adv_info_is_preload");
          if ((localObject2 != null) && ((localObject2 instanceof String)))
            ((Bundle)localObject1).putString("key_paster_video_map_original_id", (String)localObject2);
          if ((localObject3 != null) && ((localObject3 instanceof Boolean)))
            ((Bundle)localObject1).putBoolean("key_pop_video_adv_info_is_preload", ((Boolean)localObject3).booleanValue());
          localQZoneResult.setData((Bundle)localObject1);
          QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse():rsp.all_pop_adv size!" + localmobile_video_layer_adv_rsp.all_pop_adv.size());
        }
        else
        {
          localObject1 = new Bundle();
          Object localObject4 = paramQZoneTask.getParameter("key_paster_video_map_original_id");
          Object localObject5 = paramQZoneTask.getParameter("key_pop_video_adv_info_is_preload");
          if ((localObject4 != null) && ((localObject4 instanceof String)))
            ((Bundle)localObject1).putString("key_paster_video_map_original_id", (String)localObject4);
          if ((localObject5 != null) && ((localObject5 instanceof Boolean)))
            ((Bundle)localObject1).putBoolean("key_pop_video_adv_info_is_preload", ((Boolean)localObject5).booleanValue());
          localQZoneResult.setData((Bundle)localObject1);
          QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse():rsp.all_pop_adv is Empty!");
        }
      }
      // The cookie is saved for any non-null response, even when there are no pop ads, and it is
      // saved before the result is sent.
      if (localmobile_video_layer_adv_rsp.mapExt != null)
        GdtPreferencesForQZone.setAdvCookie(localmobile_video_layer_adv_rsp.mapExt.get("gdt_adv_cookie"));
      localQZoneResult.setSucceed(true);
      paramQZoneTask.sendResultMsg(localQZoneResult);
      return;
    }
    localObject1 = new Bundle();
    Object localObject6 = paramQZoneTask.getParameter("key_paster_video_map_original_id");
    Object localObject7 = paramQZoneTask.getParameter("key_pop_video_adv_info_is_preload");
    if ((localObject6 != null) && ((localObject6 instanceof String)))
      ((Bundle)localObject1).putString("key_paster_video_map_original_id", (String)localObject6);
    if ((localObject7 != null) && ((localObject7 instanceof Boolean)))
      ((Bundle)localObject1).putBoolean("key_pop_video_adv_info_is_preload", ((Boolean)localObject7).booleanValue());
    localQZoneResult.setData((Bundle)localObject1);
    localQZoneResult.setSucceed(false);
    QZLog.logMessage("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse() fail!");
    paramQZoneTask.sendResultMsg(localQZoneResult);
  }

  /**
   * Task-path counterpart of onRecommendVideoListResponse. It builds the same bundle keys and
   * sends result 1000124 to the task's handler. Unlike the WnsRequest path, it does not save
   * gdt_adv_cookie and does not call refreshVideoInfos. A null video list fails without logging.
   */
  private void handleRecommendVideoListResult(QZoneTask paramQZoneTask)
  {
    QZoneResult localQZoneResult = paramQZoneTask.getResult(1000124);
    get_video_float_layer_rsp localget_video_float_layer_rsp = (get_video_float_layer_rsp)((RecommendVideoListRequest)paramQZoneTask.mRequest).rsp;
    if (localget_video_float_layer_rsp != null)
    {
      if (localget_video_float_layer_rsp.all_videolist_data != null)
      {
        if (localget_video_float_layer_rsp.all_videolist_data.size() < 0)
        {
          localQZoneResult.setSucceed(false);
          QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Empty!");
          paramQZoneTask.sendResultMsg(localQZoneResult);
          return;
        }
        ArrayList localArrayList = VideoRecommendInfo.convertFromJceDataList(localget_video_float_layer_rsp.all_videolist_data);
        Bundle localBundle = new Bundle();
        putRecommendInfoList(localBundle, localArrayList);
        localBundle.putString("key_video_recommend_attach_info", localget_video_float_layer_rsp.attach_info);
        localBundle.putInt("key_video_recommend_hasmore", localget_video_float_layer_rsp.hasmore);
        if (localget_video_float_layer_rsp.extend_info != null)
        {
          if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_AFTER_N") != null)
            localBundle.putInt("GDT_POP_AFTER_N", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_AFTER_N")).intValue());
          if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED") != null)
            localBundle.putInt("GDT_POP_VIDEO_LENGTH_EXCEED", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED")).intValue());
          if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN") != null)
            localBundle.putInt("GDT_POP_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN")).intValue());
          if (localget_video_float_layer_rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN") != null)
            localBundle.putInt("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN")).intValue());
          if (localget_video_float_layer_rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT") != null)
            localBundle.putInt("key_paster_video_adv_show_count", Integer.valueOf(localget_video_float_layer_rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT")).intValue());
        }
        Object localObject = paramQZoneTask.getParameter("key_video_data_wraper_param");
        if ((localObject != null) && ((localObject instanceof VideoDataWraper)))
        {
          VideoDataWraper localVideoDataWraper = (VideoDataWraper)localObject;
          ArrayList localArrayList2 = new ArrayList();
          localArrayList2.add(localVideoDataWraper.getUgcKey());
          localArrayList2.add(localVideoDataWraper.getVideoUrl());
          localArrayList2.add(Integer.valueOf(localVideoDataWraper.getSceneType()));
          localBundle.putSerializable("key_video_data_wraper_param", localArrayList2);
        }
        // Replaced by a new map per response, shared with the wns path. Whichever response finishes
        // last defines the cache.
        HashMap<Integer, String> localBusiParamMap = new HashMap();
        if (localget_video_float_layer_rsp.busi_param != null)
          localBusiParamMap.putAll(localget_video_float_layer_rsp.busi_param);
        this.busiParamCache = localBusiParamMap;
        if ((localget_video_float_layer_rsp.busi_param != null) && (localget_video_float_layer_rsp.busi_param.get(Integer.valueOf(113)) != null))
        {
          String str = localget_video_float_layer_rsp.busi_param.get(Integer.valueOf(113));
          localBundle.putString("key_paster_video_adv_uuid", str);
        }
        localBundle.putSerializable("key_video_recommend_busi_param", localBusiParamMap);
        localQZoneResult.setData(localBundle);
        QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data size!" + localget_video_float_layer_rsp.all_videolist_data.size());
        // The result is sent before prefetchRecommendVideos runs, so queueing the legality check
        // happens after the handler already has the list.
        paramQZoneTask.sendResultMsg(localQZoneResult);
        prefetchRecommendVideos(localArrayList);
        return;
      }
      localQZoneResult.setSucceed(false);
      paramQZoneTask.sendResultMsg(localQZoneResult);
    }
    else
    {
      localQZoneResult.setSucceed(false);
      QZLog.logMessage("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Fail!");
      paramQZoneTask.sendResultMsg(localQZoneResult);
      return;
    }
  }

  /**
   * Returns the display label of this app's own package, read through the PackageManager.
   */
  private String getAppName(Context paramContext)
  {
    PackageManager localPackageManager = null;
    ApplicationInfo localApplicationInfo = null;
    try
    {
      PackageManager localPackageManager2 = paramContext.getPackageManager();
      localPackageManager = localPackageManager2;
      localApplicationInfo = localPackageManager.getApplicationInfo(paramContext.getPackageName(), 0);
      return (String)localPackageManager.getApplicationLabel(localApplicationInfo);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
    }
    return (String)localPackageManager.getApplicationLabel(localApplicationInfo);
  }

  /**
   * Collects the non-empty videoIds of the recommendations and queues a legality check with a null
   * handler, so the results only reach QZoneVideoLoader's cache. The check is queued only when
   * filterUncheckedUrls still reports some id as unchecked. checkVideoLegality then filters the
   * full list again itself. An empty or null list does nothing.
   */
  private void prefetchRecommendVideos(ArrayList<VideoRecommendInfo> paramArrayList)
  {
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      ArrayList localArrayList1 = new ArrayList();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)localIterator.next();
        // a recommendation without video info stops the whole prefetch
        if ((localVideoRecommendInfo == null) || (localVideoRecommendInfo.mCellVideoInfo == null))
          return;
        String str = localVideoRecommendInfo.mCellVideoInfo.videoId;
        if (!TextUtils.isEmpty(str))
          localArrayList1.add(str);
      }
      ArrayList localArrayList2 = QZoneVideoLoader.getInstance().filterUncheckedUrls(localArrayList1);
      if ((localArrayList2 != null) && (localArrayList2.size() > 0))
        checkVideoLegality(localArrayList1, null);
    }
  }
}
