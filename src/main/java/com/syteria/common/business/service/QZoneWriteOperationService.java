package com.syteria.common.business.service;

import com.syteria.app.QZoneAppInterface;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.protocol.request.QzoneDeleteCommentRequest;
import com.syteria.common.protocol.request.QzoneDeleteReplyRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.protocol.QZonehideSingleFeedRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneQunUploadPicTask;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.image.ImageInfo;

import com.syteria.widget.RapidCommentExpressionInfo;

import unnamed.FeedCommentRequest;
import unnamed.LikeRequest;
import unnamed.PraiseData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.TestDataFactory;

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
   * Message code of a follow's result; its bundle carries "uin", "isFollow" and "position".
   */
  public static final int MSG_FOLLOW = 1000112;
  private static final String CMD_LIKE = "like";
  private static final String CMD_LIKE_COMMENT = "likeComment";
  private static final int TASK_LIKE = 3;
  /**
   * Message code of a like's result (the video pages show a failed one).
   */
  public static final int MSG_LIKE = 999906;
  private static final String CMD_DELETE_SECRET_FEED = "delSecretFeed";
  private static final int TASK_DELETE_COMMENT = 4;
  /**
   * Message code of a comment's or a reply's delete; its bundle carries "commentId" and, for a
   * reply, "replyId".
   */
  public static final int MSG_DELETE_COMMENT = 999907;
  private static final String CMD_SEND_MESSAGE = "sendMessage";
  private static final int TASK_SEND_MESSAGE = 5;
  private static final String CMD_PUBLISH_MOOD = "publishmood";
  private static final String CMD_SPECIAL_FOLLOW = "specialFollow";
  private static final int TASK_SPECIAL_FOLLOW = 7;
  private static final int TASK_SPECIAL_FOLLOW_SETTING = 10;
  /**
   * Message code of a special-follow setting's result; its data is a bundle with
   * "needToSpecialFollow" and "needToPush".
   */
  public static final int MSG_SPECIAL_FOLLOW_SETTING = 1000002;
  private static final int TASK_HIDE_FEED = 8;
  private static final String CMD_SUB_FEED_EXPOSURE = "subFeedExposure";
  private static final String CMD_NEGATIVE_FEEDBACK = "negativeFeedback";
  private static final String CMD_DROPLIST_OPERATE = "droplistOperate";
  private static final String CMD_CELL_ALBUM = "cellAlbum";
  private static final String CMD_GUIDE_OPERATION = "guideOperation";
  private static final String CMD_CONTAINER_FEED_OPERATION = "containerFeedOperation";
  private static final int TASK_REPORT = 9;
  private static final String CMD_ADD_COMMENT = "addComment";
  private static final int TASK_ADD_COMMENT = 11;
  /**
   * Message code of a comment's result.
   */
  public static final int MSG_ADD_COMMENT = 999905;
  private static final String CMD_FORWARD = "forward";
  private static final int TASK_FORWARD = 12;
  /**
   * Message code of a forward's result.
   */
  public static final int MSG_FORWARD = 999908;
  private static final String CMD_RED_POCKET = "redPocket";
  private static final int TASK_RED_POCKET = 13;
  private static final String CMD_ACTIVITY_DETAIL = "getActivityDetail";
  private static final int TASK_ACTIVITY_DETAIL = 14;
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
    QZoneTask task = new QZoneTask(request, null, this, TASK_ADV_REPORT);
    // the ad unit tests replay the reports the debug switch let them cache
    TestDataFactory.getInstance().cacheAdvReport(task);
    runTask(this, task);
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
    task.addParameter("position", position);
    runTask(this, task);
  }

  /**
   * Likes a feed, or takes the like back, with the custom praise or emotion the user picked. The
   * feed already shows the new state; the answer goes to handler as MSG_LIKE. The state asked for
   * comes in isEnabled (feed list, fullscreen and vertical video pages) or isLiked (video recommend
   * page).
   */
  public void like(Handler handler, PraiseData data)
  {
    QZoneRequest request = new QZoneRequest(CMD_LIKE);
    request.addParameter("curlikekey", data.feedKey);
    request.addParameter("orglikekey", data.ugcId);
    request.addParameter("ugckey", data.emotionId);
    request.addParameter("appid", data.type);
    request.addParameter("isLiked", data.isEnabled || data.isLiked);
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
    QZoneRequest request = new QzoneDeleteCommentRequest(appid, ownerUin, cellId, commentUin, commentId, flag, busiParam);
    request.addParameter("ugckey", ugcKey);
    QZoneTask task = new QZoneTask(request, handler, this, TASK_DELETE_COMMENT);
    task.addParameter("ugckey", ugcKey);
    task.addParameter("commentId", commentId);
    runTask(this, task);
  }

  /**
   * Deletes the user's own secret feed ugcKey, sent with its summary under the account of
   * appInterface.
   */
  public void deleteSecretFeed(QZoneAppInterface appInterface, String ugcKey, String summary)
  {
    QZoneRequest request = new QZoneRequest(CMD_DELETE_SECRET_FEED);
    request.addParameter("uin", QZoneAppInterface.getCurrentAccount(appInterface));
    request.addParameter("ugckey", ugcKey);
    request.addParameter("summary", summary);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Deletes a reply to a comment of a feed; a reply not yet sent (fake) sends nothing.
   */
  public void deleteReply(Handler handler, String ugcKey, int appid, long ownerUin, String cellId, long commentUin, String commentId, int flag, long replyUin, String replyId, Map busiParam, boolean isFake, int position)
  {
    if (isFake)
      return;
    QZoneRequest request = new QzoneDeleteReplyRequest(appid, ownerUin, cellId, commentUin, commentId, replyUin, replyId, flag, busiParam);
    request.addParameter("ugckey", ugcKey);
    QZoneTask task = new QZoneTask(request, handler, this, TASK_DELETE_COMMENT);
    task.addParameter("ugckey", ugcKey);
    task.addParameter("commentId", commentId);
    task.addParameter("replyId", replyId);
    runTask(this, task);
  }

  /**
   * Turns special follow of a user on (isSpecialFollow) or off from a feed; from names the place
   * of the click.
   */
  public void specialFollowUser(long uin, boolean isSpecialFollow, int from, Activity activity, String feedsKey, int position, boolean needAdvReport, Map cookie, boolean isInstalled, BusinessFeedData feedData, boolean isOriginal, int scene)
  {
    QZoneRequest request = new QZoneRequest(CMD_SPECIAL_FOLLOW);
    request.addParameter("uin", uin);
    request.addParameter("isSpecialFollow", isSpecialFollow);
    request.addParameter("from", from);
    request.addParameter("feedskey", feedsKey);
    request.addParameter("scene", scene);
    QZoneTask task = new QZoneTask(request, null, this, TASK_SPECIAL_FOLLOW);
    task.addParameter("position", position);
    runTask(this, task);
  }

  /**
   * Changes the special-follow setting of uin: needToSpecialFollow and needToPush are 1 to switch
   * on, -1 to switch off and 0 to leave as is; the result goes to handler under
   * MSG_SPECIAL_FOLLOW_SETTING.
   */
  public void updateFollowState(long uin, int needToSpecialFollow, int needToPush, int from, Handler handler)
  {
    QZoneRequest request = new QZoneRequest(CMD_SPECIAL_FOLLOW);
    request.addParameter("uin", uin);
    request.addParameter("needToSpecialFollow", needToSpecialFollow);
    request.addParameter("needToPush", needToPush);
    request.addParameter("from", from);
    QZoneTask task = new QZoneTask(request, handler, this, TASK_SPECIAL_FOLLOW_SETTING);
    task.addParameter("needToSpecialFollow", needToSpecialFollow);
    task.addParameter("needToPush", needToPush);
    runTask(this, task);
  }

  /**
   * Hides a feed the user gave negative feedback on from the user's feed lists.
   */
  public void hideFeed(int position, BusinessFeedData feedData)
  {
    // Container cards (special care, recommendations) carry no owner; they go with uin 0.
    long ownerUin = feedData.getUser() != null ? feedData.getUser().uin : 0L;
    QZonehideSingleFeedRequest request = new QZonehideSingleFeedRequest(feedData.getFeedCommInfo().feedskey, ownerUin, System.currentTimeMillis() / 1000L);
    QZoneTask task = new QZoneTask(request, null, this, TASK_HIDE_FEED);
    task.addParameter("hideFeedsKey", feedData.getFeedCommInfo().feedskey);
    task.addParameter("position", position);
    runTask(this, task);
  }

  /**
   * Tells the server that the sub feed at showIndex of a container feed came into view.
   */
  public void reportSubFeedExposure(int showIndex, BusinessFeedData containerData, BusinessFeedData subFeedData)
  {
    QZoneRequest request = new QZoneRequest(CMD_SUB_FEED_EXPOSURE);
    request.addParameter("feedskey", containerData.getFeedCommInfo().feedskey);
    request.addParameter("subFeedskey", subFeedData.getFeedCommInfo().feedskey);
    request.addParameter("index", showIndex);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Sends the drop-list option the user picked on a feed of uin (its report type and the feed's
   * drop-list cookie); the answer (mobile_droplist_operate_rsp) goes to listener.
   */
  public void reportDropMenuOption(Handler handler, long uin, int reportType, Map<Integer, String> cookie, IQZoneServiceListener listener)
  {
    QZoneRequest request = new QZoneRequest(CMD_DROPLIST_OPERATE);
    request.addParameter("uin", uin);
    request.addParameter("reporttype", reportType);
    request.addParameter("cookie", cookie);
    runTask(this, new QZoneTask(request, handler, listener, TASK_REPORT));
  }

  /**
   * Sends the reasons (nagative_fb_info entries) the user picked for not wanting feeds of uin.
   */
  public void reportNegativeFeedback(long uin, ArrayList fbInfos)
  {
    QZoneRequest request = new QZoneRequest(CMD_NEGATIVE_FEEDBACK);
    request.addParameter("uin", uin);
    request.addParameter("fbInfos", fbInfos);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Sends the album entrance action of the feed ugcKey with the entrance's business parameters.
   */
  public void reportCellAlbum(Activity activity, String ugcKey, Map busiParam)
  {
    QZoneRequest request = new QZoneRequest(CMD_CELL_ALBUM);
    request.addParameter("ugckey", ugcKey);
    request.addParameter("busiParam", busiParam);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Tells the server what the user did with a guide feed's drop-down menu: action 1 closes the
   * feed, 2 never shows it again, 3 is a feedback; extendInfo carries the "guiding_type".
   */
  public void reportGuideOperation(int type, long action, int count, Map extendInfo)
  {
    QZoneRequest request = new QZoneRequest(CMD_GUIDE_OPERATION);
    request.addParameter("type", type);
    request.addParameter("action", action);
    request.addParameter("count", count);
    request.addParameter("extendInfo", extendInfo);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Tells the server what the user did with the sub feed at index of a container feed: operation 2
   * is a feedback, 4 an unlike of a famous feed.
   */
  public void operateContainerFeed(int index, BusinessFeedData containerData, int operation)
  {
    QZoneRequest request = new QZoneRequest(CMD_CONTAINER_FEED_OPERATION);
    request.addParameter("feedskey", containerData.getFeedCommInfo().feedskey);
    request.addParameter("index", index);
    request.addParameter("operation", operation);
    runTask(this, new QZoneTask(request, null, this, TASK_REPORT));
  }

  /**
   * Comments on a feed; the result goes to handler as MSG_ADD_COMMENT.
   */
  public void addComment(Handler handler, FeedCommentRequest comment)
  {
    addRapidComment(handler, comment, null);
  }

  /**
   * Comments on a feed with a quick-comment expression (none for a plain comment).
   */
  public void addRapidComment(Handler handler, FeedCommentRequest comment, RapidCommentExpressionInfo rapidComment)
  {
    QZoneRequest request = new QZoneRequest(CMD_ADD_COMMENT);
    request.addParameter("appid", comment.appid);
    request.addParameter("ugckey", comment.ugcKey);
    request.addParameter("feedskey", comment.feedsKey);
    request.addParameter("clientkey", comment.clientKey);
    request.addParameter("cellid", comment.cellId);
    request.addParameter("ownerUin", comment.ownerUin);
    request.addParameter("content", comment.content);
    request.addParameter("isPrivate", comment.isPrivate);
    request.addParameter("requestId", comment.requestId);
    request.addParameter("source", comment.source);
    if (comment.busiParam != null)
      request.addParameter("busiParam", comment.busiParam);
    if (comment.imageList != null)
      request.addParameter("images", comment.imageList);
    if (comment.extendInfo != null)
      request.addParameter("extendInfo", comment.extendInfo);
    if (rapidComment != null)
      request.addParameter("rapidComment", rapidComment);
    runTask(this, new QZoneTask(request, handler, this, TASK_ADD_COMMENT));
  }

  /**
   * Forwards a feed with the user's words (type 1 as it is, 2 into the user's own space); the
   * result goes to handler as MSG_FORWARD.
   */
  public void forward(Handler handler, BusinessFeedData feed, String content, int type, Map extendInfo, String cacheKey, boolean withComment, int source, boolean option)
  {
    QZoneRequest request = new QZoneRequest(CMD_FORWARD);
    request.addParameter("appid", feed.getFeedCommInfo().appid);
    request.addParameter("ugckey", feed.getFeedCommInfo().ugckey);
    request.addParameter("feedskey", feed.getFeedCommInfo().feedskey);
    request.addParameter("ownerUin", feed.getUser().uin);
    request.addParameter("content", content);
    request.addParameter("type", type);
    request.addParameter("withComment", withComment);
    request.addParameter("source", source);
    request.addParameter("option", option);
    if (extendInfo != null)
      request.addParameter("extendInfo", extendInfo);
    if (feed.getOperationInfo() != null && feed.getOperationInfo().busiParam != null)
      request.addParameter("busiParam", feed.getOperationInfo().busiParam);
    runTask(this, new QZoneTask(request, handler, this, TASK_FORWARD));
  }

  /**
   * Forwards a web page (an event tag's page, for example) into the user's own space with the
   * user's words, its title, summary and pictures; the result goes to handler as MSG_FORWARD.
   */
  public void forwardShare(BusinessFeedData feed, String url, int appid, long uin, String title, String summary, String content, ArrayList picList, String cacheKey, Handler handler)
  {
    QZoneRequest request = new QZoneRequest(CMD_FORWARD);
    request.addParameter("appid", appid);
    request.addParameter("ownerUin", uin);
    request.addParameter("url", url);
    request.addParameter("title", title);
    request.addParameter("summary", summary);
    request.addParameter("content", content);
    request.addParameter("images", picList);
    request.addParameter("type", 2);
    runTask(this, new QZoneTask(request, handler, this, TASK_FORWARD));
  }

  /**
   * Tells the server that the user got the red pocket of a feed, with the feed's keys in params.
   * The answer changes nothing.
   */
  public void operateRedPocket(Handler handler, QZoneWriteOperationService$RedPocketParams params)
  {
    QZoneRequest request = new QZoneRequest(CMD_RED_POCKET);
    request.addParameter("appid", params.type);
    request.addParameter("ugckey", params.title);
    request.addParameter("interestkey", params.message);
    request.addParameter("senderName", params.senderName);
    request.addParameter("paykey", params.receiverName);
    runTask(this, new QZoneTask(request, handler, this, TASK_RED_POCKET));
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
   * Publishes a mood made of text, pictures (with their template infos) and audio only; nothing
   * else is sent with it.
   */
  public void publishMood(String content, List images, Map photoTemplates, ArrayList audioInfos, String audioType)
  {
    publishMood(content, images == null ? null : new ArrayList(images), photoTemplates, audioInfos, audioType, null, null, null, false, false, null, null, null,
        null, 0, null, false, null, null, null, null, 0, null, null);
  }

  /**
   * Publishes a mood: its text, the photos picked for it and everything the publish page set
   * (place, who may see it, sync, schedule, video and extra info). Arguments left null are not
   * sent. The mood waits on the upload queue, whose task sends it; the answer ends that task.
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
    QZonePublishQueue.getInstance().enqueueTask(new QZoneUploadShuoShuoTask(request, content, images));
  }

  /**
   * Publishes a mood sent from a web page, on the publish screen's way (publishMood): who may see
   * it (priv and the friends of privList), its video with the upload quality in the media info,
   * and the mood's own time, when it has one, as its schedule.
   */
  public void publish(String content, ArrayList images, Map photoTemplates, HashMap extraData, ArrayList audioInfos,
      ShuoshuoVideoInfo videoInfo, String audioType, LbsDataV2.PoiInfo poiInfo, boolean recommend, boolean hasMagicEmoji,
      int sourceType, Object preUploadInfo, Map storedExtendInfo, int quality, long time, long scheduleTime, int priv,
      ArrayList privList, String sourceInfo, String externalParam, String extParam, int from, Map clientExtendInfo,
      String[] topics)
  {
    publish(content, images, photoTemplates, extraData, audioInfos, videoInfo, audioType, poiInfo, recommend, hasMagicEmoji,
        sourceType, preUploadInfo, storedExtendInfo, null, quality, time, scheduleTime, priv, privList, sourceInfo,
        externalParam, extParam, from, false, null, null, clientExtendInfo, topics);
  }

  /**
   * As above, for a video mood: whether a gif is made of the video goes with its media info.
   */
  public void publish(String content, ArrayList images, Map photoTemplates, HashMap extraData, ArrayList audioInfos,
      ShuoshuoVideoInfo videoInfo, String audioType, LbsDataV2.PoiInfo poiInfo, boolean recommend, boolean hasMagicEmoji,
      int sourceType, Object preUploadInfo, Map storedExtendInfo, HashMap syncParams, int quality, long time,
      long scheduleTime, int priv, ArrayList privList, String sourceInfo, String externalParam, String extParam, int from,
      boolean generateGif, String busiParam, HashMap scheduleInfo, Map clientExtendInfo, String[] topics)
  {
    HashMap visibility = new HashMap();
    visibility.put("visibility_type", Integer.valueOf(priv));
    if (privList != null)
      visibility.put("visible_friends", privList);
    HashMap mediaInfo = new HashMap();
    if (videoInfo != null)
      mediaInfo.put("video_info", videoInfo);
    mediaInfo.put("quality", Integer.valueOf(quality));
    mediaInfo.put("generate_gif", Boolean.valueOf(generateGif));
    if (scheduleInfo == null && (time > 0L || scheduleTime > 0L))
    {
      scheduleInfo = new HashMap();
      scheduleInfo.put("time", Long.valueOf(time > 0L ? time : scheduleTime));
    }
    publishMood(content, images, photoTemplates, audioInfos, audioType, poiInfo, visibility, syncParams, recommend,
        hasMagicEmoji, scheduleInfo, preUploadInfo, mediaInfo, extraData, sourceType, sourceInfo, false, externalParam,
        extParam, storedExtendInfo, busiParam, from, clientExtendInfo, topics);
  }

  /**
   * Uploads photos to a group's album, on the upload screen's way: one group photo task per photo,
   * of one batch and client key, on the upload queue.
   */
  public void uploadPhotos(int type, ArrayList imageInfos, String qunId, BusinessAlbumInfo albumInfo, Map extendInfo,
      int quality, String description, String refer, String clientKey, int uploadEntrance)
  {
    if (imageInfos == null)
      return;
    long batchId = System.currentTimeMillis();
    for (int i = 0; i < imageInfos.size(); i++)
    {
      String path = ((ImageInfo) imageInfos.get(i)).mPath;
      QZonePublishQueue.getInstance().enqueueTask(new QZoneQunUploadPicTask(albumInfo.getAlbumId(), albumInfo.albumName, path, batchId, clientKey));
    }
  }

  /** Video moods whose video the host's video service prepares, by client key. */
  public final Map videoTaskMap = new ConcurrentHashMap();

  /**
   * The video service's answer goes to the video moods waiting for it.
   */
  public void handleVideoComplete(Intent intent)
  {
    for (Object task : videoTaskMap.values())
      ((QZoneQueueTask) task).handleVideoComplete(intent);
    videoTaskMap.clear();
  }

  /**
   * Asks for the details of an operation campaign's mood (its text, friends to mention and whether
   * it needs a photo); the answer's struct goes to handler as message 1000075.
   */
  public void requestActivityDetail(Handler handler, String id, String busiParam)
  {
    QZoneRequest request = new QZoneRequest(CMD_ACTIVITY_DETAIL);
    request.addParameter("id", id);
    request.addParameter("busiParam", busiParam);
    runTask(this, new QZoneTask(request, handler, this, TASK_ACTIVITY_DETAIL));
  }

  /**
   * The reports expect no answer, so a finished report task ends here; the result of a follow, a
   * like, a comment, a delete, a forward or a campaign's details goes to the handler that asked for it.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
    if (task.mType == TASK_ADD_COMMENT)
      task.sendResultMsg(task.getResult(MSG_ADD_COMMENT));
    if (task.mType == TASK_LIKE)
      task.sendResultMsg(task.getResult(MSG_LIKE));
    if (task.mType == TASK_FORWARD)
      task.sendResultMsg(task.getResult(MSG_FORWARD));
    if (task.mType == TASK_ACTIVITY_DETAIL)
    {
      QZoneResult result = task.getResult(1000075);
      result.setData(task.mRequest.rsp);
      task.sendResultMsg(result);
    }
    if (task.mType == TASK_DELETE_COMMENT)
    {
      QZoneResult result = task.getResult(MSG_DELETE_COMMENT);
      result.getBundle().putString("ugckey", (String) task.getParameter("ugckey"));
      result.getBundle().putString("commentId", (String) task.getParameter("commentId"));
      result.getBundle().putString("replyId", (String) task.getParameter("replyId"));
      task.sendResultMsg(result);
    }
    if (task.mType == TASK_SPECIAL_FOLLOW_SETTING)
    {
      QZoneResult result = task.getResult(MSG_SPECIAL_FOLLOW_SETTING);
      Bundle data = new Bundle();
      data.putInt("needToSpecialFollow", (Integer) task.getParameter("needToSpecialFollow"));
      data.putInt("needToPush", (Integer) task.getParameter("needToPush"));
      result.setData(data);
      task.sendResultMsg(result);
    }
    if (task.mType == TASK_FOLLOW)
    {
      QZoneResult result = task.getResult(MSG_FOLLOW);
      result.getBundle().putLong("uin", (Long) task.getParameter("uin"));
      result.getBundle().putBoolean("isFollow", (Boolean) task.getParameter("isFollow"));
      result.getBundle().putInt("position", (Integer) task.getParameter("position"));
      task.sendResultMsg(result);
    }
  }
}
