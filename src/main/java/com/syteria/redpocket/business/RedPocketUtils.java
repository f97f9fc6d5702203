/*
 * Runs red pocket (lucky money) grabs from a feed, from a host's space or by id, and the follow,
 * add-friend and access-request steps tied to refusals. A grab call skips calls that come too soon
 * after the last one, stores its context (activity, handler, feed, request code) in static fields,
 * queues a QZoneTask with taskListener, and arms a timeout on the handler. The matching handle
 * method then reads the reply, cancels the timeout through dispatchSucceed, and either opens
 * PayBridgeActivity with a pay JSON or posts a popup task. Because the context is shared static
 * state, only one grab is tracked at a time, and handleAuthGetHB clears it after use.
 */
package com.syteria.redpocket.business;

import com.syteria.common.business.service.QZoneWriteOperationService$RedPocketParams;

import NS_MOBILE_MAIN_PAGE.mobile_auth_get_hb_rsp;
import NS_MOBILE_MAIN_PAGE.mobile_host_hb_info_rsp;
import NS_MOBILE_MAIN_PAGE.mobile_visit_hb_callback_rsp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.ApplyAccessActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.redpocket.business.protocol.QZoneAuthGetHBReq;
import com.syteria.redpocket.business.protocol.QZoneGetHostHBInfo;
import com.syteria.redpocket.business.protocol.QZoneVisitHBCallbackReq;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.video.service.QZoneVideoCheckService;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.activity.PayBridgeActivity;
import com.tencent.mobileqq.app.AppConstants;
import com.tencent.mobileqq.utils.NetworkUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.QUA;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONObject;

import unnamed.FeedCacheManager;
import unnamed.RedPocketTaskListener;
import unnamed.KouLingPopupTask;
import unnamed.RedPocketPopupTask;
import unnamed.RedPocketTimeoutTask;
import unnamed.RedPocketPopupShowTask;
import unnamed.FeedRedPocketPopupTask;

public class RedPocketUtils
{
  /**
   * Channel sent to the pay page after a successful visit callback. It starts at 0, and
   * handleVisitHBCallback reads it as it stands.
   */
  public static long channel = 0L;

  /**
   * Feeds id taken from the last host-info reply that succeeded.
   */
  public static String feedsId;
  /**
   * Clock time of the last grab that was not skipped. It drives the 1000 ms skip check and is the
   * start point of cost_time in the result handlers.
   */
  private static long lastGrabTime;
  /**
   * Host whose space red pocket is being grabbed. grabRedPocketByHome writes it; handleHostHBInfo
   * and the visit-callback popup read it.
   */
  public static long hostUin;
  /**
   * Feed passed to grabRedPocket. handleAuthGetHB reads it to find the lucky money cell and the
   * host, then sets it to null.
   */
  public static BusinessFeedData grabFeedData;
  public static boolean isOriginalFeed;
  /**
   * Entry source of the feed grab, handed to RedPocketPopupTask as its entry.
   */
  public static int sourceType;
  /**
   * Id and pay id saved by grabRedPocketById. They are reused when a type 4 auth reply opens the
   * red gift detail page and when a visit callback opens the pay page.
   */
  public static String grabLuckyMoneyId;
  public static String payId;
  /**
   * Activity and handler of the grab in flight. The handlers launch pages from this activity and
   * post popups, timeouts and status messages to this handler, and skip that work when they are
   * null.
   */
  public static BaseActivity grabActivity;
  public static Handler uiHandler;
  /**
   * Request code of the grab in flight, forwarded to startActivityForResult; an auth reply resets
   * it to 0.
   */
  public static int requestCode;
  /**
   * One listener shared by every task queued here. Each task carries a type: 1 host info, 2 feed
   * grab, 4 grab by id, 5 visit callback. handleAuthGetHB branches on type 2 versus any other
   * type.
   */
  public static IQZoneServiceListener taskListener = new RedPocketTaskListener();

  /**
   * A single shared runnable, so removeCallbacks in dispatchSucceed cancels whatever startTimeout
   * posted.
   */
  private static Runnable timeoutTask = new RedPocketTimeoutTask();

  public RedPocketUtils()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * Maps an auth result code to an auth type. For example, -2 gives 10 and 0 gives 11.
   */
  public static int getAuthType(int errorCode)
  {
    return resolveAuthType(errorCode);
  }

  /**
   * Public alias for dispatchSucceed: it stops the pending timeout and reports success on the
   * current handler.
   */
  public static void finishRequest()
  {
    dispatchSucceed();
  }

  /**
   * Public entry that opens the add-friend flow for the red pocket owner.
   */
  public static void addFriend(Activity activity, long targetUin, int requestCode)
  {
    startAddFriendActivity(activity, targetUin, requestCode);
  }

  /**
   * Public entry that opens the access request page for the host.
   */
  public static void applyAccess(Activity activity, long hostUin, String nickName, int entry)
  {
    startApplyAccess(activity, hostUin, nickName, entry);
  }

  /**
   * Entry for a finished auth task of type 2 or 4.
   */
  public static void onAuthGetHBResult(QZoneTask result)
  {
    handleAuthGetHB(result);
  }

  /**
   * Public entry for the follow toggle on the detail page.
   */
  public static void followFromDetail(QzoneDetailActivity context, BusinessFeedData feedData, boolean isOriginal)
  {
    doFollowFromDetail(context, feedData, isOriginal);
  }

  /**
   * Public entry for the follow toggle from a feed list.
   */
  public static void followFromFeed(BusinessFeedData feedData, Handler feedHandler, int followSource, boolean isOriginal)
  {
    doFollowFromFeed(feedData, feedHandler, followSource, isOriginal);
  }

  /**
   * Entry for a finished host-info task.
   */
  public static void onHostHBInfoResult(QZoneTask result)
  {
    handleHostHBInfo(result);
  }

  /**
   * Entry for a finished visit-callback task.
   */
  public static void onVisitHBCallbackResult(QZoneTask result)
  {
    handleVisitHBCallback(result);
  }

  /**
   * Builds the extra_data object of the pay JSON. Numbers are stored as strings, so a groupType of
   * 101 becomes "101". Optional keys are added only when non-null, and with org.json a null
   * listid, name or groupid leaves that key out. Exceptions are printed, and the partly built
   * object is still returned.
   */
  private static JSONObject buildListExtraJson(String listid, String name, int groupType, String authKey, long channel, String groupid, String cftImageUrl, String groupUin, JSONObject detailInfo)
  {
    JSONObject reportInfoJson = new JSONObject();
    try
    {
      reportInfoJson.put("listid", listid);
      reportInfoJson.put("name", name);

      reportInfoJson.put("grouptype", groupType + "");
      reportInfoJson.put("channel", channel + "");

      reportInfoJson.put("groupid", groupid);
      if (groupUin != null) {
        reportInfoJson.put("groupuin", groupUin);
      }
      if (authKey != null) {
        reportInfoJson.put("authkey", authKey);
      }
      if (cftImageUrl != null) {
        reportInfoJson.put("cftImageUrl", cftImageUrl);
      }
      if (detailInfo != null)
        reportInfoJson.put("detailinfo", detailInfo);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return reportInfoJson;
  }

  /**
   * Builds the detailinfo block for a finished red pocket the viewer did not get. hb_state is
   * fixed at "2", and the numeric fields are stored as strings.
   */
  private static JSONObject buildWishingJson(String content, int bus_type, long fromUin, String fromName)
  {
    JSONObject wishJson = new JSONObject();
    try {
      wishJson.put("hb_state", "2");
      wishJson.put("wishing", content);
      wishJson.put("bus_type", bus_type+"");
      wishJson.put("send_uin", fromUin+"");
      wishJson.put("send_nick", fromName);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return wishJson;
  }

  /**
   * Wraps the list extra JSON in the top-level pay request. userId is the logged-in uin, viewTag
   * selects the page (graphb or redgiftDetail), and groupId carries the pay id. The report bus
   * type goes in as grouptype, and no image url or group uin is sent.
   */
  private static JSONObject buildPayJson(int reportBusType, String name, String listid, String authKey, long channel, String groupId, String appInfo, String business, JSONObject detailInfo)
  {
    JSONObject reportInfoJSON = buildListExtraJson(listid, name, reportBusType, authKey, channel, groupId, null, null, detailInfo);
    JSONObject payJSON = new JSONObject();
    try {
      payJSON.put("userId", LoginData.getInstance().getUin());
      payJSON.put("viewTag", business);
      payJSON.put("app_info", appInfo);
      payJSON.put("come_from", 2);
      payJSON.put("extra_data", reportInfoJSON);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return payJSON;
  }

  /**
   * Opens the red gift detail page. Unlike graphb, this page is launched even when the auth key is
   * empty.
   */
  private static void gotoRedGiftDetail(Activity activity, String luckymoneyId, String authKey, String payId, long channel, int requestCode)
  {
    String business = "redgiftDetail";
    startPayBridge(business, activity, luckymoneyId, authKey, payId, channel, requestCode, null);
  }

  /**
   * Same as gotoGraphHB, but without a detailinfo block.
   */
  public static void gotoGraphHBNoExtra(Activity activity, String listid, String authKey, String payId, long channel, int requestCode)
  {
    gotoGraphHB(activity, listid, authKey, payId, channel, requestCode, null);
  }

  /**
   * Stores requestCode in the shared field before launching, so later code sees the code used for
   * this pay page.
   */
  public static void gotoGraphHB(Activity activity, String listid, String authKey, String payId, long channel, int requestCode, JSONObject detailInfo)
  {
    RedPocketUtils.requestCode = requestCode;
    String business = "graphb";
    startPayBridge(business, activity, listid, authKey, payId, channel, requestCode, detailInfo);
  }

  /**
   * Builds the pay JSON with the current nickname and a fixed app info string, then starts
   * PayBridgeActivity for a result under the caller's requestCode. An empty authKey with business
   * graphb only logs an error and starts nothing.
   */
  private static void startPayBridge(String business, Activity activity, String listid, String authKey, String payId, long channel, int requestCode, JSONObject extraInfo)
  {
    if (QZLog.isColorLevel()) {
      QZLog.log("RedPocketUtils", 4, "gotoHB  ");
    }
    // the red gift detail page may be opened without an auth key
    if ((!TextUtils.isEmpty(authKey)) || (business.equals("redgiftDetail"))) {
      String appInfo = "appid#0|bargainor_id#1000030201|channel#qzonefeeds";
      JSONObject payJSON = buildPayJson(101, LoginData.getInstance().getNickName(""), listid, authKey, channel, payId, appInfo, business, extraInfo);
      Bundle bundle = new Bundle();
      bundle.putString("json", payJSON.toString());
      bundle.putString("callbackSn", "0");
      // The intent is built on the application context but started from the given activity, so the
      // result returns to that activity.
      Intent intent = new Intent(BaseApplicationImpl.getContext(), PayBridgeActivity.class);
      intent.putExtras(bundle);
      intent.putExtra("pay_requestcode", 5);
      if (QZLog.isColorLevel())
        QZLog.log("RedPocketUtils", 4, "enter CFT redpocket  ");
      activity.startActivityForResult(intent, requestCode);
    }
    else {
      QZLog.error("RedPocketUtils", "authKey is null  ");
    }
  }

  /**
   * Grabs the host's space red pocket. Calls within 1000 ms of the last accepted grab are dropped:
   * a grab at 10000 ms and a retry at 10600 ms differ by 600 ms, which is under 1000, so the retry
   * is skipped. The send time goes with the task so handleHostHBInfo can discard a late reply.
   */
  public static void grabRedPocketByHome(BaseActivity activity, Handler handler, long uin, String authkey, int requestcode)
  {
    if (System.currentTimeMillis() - lastGrabTime < 1000L) {
      QZLog.log("RedPocketUtils", 4, "GrapRedPocketByHome : time is too short skip");
      return;
    }
    grabActivity = activity;
    uiHandler = handler;
    hostUin = uin;
    requestCode = requestcode;
    if (QZLog.isColorLevel()) {
      QZLog.log("RedPocketUtils", 4, "start GrapRedPocketByHome");
    }
    QZoneGetHostHBInfo req = new QZoneGetHostHBInfo(uin, authkey);
    QZoneTask task = new QZoneTask(req, null, taskListener, 1);
    task.addParameter("redpocket_send_time", Long.valueOf(System.currentTimeMillis()));
    QZoneBusinessLooper.getInstance().runTask(task);
    // Armed after queuing, so the timeout counts from this request.
    startTimeout();
    // Updated only after the request is queued, so cost_time in the handlers is measured from
    // here.
    lastGrabTime = System.currentTimeMillis();
  }

  /**
   * Grabs the red pocket of a feed, or of the feed it forwards. It uses the same 1000 ms skip
   * check and stores the context for handleAuthGetHB.
   */
  public static void grabRedPocket(BaseActivity activity, Handler handler, BusinessFeedData feedData, int sourceType, boolean isOriginal, int requestCode, String from)
  {
    if (System.currentTimeMillis() - lastGrabTime < 1000L) {
      QZLog.log("RedPocketUtils", 4, "GrapRedPocket : time is too short skip");
      return;
    }

    grabActivity = activity;
    uiHandler = handler;
    grabFeedData = feedData;
    RedPocketUtils.requestCode = requestCode;
    RedPocketUtils.sourceType = sourceType;
    isOriginalFeed = isOriginal;

    if (QZLog.isColorLevel()) {
      QZLog.log("RedPocketUtils", 4, "start GrapRedPocket, from : " + from);
    }
    // The feed's own lucky money cell wins; a forwarded feed falls back to its original's cell.
    // With neither, no request is sent.
    BusinessFeedData cellRedPocketFeedData = null;
    if (feedData.getCellLuckyMoney() != null)
      cellRedPocketFeedData = feedData;
    else if ((feedData.getOriginalInfo() != null) && (feedData.getOriginalInfo().getCellLuckyMoney() != null))
    {
      cellRedPocketFeedData = feedData.getOriginalInfo();
    }

    QZoneAuthGetHBReq req = null;
    if (cellRedPocketFeedData != null) {
      // The request carries the owner's uin, the viewer's uin, the lucky money id, and the type
      // narrowed to short.
      req = new QZoneAuthGetHBReq(cellRedPocketFeedData.getUser().uin, 0, LoginData.getInstance().getUin(), cellRedPocketFeedData.getCellLuckyMoney().luckyMoneyId, (short)cellRedPocketFeedData.getCellLuckyMoney().luckyMoneyType);
    }

    if (req != null)
    {
      QZoneTask task = new QZoneTask(req, null, taskListener, 2);
      task.addParameter("redpocket_send_time", Long.valueOf(System.currentTimeMillis()));
      // The lucky money id goes with the task, so a late reply can still be reported under that
      // id.
      task.addParameter("redpocket_luckymoney_id", cellRedPocketFeedData.getCellLuckyMoney().luckyMoneyId);
      QZoneBusinessLooper.getInstance().runTask(task);

      startTimeout();

      // A click is reported only when a source is given. Types 0 to 3 map to normal, command,
      // question and password; any other type maps to other.
      if (!TextUtils.isEmpty(from)) {
        CellLuckyMoney money = cellRedPocketFeedData.getCellLuckyMoney();
        String redType = "";
        if (money != null) {
          if (money.luckyMoneyType == 0)
            redType = "normal";
          else if (money.luckyMoneyType == 1)
            redType = "command";
          else if (money.luckyMoneyType == 2)
            redType = "question";
          else if (money.luckyMoneyType == 3)
            redType = "password";
          else {
            redType = "other";
          }
        }
        // Event 481, with the source, is used for a feed's own red pocket; event 484 is used for
        // one reached through a forwarded feed.
        if (feedData.getCellLuckyMoney() != null)
          ClickReport.reportFourStringsFlag("481", "2", from, redType, true);
        else
          ClickReport.reportStringsFlag("484", "2", redType, true);
      }
    }
    // Set even when no request was sent, so a feed without a cell still starts the 1000 ms skip
    // window.
    lastGrabTime = System.currentTimeMillis();
  }

  /**
   * Grabs a red pocket known only by owner, id and type. Task type 4 makes handleAuthGetHB open
   * the red gift detail page with the saved id and feed id instead of reading a feed.
   */
  public static void grabRedPocketById(BaseActivity activity, Handler handler, long owner_uin, String hb_id, short hb_type, String feed_id, int request)
  {
    if (System.currentTimeMillis() - lastGrabTime < 1000L) {
      QZLog.log("RedPocketUtils", 4, "GrapRedPocket : time is too short skip");
      return;
    }
    grabActivity = activity;
    uiHandler = handler;
    grabLuckyMoneyId = hb_id;
    payId = feed_id;
    requestCode = request;
    QZoneAuthGetHBReq req = new QZoneAuthGetHBReq(owner_uin, 0, LoginData.getInstance().getUin(), hb_id, hb_type);
    if (req != null) {
      QZoneTask task = new QZoneTask(req, null, taskListener, 4);
      task.addParameter("redpocket_send_time", Long.valueOf(System.currentTimeMillis()));
      task.addParameter("redpocket_luckymoney_id", hb_id);
      QZoneBusinessLooper.getInstance().runTask(task);

      startTimeout();
    }
    lastGrabTime = System.currentTimeMillis();
  }

  /**
   * Sends the visit callback for a host red pocket, with no skip check and no timeout. Setting
   * need_grap_redpocket to true lets handleVisitHBCallback go on to open the pay page when the
   * reply carries a key.
   */
  public static void sendVisitHBCallback(long hostUin, short hbType, String hbCode, String config)
  {
    QZoneVisitHBCallbackReq req = new QZoneVisitHBCallbackReq(hostUin, hbType, hbCode, config, "");
    if (req != null) {
      QZoneTask task = new QZoneTask(req, null, taskListener, 5);
      task.addParameter("need_grap_redpocket", Boolean.valueOf(true));
      QZoneBusinessLooper.getInstance().runTask(task);
    }
  }

  /**
   * Codes -1, -2 and -3 get fixed texts saying that friendship, space access or following is
   * needed before claiming. Any other code uses the server message, with null turned into "".
   */
  private static String getErrorMessage(int errorCode, String message)
  {
    String errorMsg = "";
    if (errorCode == -1)
      errorMsg = "你当前还不是主人的好友，添加好友后才能领取红包";
    else if (errorCode == -2)
      errorMsg = "你没有主人空间访问权限，申请访问权限后才能领取红包";
    else if (errorCode == -3)
      errorMsg = "你没有关注该认证空间，关注后即可领取";
    else {
      errorMsg = message == null ? "" : message;
    }
    return errorMsg;
  }

  /**
   * Button label that matches getErrorMessage for the same three codes; it is empty for every
   * other code.
   */
  private static String getErrorButtonText(int errorCode)
  {
    String text = "";
    if (errorCode == -1)
      text = "添加好友";
    else if (errorCode == -2)
      text = "申请访问";
    else if (errorCode == -3)
      text = "立即关注";
    else {
      text = "";
    }
    return text;
  }

  /**
   * Posts the popup with zero delay so it runs on the handler's thread. With a null handler,
   * nothing is shown.
   */
  public static void showKouLingPopup(BaseActivity activity, Handler handler, long hostUin, String msg)
  {
    if (handler != null)
    {
      handler.postDelayed(new KouLingPopupTask(activity, hostUin, msg), 0L);
    }
  }

  /**
   * The three permission codes -1, -2 and -3 give 10; every other value, including 0, gives 11.
   */
  private static int resolveAuthType(int authres)
  {
    if ((authres == -1) || (authres == -2) || (authres == -3)) {
      return 10;
    }
    return 11;
  }

  /**
   * Message, button text, handler and sourceType are read now and handed to the task, because
   * handleAuthGetHB clears uiHandler right after this returns.
   */
  private static void showRedPocketPopup(BaseActivity activity, int authres, String message, long hostUin, String hb_info, BusinessFeedData feedData)
  {
    String msg = getErrorMessage(authres, message);
    String hintMsg = getErrorButtonText(authres);
    Handler handler = uiHandler;
    int entry = sourceType;
    if (uiHandler != null)
      uiHandler.postDelayed(new RedPocketPopupTask(authres, activity, hostUin, hb_info, msg, hintMsg, feedData, handler, entry), 0L);
  }

  /**
   * Acts only when a handler is set: it sends message 70147, cancels the pending timeout and
   * records a success statistic.
   */
  private static void dispatchSucceed()
  {
    if (uiHandler != null) {
      uiHandler.sendEmptyMessage(70147);
      uiHandler.removeCallbacks(timeoutTask);

      AccManager.createStatistic("redpocket_result", 0, "response succesed", 1);
    }
  }

  /**
   * Sends 70146, then posts the timeout after redpocketRequestTimeOut from QZoneSetting, or 5000
   * ms when that is unset. Without a handler, no timeout is armed.
   */
  private static void startTimeout()
  {
    if (uiHandler != null) {
      uiHandler.sendEmptyMessage(70146);
      int timeout = QzoneConfig.getInstance().getConfig("QZoneSetting", "redpocketRequestTimeOut", 5000);
      uiHandler.postDelayed(timeoutTask, timeout);
    }
  }

  /**
   * The caller's requestCode goes inside the add-friend intent, while the activity result itself
   * returns under request code 767676.
   */
  private static void startAddFriendActivity(Activity activity, long targetUin, int requestCode)
  {
    Intent i = AddFriendLogicActivity.createAddFriendIntent(activity.getBaseContext(), 1, String.valueOf(targetUin), "", requestCode, 1, null, null, null, null, null);
    activity.startActivityForResult(i, 767676);
  }

  /**
   * Passes host uin, nickname and entry as extras; the result returns under request code 14.
   */
  private static void startApplyAccess(Activity activity, long hostUin, String nickName, int entry)
  {
    Intent i = new Intent(activity, ApplyAccessActivity.class);
    i.putExtra("access_apply_uin", hostUin);
    i.putExtra("access_apply_nick_name", nickName);
    i.putExtra("qzone_entry", entry);
    activity.startActivityForResult(i, 14);
  }

  /**
   * Handles the auth reply of a feed grab (type 2) or a grab by id (type 4). A late reply, a
   * failed reply and an answered reply each end differently. The shared context is cleared on
   * failure and at the end of the answered path.
   */
  private static void handleAuthGetHB(QZoneTask task)
  {
    QZoneResult zResult = task.getResult(1000161);
    mobile_auth_get_hb_rsp rsp = (mobile_auth_get_hb_rsp)task.mRequest.rsp;

    // Measured from lastGrabTime, which the grab method set just after queuing.
    long cost_time = System.currentTimeMillis() - lastGrabTime;
    if (QZLog.isColorLevel()) {
      QZLog.log("RedPocketUtils", 4, new StringBuilder().append("GetAuthHBInfo cost_time: ").append(cost_time).toString());
    }

    if (task.getParameter("redpocket_send_time") != null) {
      long timestamp = ((Long)task.getParameter("redpocket_send_time")).longValue();
      long now = System.currentTimeMillis();
      // Replies older than the configured timeout are dropped. Sent at 1000 and received at 7000
      // gives 6000, which is over 5000, so only a report with the lucky money id is made and no
      // page or popup appears.
      if (now - timestamp > QzoneConfig.getInstance().getConfig("QZoneSetting", "redpocketRequestTimeOut", 5000))
      {
        QZLog.error("RedPocketUtils", new StringBuilder().append("recieved redpocket time out: ").append(timestamp).toString());

        if (task.getParameter("redpocket_luckymoney_id") != null) {
          String luckymoneyId = (String)task.getParameter("redpocket_luckymoney_id");
          reportRedPocketData("authGetHB", LoginData.getInstance().getUin(), 0L, luckymoneyId, now - timestamp);
        }
        return;
      }
    }

    // On failure the timeout is cancelled and the shared context is reset, so a later grab starts
    // from empty fields.
    if ((zResult == null) || (!zResult.getSucceed()) || (rsp == null))
    {
      QZLog.error("RedPocketUtils", "AuthGetHBInfo failed.");
      finishRequest();
      grabActivity = null;
      grabActivity = null;
      uiHandler = null;
      grabFeedData = null;
      requestCode = 0;
      return;
    }

    // An auth_res of 0 means the viewer may claim.
    if (rsp.auth_res == 0)
    {
      dispatchSucceed();
      if (grabActivity != null) {
        if (task.mType == 2) {
          if (grabFeedData != null) {
            CellLuckyMoney luckyMoney = null;
            long hostUin = 0L;
            String hostNick = "";
            // Same cell lookup as grabRedPocket: the own cell first, then the original feed's.
            // Host uin and nickname come from whichever feed carries the cell.
            if (grabFeedData.getCellLuckyMoney() != null) {
              luckyMoney = grabFeedData.getCellLuckyMoney();
              hostUin = grabFeedData.getUser().uin;
              hostNick = grabFeedData.getUser().nickName;
            } else if ((grabFeedData.getOriginalInfo() != null) && (grabFeedData.getOriginalInfo().getCellLuckyMoney() != null)) {
              luckyMoney = grabFeedData.getOriginalInfo().getCellLuckyMoney();
              hostUin = grabFeedData.getOriginalInfo().getUser().uin;
              hostNick = grabFeedData.getOriginalInfo().getUser().nickName;
            }

            if (luckyMoney != null) {
              // A red pocket that has ended, was not received by the viewer and has a positive
              // allocation type opens the pay page. The wishing block, built from the feed
              // description, is added unless operate_type is 2.
              if ((luckyMoney.isGrabEnd) && (!luckyMoney.isGeted) && (luckyMoney.luckyMoneyAllocType > 0)) {
                JSONObject detailInfo = null;
                if (rsp.operate_type != 2) {
                  String feedDes = buildFeedDescription(grabFeedData);
                  detailInfo = buildWishingJson(feedDes, luckyMoney.luckyMoneyAllocType, hostUin, hostNick);
                }
                gotoGraphHB(grabActivity, luckyMoney.luckyMoneyId, rsp.encryp_key, luckyMoney.luckyMoneyPayId, rsp.channel, requestCode, detailInfo);
              }
              else if (rsp.operate_type != 0)
              {
                // Any nonzero operate_type opens the pay page directly.
                gotoGraphHBNoExtra(grabActivity, luckyMoney.luckyMoneyId, rsp.encryp_key, luckyMoney.luckyMoneyPayId, rsp.channel, requestCode);
              }
              else if (luckyMoney.luckyMoneyType == 0)
              {
                // Type 0 also opens the pay page directly.
                gotoGraphHBNoExtra(grabActivity, luckyMoney.luckyMoneyId, rsp.encryp_key, luckyMoney.luckyMoneyPayId, rsp.channel, requestCode);
              }
              else if ((luckyMoney.luckyMoneyType != 1) && (luckyMoney.luckyMoneyType != 2) && (luckyMoney.luckyMoneyType != 3))
              {
                // Types outside 0 to 3 only show an unsupported-type toast.
                ToastUtil.show("不支持的红包类型:" + rsp.hb_info.hb_type);
              }
              else if (rsp.hb_info.has_grabed) {
                // For types 1 to 3 that were already grabbed, the popup is skipped.
                gotoGraphHBNoExtra(grabActivity, luckyMoney.luckyMoneyId, rsp.encryp_key, luckyMoney.luckyMoneyPayId, rsp.channel, requestCode);
              }
              else {
                // Otherwise, types 1 to 3 post a popup carrying the hb content, key, ids and
                // request code.
                showFeedRedPocketPopup(grabActivity, uiHandler, luckyMoney.luckyMoneyType, grabFeedData, rsp.hb_info.content, luckyMoney.luckyMoneyId, rsp.encryp_key, luckyMoney.luckyMoneyPayId, rsp.hb_info.hb_type, rsp.channel, requestCode);
              }

              reportRedPocketData("authGetHB", LoginData.getInstance().getUin(), 0L, luckyMoney.luckyMoneyPayId, cost_time);
            }
          }
        } else {
          // For type 4, the red gift detail page opens with the id and feed id saved by
          // grabRedPocketById.
          gotoRedGiftDetail(grabActivity, grabLuckyMoneyId, rsp.encryp_key, payId, rsp.channel, requestCode);

          reportRedPocketData("authGetHB", LoginData.getInstance().getUin(), 0L, payId, cost_time);
        }
      }
    } else {
      // On refusal the timeout is cancelled, and the host uin and nickname are taken from the
      // stored feed. If no host is found, hostUin stays 0 and no popup is shown.
      dispatchSucceed();
      long hostUin = 0L;
      String hb_info = "";
      if (grabFeedData != null) {
        if (grabFeedData.getCellLuckyMoney() != null) {
          hostUin = grabFeedData.getUser().uin;
          hb_info = grabFeedData.getUser().nickName;
        } else if ((grabFeedData.getOriginalInfo() != null) && (grabFeedData.getOriginalInfo().getCellLuckyMoney() != null))
        {
          hostUin = grabFeedData.getOriginalInfo().getUser().uin;
          hb_info = grabFeedData.getOriginalInfo().getUser().nickName;
        }
      }
      if (grabActivity != null) {
        if (task.mType == 2) {
          // Feed grabs get the popup with the action button for the auth code; other task types
          // get the plain message popup.
          if (hostUin != 0L)
            showRedPocketPopup(grabActivity, rsp.auth_res, rsp.err_msg, hostUin, hb_info, grabFeedData);
        }
        else if (hostUin != 0L)
          showKouLingPopup(grabActivity, uiHandler, hostUin, getErrorMessage(rsp.auth_res, rsp.err_msg));
      }
    }
    // Clears the shared context. This runs on both the claim and refusal paths, but not after the
    // timeout early return.
    grabActivity = null;
    uiHandler = null;
    grabFeedData = null;
    requestCode = 0;
  }

  /**
   * Handles the host-info reply from grabRedPocketByHome. It reports the cost first and drops a
   * reply older than the timeout. On failure it only cancels the timeout and clears grabActivity.
   */
  private static void handleHostHBInfo(QZoneTask task)
  {
    QZoneResult zResult = task.getResult(1000160);
    mobile_host_hb_info_rsp rsp = (mobile_host_hb_info_rsp)task.mRequest.rsp;

    long cost_time = System.currentTimeMillis() - lastGrabTime;
    if (QZLog.isColorLevel()) {
      QZLog.log("RedPocketUtils", 4, new StringBuilder().append("onGetHostHBInfo cost_time: ").append(cost_time).toString());
    }
    // Reported before the timeout check, so late replies are still recorded.
    reportRedPocketData("getHostHBInfo", LoginData.getInstance().getUin(), hostUin, "", cost_time);

    if (task.getParameter("redpocket_send_time") != null) {
      long timestamp = ((Long)task.getParameter("redpocket_send_time")).longValue();
      int timeout = QzoneConfig.getInstance().getConfig("QZoneSetting", "redpocketRequestTimeOut", 5000);
      if (System.currentTimeMillis() - timestamp > timeout)
      {
        QZLog.error("RedPocketUtils", new StringBuilder().append("recieved redpocket time out: ").append(timestamp).toString());
        return;
      }
    }

    if ((zResult == null) || (!zResult.getSucceed()) || (rsp == null))
    {
      dispatchSucceed();
      grabActivity = null;
      return;
    }

    // Saved before any branching, so it is kept even when no page opens.
    feedsId = rsp.feeds_id;
    dispatchSucceed();
    // When has_available is false, none are left: a popup says so and message 70145 is sent.
    if (rsp.has_available) {
      // A nonzero auth_res shows the permission text in a message popup.
      if (rsp.auth_res != 0) {
        if (grabActivity != null)
          showKouLingPopup(grabActivity, uiHandler, hostUin, getErrorMessage(rsp.auth_res, rsp.err_msg));
      }
      else if ((TextUtils.isEmpty(rsp.hb_id)) || (TextUtils.isEmpty(rsp.feeds_id))) {
        // A reply missing hb_id or feeds_id is only logged.
        if (QZLog.isColorLevel())
          QZLog.log("RedPocketUtils", 2, " onGetHostHBInfo redpocket parameter error:");
      }
      else if (grabActivity != null) {
        // Without hb_info, and for type 0, the pay page opens directly.
        if (rsp.hb_info != null) {
          if (rsp.hb_info.hb_type == 0) {
            gotoGraphHBNoExtra(grabActivity, rsp.hb_id, rsp.encryp_key, rsp.feeds_id, rsp.channel, requestCode);
          }
          else if ((rsp.hb_info.hb_type == 1) || (rsp.hb_info.hb_type == 2) || (rsp.hb_info.hb_type == 3))
          {
            // For types 1 to 3, an already grabbed red pocket goes straight to the pay page;
            // otherwise a popup shows it with the host's nickname.
            if (rsp.hb_info.has_grabed) {
              gotoGraphHBNoExtra(grabActivity, rsp.hb_id, rsp.encryp_key, rsp.feeds_id, rsp.channel, requestCode);
            }
            else {
              showRedPocketPopupShow(grabActivity, uiHandler, rsp.hb_info.hb_type, hostUin, rsp.hb_info.content, rsp.hb_id, rsp.encryp_key, rsp.feeds_id, rsp.hb_info.hb_type, rsp.channel, requestCode);
            }
          }
          else
            ToastUtil.show("不支持的红包类型:" + rsp.hb_info.hb_type);
        } else {
          gotoGraphHBNoExtra(grabActivity, rsp.hb_id, rsp.encryp_key, rsp.feeds_id, rsp.channel, requestCode);
        }
      }
    } else {
      showKouLingPopup(grabActivity, uiHandler, hostUin, "来晚了，所有的红包都被领完了");
      if (uiHandler != null)
        uiHandler.sendEmptyMessage(70145);
    }
  }

  /**
   * Handles the visit-callback reply. Only when the task asked for a grab, ret is 0 and ext_info
   * holds a non-empty strEncrypedKey does it open the pay page. That page uses the shared lucky
   * money id, pay id, channel and request code. A nonzero ret with a message shows the message in
   * a popup and reports a click.
   */
  private static void handleVisitHBCallback(QZoneTask task)
  {
    task.getResult(1000165);
    mobile_visit_hb_callback_rsp rsp = (mobile_visit_hb_callback_rsp)task.mRequest.rsp;
    if (rsp != null)
    {
      QZLog.log("RedPocketUtils", 2, new StringBuilder().append("mobile_visit_hb_callback_rsp: ").append(rsp.ret).toString());
      // A missing flag counts as false; sendVisitHBCallback always sets it to true.
      boolean needToGrapRedPocket = task.getParameter("need_grap_redpocket") != null ? ((Boolean)task.getParameter("need_grap_redpocket")).booleanValue() : false;

      if (needToGrapRedPocket) {
        if (rsp.ret == 0) {
          if (rsp.ext_info != null) {
            String tid = rsp.ext_info.get("tid");
            String timestamp = rsp.ext_info.get("timestamp");

            if ((rsp.ext_info != null) && (rsp.ext_info.containsKey("strEncrypedKey"))) {
              String encrypedKey = rsp.ext_info.get("strEncrypedKey");
              if (!TextUtils.isEmpty(encrypedKey))
                gotoGraphHBNoExtra(grabActivity, grabLuckyMoneyId, encrypedKey, payId, channel, requestCode);
            }
          }
        }
        else if (!TextUtils.isEmpty(rsp.err_msg)) {
          showKouLingPopup(grabActivity, uiHandler, hostUin, rsp.err_msg);
          ClickReport.reportStringsFlag("635", "4", "", true);
        }
      }
    }
    else {
      QZLog.error("RedPocketUtils", new StringBuilder().append("mobile_visit_hb_callback_rsp failed: ").append(task.mFailCode).append("  msg:").append(task.msg).toString());
    }
  }

  /**
   * Looks up the host's nickname in the feed cache ("" when absent) and posts the popup task with
   * zero delay. The handler must be non-null, because it is used without a check.
   */
  public static void showRedPocketPopupShow(BaseActivity activity, Handler handler, int visibleFlag, long hostUin, String hb_info, String hb_id, String encrypKey, String feeds_id, short hb_type, long channel, int requestCode)
  {
    BusinessUserInfoData owner = FeedCacheManager.getInstance().getEntranceInfo(hostUin);
    String hostName = owner != null ? owner.nickName : "";

    handler.postDelayed(new RedPocketPopupShowTask(activity, visibleFlag, hostUin, hostName, hb_info, hb_id, feeds_id, channel, requestCode, handler, encrypKey, hb_type), 0L);
  }

  /**
   * Posts on the shared uiHandler, while the handler argument is handed to the task.
   */
  private static void showFeedRedPocketPopup(BaseActivity activity, Handler handler, int visibleFlag, BusinessFeedData feedData, String content, String hbId, String encrypKey, String feedsId, short hbType, long channel, int requestCode)
  {
    uiHandler.postDelayed(new FeedRedPocketPopupTask(feedData, activity, visibleFlag, content, handler, hbId, encrypKey, feedsId, hbType, channel, requestCode), 0L);
  }

  /**
   * Opens the cell's action url through the scheme manager. A click is reported for any non-null
   * feed, with or without the cell.
   */
  public static void jumpToRedPocketListPage(BaseActivity activity, BusinessFeedData feed, String from)
  {
    QZLog.log("RedPocketUtils", 2, "jumpToRedPocketListPage");
    if (feed != null) {
      if (feed.getCellLuckyMoney() != null) {
        String action = feed.getCellLuckyMoney().actionUrl;
        QZoneSchemeManager.handleScheme(action, activity, null);
        QZLog.log("RedPocketUtils", 2, new StringBuilder().append("click action : ").append(action).toString());
      } else {
        QZLog.log("RedPocketUtils", 2, "click action no cellLuckyMoney ");
      }
      ClickReport.reportStringsFlag("481", "10", "1", true);
    }
  }

  /**
   * Parses the pay result from the "result" extra. Missing retmsg or resultCode, bad JSON or a
   * missing state all end in the catch and return false. resultCode is parsed only to log a
   * failure. Example: {"retmsg":"ok","resultCode":"0","data":"{\"state\":0}"} returns true, while
   * state 1 returns false.
   */
  public static boolean isGetRedPocket(Intent data)
  {
    String result = data.getStringExtra("result");
    if (TextUtils.isEmpty(result)) {
      return false;
    }
    try
    {
      JSONObject json = new JSONObject(result);
      String retMsg = json.getString("retmsg");
      String resultCode = json.getString("resultCode");
      if (QZLog.isColorLevel()) {
        QZLog.log("RedPocketUtils", 4, new StringBuilder().append("isGetRedPocket, retMsg: ").append(retMsg).append("   retCode: ").append(resultCode).toString());
      }
      if (null != resultCode) {
        try {
          Integer.parseInt(resultCode);
        } catch (Exception e) {
          QZLog.log("RedPocketUtils", 4, new StringBuilder().append("isGetRedPocket parwse exception retCode: ").append(resultCode).append("  retMsg: ").append(retMsg).toString());
        }

      }
      if (json.has("data")) {
        String data_s = json.getString("data");
        if (!TextUtils.isEmpty(data_s)) {
          JSONObject data_json = new JSONObject(data_s);
          if (data_json.getInt("state") == 0) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      QZLog.warn("RedPocketUtils", "failed to parse payed money.");
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Copies feed common-info keys into the write-service params: ugckey becomes the title,
   * interestkey the message, paykey the receiver name and appid the type. The sender name is left
   * null, and nothing is sent for a null feed.
   */
  public static void sendRedPocketOperation(Intent data, BusinessFeedData feedData, Handler handler, QZoneWriteOperationService service)
  {
    if (feedData != null) {
      QZoneWriteOperationService$RedPocketParams redPocketParams = new QZoneWriteOperationService$RedPocketParams();
      redPocketParams.title = feedData.getFeedCommInfo().ugckey;
      redPocketParams.message = feedData.getFeedCommInfo().interestkey;
      redPocketParams.senderName = null;
      redPocketParams.receiverName = feedData.getFeedCommInfo().paykey;
      redPocketParams.type = feedData.getFeedCommInfo().appid;

      service.operateRedPocket(handler, redPocketParams);
    }
  }

  /**
   * Wraps one record in a list and sends it through the report service. Any exception is printed
   * and logged, so a reporting error never reaches the caller.
   */
  public static void reportRedPocketData(String order_type, long uin1, long uin2, String key, long time)
  {
    try {
      Map data = buildReportMap(order_type, uin1, uin2, key, time);
      if (data != null) {
        ArrayList reportData = new ArrayList();
        reportData.add(data);

        QZoneVideoCheckService.getInstance().report(reportData, (Handler) null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      QZLog.error("RedPocketUtils", "reportRedPocketData failed");
    }
  }

  /**
   * All values are strings. network_type is the name at the index returned by
   * NetworkUtil.getNetworkType, and record_time is the time the report is built.
   */
  private static Map buildReportMap(String order_type, long uin1, long uin2, String key, long time)
  {
    Map map = new HashMap();
    map.put("record_time", Long.toString(System.currentTimeMillis()));
    map.put("uin_1", Long.toString(uin1));
    map.put("uin_2", Long.toString(uin2));
    map.put("order_type", order_type);
    map.put("key", key);
    map.put("cost_times", Long.toString(time));
    map.put("network_type", AppConstants.NETWORK_TYPE_NAMES[NetworkUtil.getNetworkType(BaseApplicationImpl.getApplication().getApplicationContext())]);
    map.put("qua", QUA.getQUA());
    return map;
  }

  /**
   * Toggles follow by sending the inverse of isFollowed for the chosen feed's user, along with its
   * feeds key, cookie and install flag. feedData must be non-null, and so must its original info
   * when isOriginal is true.
   */
  private static void doFollowFromFeed(BusinessFeedData feedData, Handler handler, int followSource, boolean isOriginal)
  {
    BusinessFeedData followedData = isOriginal ? feedData.getOriginalInfo() : feedData;
    // 这里区分了当前为主feed或者转发feed
    QZoneWriteOperationService.getInstance()
      .followUser(followedData.getUser().uin, !followedData.getFeedCommInfo().isFollowed, 23, handler, followedData.getFeedCommInfo().feedskey, followSource, followedData.getFeedCommInfo().needAdvReport(), followedData.getOperationInfo().cookie, followedData.getFeedCommInfo().isInstalled, followedData, isOriginal, 0);
  }

  /**
   * Does nothing for a null feed and shows a toast when offline. For a forwarded feed it sends the
   * toggle for the original's user and updates the detail view at once. For the main feed it only
   * sends the request.
   */
  private static void doFollowFromDetail(QzoneDetailActivity context, BusinessFeedData feedData, boolean isOriginal)
  {
    if (feedData == null)
      return;
    if (!NetworkState.isNetworkAvailable()) {
      ToastUtil.showResource(2131432548);
      return;
    }
    if (isOriginal) {
      BusinessFeedData followedData = feedData.getOriginalInfo();

      QZoneWriteOperationService.getInstance()
        .followUser(followedData.getUser().uin, !followedData.getFeedCommInfo().isFollowed, 23, context.getHandler(), followedData.getFeedCommInfo().feedskey, 0, followedData.getFeedCommInfo().needAdvReport(), followedData.getOperationInfo().cookie, followedData.getFeedCommInfo().isInstalled, feedData, isOriginal, 2);
      // Passes the same inverted value that was sent in the request.
      refreshFollowState(context, followedData.getUser().uin, !followedData.getFeedCommInfo().isFollowed);
    }
    else {
      QZoneWriteOperationService.getInstance()
        .followUser(feedData.getUser().uin, !feedData.getFeedCommInfo().isFollowed, 23, context.getHandler(), feedData.getFeedCommInfo().feedskey, 0, feedData.getFeedCommInfo().needAdvReport(), feedData.getOperationInfo().cookie, feedData.getFeedCommInfo().isInstalled, feedData, isOriginal, 2);
    }
  }

  /**
   * Updates the detail view's feed when its user, or its original's user, matches uin. It sets
   * isFollowed, copies it as 1 or 0 into the recommend action, then refreshes the view. Without a
   * context or a feed view, nothing happens.
   */
  private static void refreshFollowState(QzoneDetailActivity context, long uin, boolean isFollowed)
  {
    AbsFeedView feedView = null;
    if (context != null)
      feedView = QzoneDetailActivity.getViewManager(context).getFeedView();
    if (feedView != null) {
      BusinessFeedData feedData = feedView.feedData;
      if ((feedData != null) && (feedData.getUser().uin == uin)) {
        feedData.getFeedCommInfo().isFollowed = isFollowed;

        if (feedData.getRecommAction() != null) {
          feedData.getRecommAction().hasFollowed = (isFollowed ? 1 : 0);
        }
        feedView.updateFollowState(feedData, uin, isFollowed);
      } else if ((feedData != null) && (feedData.getOriginalInfoSafe().getUser().uin == uin)) {
        feedData.getOriginalInfoSafe().getFeedCommInfo().isFollowed = isFollowed;

        if (feedData.getOriginalInfoSafe().getRecommAction() != null) {
          feedData.getOriginalInfoSafe().getRecommAction().hasFollowed = (isFollowed ? 1 : 0);
        }
        feedView.updateFollowState(feedData, uin, isFollowed);
      }
    }
  }

  /**
   * Recurses down forwarded feeds. A feed with a lucky money cell uses its first picture's
   * luckyMoneyDesc, and a feed without one looks at its original. A null feed, no pictures or
   * empty text falls back to "空间红包".
   */
  private static String buildFeedDescription(BusinessFeedData feedData)
  {
    String feedDes = null;
    if (feedData != null) {
      if (feedData.getCellLuckyMoney() != null) {
        if ((feedData.getPictureInfo() != null) && (feedData.getPictureInfo().pics.size() > 0))
          feedDes = feedData.getPictureInfo().pics.get(0).luckyMoneyDesc;
      }
      else {
        feedDes = buildFeedDescription(feedData.getOriginalInfo());
      }
    }
    if ((feedDes == null) || (TextUtils.isEmpty(feedDes))) {
      feedDes = "空间红包";
    }
    return feedDes;
  }
}
