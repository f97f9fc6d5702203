package com.syteria.common.business.service;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import unnamed.LikeRequest;
import unnamed.PraiseData;

import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Sends the feed's write operations to the server as tasks on the business looper. The operation
 * reports of operation (ad) feeds go out as "advReport" requests, the command the ad report
 * sessions use, carrying the feed's cookie.
 */
public class QZoneWriteOperationService
  implements IQZoneServiceListener
{
  private static final String CMD_ADV_REPORT = "advReport";
  private static final int TASK_ADV_REPORT = 1;
  private static final String CMD_FOLLOW = "follow";
  private static final int TASK_FOLLOW = 2;
  /**
   * Message code of a follow's result; its bundle carries "uin" and "isFollow".
   */
  public static final int MSG_FOLLOW = 1000112;
  private static final String CMD_LIKE = "like";
  private static final String CMD_LIKE_COMMENT = "likeComment";
  private static final int TASK_LIKE = 3;
  private static final String CMD_DELETE_COMMENT = "delComment";
  private static final String CMD_DELETE_REPLY = "delReply";
  private static final int TASK_DELETE_COMMENT = 4;
  private static final String CMD_SEND_MESSAGE = "sendMessage";
  private static final int TASK_SEND_MESSAGE = 5;
  private static final String CMD_PUBLISH_MOOD = "publishmood";
  private static final int TASK_PUBLISH_MOOD = 6;
  private static QZoneWriteOperationService instance;

  public QZoneWriteOperationService()
  {
    // Dalvik class-verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static QZoneWriteOperationService getInstance()
  {
    if (instance == null)
      synchronized (QZoneWriteOperationService.class)
      {
        if (instance == null)
          instance = new QZoneWriteOperationService();
      }
    return instance;
  }

  public static void runTask(QZoneWriteOperationService service, QZoneTask task)
  {
    QZoneBusinessLooper.getInstance().runTask(task);
  }

  /**
   * One operation report of an operation feed. reportPosition names the action the user took
   * (for example 5001 for a click on the feed's video element), feedIndex is the feed's place in
   * the list; the feed, when given, adds its business parameters.
   */
  public void reportAdv(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    mobile_adv_report_req req = new mobile_adv_report_req();
    req.cookie = cookie;
    req.report_posi = reportPosition;
    req.write_return_code = writeReturnCode;
    req.feed_index = feedIndex;
    req.action_type = actionType;
    req.action_expectation = actionExpectation;
    req.is_impression = isImpression;
    req.is_installed = isInstalled;
    req.antispam_info = antispamInfo;
    req.video_playinfo = videoPlayInfo;
    req.stay_time = stayTime;
    req.is_repeated = isRepeated;
    req.is_filter = isFilter;
    req.feeds_click_attachinfo = feedsClickAttachInfo;
    req.is_trace = isTrace;
    req.client_time = System.currentTimeMillis();
    if ((feedData != null) && (feedData.getOperationInfo() != null))
      req.busi_param = feedData.getOperationInfo().busiParam;
    QZoneRequest request = new QZoneRequest(CMD_ADV_REPORT);
    request.req = req;
    runTask(this, new QZoneTask(request, null, this, TASK_ADV_REPORT));
  }

  public void reportAdvOperation(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  public void reportAdvVideo(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  public void reportShareOperation(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  public void writeOperation(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  public void sendFeedOperation(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  /**
   * The report a web page asks for: costTime is how long the page stayed open.
   */
  public void reportAdvAction(Map cookie, int reportPosition, int writeReturnCode, int feedIndex, int actionType, int actionExpectation, boolean isImpression, boolean isInstalled, String antispamInfo, String videoPlayInfo, long stayTime, boolean isRepeated, boolean isFilter, String feedsClickAttachInfo, boolean isTrace, long costTime, BusinessFeedData feedData)
  {
    reportAdv(cookie, reportPosition, writeReturnCode, feedIndex, actionType, actionExpectation, isImpression, isInstalled, antispamInfo, videoPlayInfo, stayTime + costTime, isRepeated, isFilter, feedsClickAttachInfo, isTrace, feedData);
  }

  /**
   * Follows (or stops following) a user from a feed; the result goes to handler under MSG_FOLLOW.
   */
  public void followUser(long uin, boolean isFollow, int from, Handler handler, String feedsKey, int position, boolean needAdvReport, Map cookie, boolean isInstalled, BusinessFeedData feedData, boolean isOriginal, int scene)
  {
    QZoneRequest request = new QZoneRequest(CMD_FOLLOW);
    request.addParameter("uin", uin);
    request.addParameter("isFollow", isFollow);
    request.addParameter("from", from);
    request.addParameter("feedskey", feedsKey);
    request.addParameter("scene", scene);
    QZoneTask task = new QZoneTask(request, handler, this, TASK_FOLLOW);
    task.addParameter("uin", uin);
    task.addParameter("isFollow", isFollow);
    runTask(this, task);
  }

  /**
   * Likes a feed, or takes the like back (isLiked false), with the custom praise or emotion the
   * user picked. The feed already shows the new state, so the answer changes nothing.
   */
  public void like(Handler handler, PraiseData data)
  {
    QZoneRequest request = new QZoneRequest(CMD_LIKE);
    request.addParameter("curlikekey", data.feedKey);
    request.addParameter("orglikekey", data.ugcId);
    request.addParameter("ugckey", data.emotionId);
    request.addParameter("appid", data.type);
    request.addParameter("isLiked", data.isLiked);
    request.addParameter("anonymous", data.isAnonymous);
    request.addParameter("busiParam", data.extras);
    request.addParameter("params", data.params);
    if (data.customData != null)
      request.addParameter("customPraiseId", data.customData.itemId);
    if (data.emotion != null)
      request.addParameter("emotionId", data.emotion.iItemId);
    runTask(this, new QZoneTask(request, handler, this, TASK_LIKE));
  }

  /**
   * Likes a comment or a reply of a feed, or takes the like back.
   */
  public void likeComment(Handler handler, LikeRequest like)
  {
    QZoneRequest request = new QZoneRequest(CMD_LIKE_COMMENT);
    request.addParameter("appid", like.appid);
    request.addParameter("feedskey", like.feedsKey);
    request.addParameter("ugckey", like.ugcKey);
    request.addParameter("orglikekey", like.orgLikeKey);
    request.addParameter("curlikekey", like.curLikeKey);
    request.addParameter("hostUin", like.hostUin);
    request.addParameter("commentId", like.commentId);
    request.addParameter("replyId", like.replyId);
    request.addParameter("isLike", like.isLike);
    request.addParameter("likeType", like.likeType);
    request.addParameter("busiParam", like.busiParam);
    runTask(this, new QZoneTask(request, handler, this, TASK_LIKE));
  }

  /**
   * Deletes a comment of a feed (the feed's owner ownerUin, its cell cellId). A comment not yet
   * sent (fake) exists only on this device, so nothing is sent for it.
   */
  public void deleteComment(Handler handler, String ugcKey, int appid, long ownerUin, String cellId, long commentUin, String commentId, int flag, Map busiParam, boolean isFake, int scene, int position)
  {
    if (isFake)
      return;
    QZoneRequest request = new QZoneRequest(CMD_DELETE_COMMENT);
    request.addParameter("ugckey", ugcKey);
    request.addParameter("appid", appid);
    request.addParameter("ownerUin", ownerUin);
    request.addParameter("cellid", cellId);
    request.addParameter("commentUin", commentUin);
    request.addParameter("commentId", commentId);
    request.addParameter("flag", flag);
    request.addParameter("busiParam", busiParam);
    runTask(this, new QZoneTask(request, handler, this, TASK_DELETE_COMMENT));
  }

  /**
   * Deletes a reply to a comment of a feed; a reply not yet sent (fake) sends nothing.
   */
  public void deleteReply(Handler handler, String ugcKey, int appid, long ownerUin, String cellId, long commentUin, String commentId, int flag, long replyUin, String replyId, Map busiParam, boolean isFake, int position)
  {
    if (isFake)
      return;
    QZoneRequest request = new QZoneRequest(CMD_DELETE_REPLY);
    request.addParameter("ugckey", ugcKey);
    request.addParameter("appid", appid);
    request.addParameter("ownerUin", ownerUin);
    request.addParameter("cellid", cellId);
    request.addParameter("commentUin", commentUin);
    request.addParameter("commentId", commentId);
    request.addParameter("flag", flag);
    request.addParameter("replyUin", replyUin);
    request.addParameter("replyId", replyId);
    request.addParameter("busiParam", busiParam);
    runTask(this, new QZoneTask(request, handler, this, TASK_DELETE_COMMENT));
  }

  /**
   * Leaves a message (content, of type msgType) from uin on the message board of hostUin's home.
   */
  public void sendMessage(long uin, long hostUin, String content, int msgType, Handler handler)
  {
    QZoneRequest request = new QZoneRequest(CMD_SEND_MESSAGE);
    request.addParameter("uin", uin);
    request.addParameter("hostUin", hostUin);
    request.addParameter("content", content);
    request.addParameter("msgtype", msgType);
    runTask(this, new QZoneTask(request, handler, this, TASK_SEND_MESSAGE));
  }

  /**
   * Publishes a mood: its text, the photos picked for it and everything the publish page set
   * (place, who may see it, sync, schedule, video and extra info). Arguments left null are not
   * sent. The page has already closed when the answer comes, so the answer changes nothing.
   */
  public void publishMood(String content, ArrayList images, Map photoTemplates, ArrayList audioInfos, String audioType,
      LbsDataV2.PoiInfo poiInfo, HashMap visibility, HashMap syncParams, boolean recommend, boolean hasMagicEmoji,
      HashMap scheduleInfo, Object preUploadInfo, HashMap mediaInfo, HashMap extraData, int sourceType,
      String sourceInfo, boolean fromExternal, String externalParam, String extParam, Map storedExtendInfo,
      String busiParam, int from, Map clientExtendInfo, String[] topics)
  {
    QZoneRequest request = new QZoneRequest(CMD_PUBLISH_MOOD);
    Object[] values = { content, images, photoTemplates, audioInfos, audioType, poiInfo, visibility, syncParams,
        Boolean.valueOf(recommend), Boolean.valueOf(hasMagicEmoji), scheduleInfo, preUploadInfo, mediaInfo, extraData,
        Integer.valueOf(sourceType), sourceInfo, Boolean.valueOf(fromExternal), externalParam, extParam, storedExtendInfo,
        busiParam, Integer.valueOf(from), clientExtendInfo, topics };
    String[] keys = { "content", "images", "photoTemplates", "audioInfos", "audioType", "poiInfo", "visibility", "syncParams",
        "recommend", "hasMagicEmoji", "scheduleInfo", "preUploadInfo", "mediaInfo", "extraData",
        "sourceType", "sourceInfo", "fromExternal", "externalParam", "extParam", "storedExtendInfo",
        "busiParam", "from", "clientExtendInfo", "topics" };
    for (int i = 0; i < keys.length; i++)
    {
      if (values[i] != null)
        request.addParameter(keys[i], values[i]);
    }
    runTask(this, new QZoneTask(request, null, this, TASK_PUBLISH_MOOD));
  }

  /**
   * The reports expect no answer, so a finished report task ends here; a follow's result goes to
   * the handler that asked for it.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
    if (task.mType == TASK_FOLLOW)
    {
      QZoneResult result = task.getResult(MSG_FOLLOW);
      result.getBundle().putLong("uin", (Long) task.getParameter("uin"));
      result.getBundle().putBoolean("isFollow", (Boolean) task.getParameter("isFollow"));
      task.sendResultMsg(result);
    }
  }
}
