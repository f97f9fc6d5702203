/*
 * Turns a click on a feed item into navigation. By the feed's action type, it opens one of four
 * targets: an in-process detail screen, the detail of a forwarded original feed, a web page, or a
 * detail activity in a separate package. For each target it packs the feed's identifiers into
 * Intent extras. dispatchFeedAction is the main entry, and its detail path goes through
 * jumpToDetail, which either starts the external detail with a delayed JumpDetailRunnable as a
 * fallback or runs that runnable at once. Static state is shared across calls: two one-shot flags
 * set by markRelationPending and markFromMoreComment and consumed by the next matching open, the
 * single registered broadcast receiver, the last posted runnable, and preference keys for the last
 * jump date and last failure time.
 */
package com.syteria.util.jump;

import android.app.ActivityManager;
import java.util.List;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.tencent.component.app.common.ParcelableWrapper;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.MapParcelable;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.CellParam;
import unnamed.FeedListFragment;
import unnamed.PreferenceHelper;
import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;
import com.syteria.feed.ui.activity.QZoneRelationFeedFragment;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import unnamed.AdvFeedUtil;
import unnamed.TttReportManager;
import unnamed.JumpQzoneDetailReceiver;
import cooperation.qzone.QZoneHelper;
import com.syteria.util.scheme.QZoneSchemeCommUtil;
import unnamed.WebLauncher;
import com.syteria.util.scheme.QZoneUrlCommUtils;

public class JumpDetailUtil
{
  /**
   * Preference key for the wall-clock millis of the last failed or timed-out jump, written by
   * recordFailTime and read by getFailTime.
   */
  public static final String FAIL_TIME_KEY = "jump_duli_detail_fail_time";
  /**
   * Preference key for the month-and-day string written by recordLastJumpDate.
   */
  public static final String LAST_TIME_KEY = "jump_duli_detail_last_time";
  private static String lastSource = "";
  /**
   * Last runnable posted as a delayed fallback by jumpToDetail; replaced on each such jump.
   */
  public static JumpDetailUtil.JumpDetailRunnable jumpRunnable = null;
  public static final String logTag = "JumpQzoneDetail";
  /**
   * One-shot flag set by markRelationPending. openOriginalFeedDetail clears it only when the
   * activity hosts a relation or my-feed fragment, so other opens leave it set.
   */
  private static boolean relationPending = false;
  /**
   * One-shot flag set by markFromMoreComment and cleared by the next startFeedDetailForResult.
   */
  private static boolean moreCommentPending = false;
  /**
   * Receiver registered by registerOpenReceiver; null means none is registered, which keeps
   * registrations to at most one at a time.
   */
  public static BroadcastReceiver openDetailReceiver = null;
  /**
   * Read once at class load from config, default 2000 ms. It is both the timeout sent to the
   * external detail and the elapsed time after which JumpDetailRunnable reports a timeout.
   */
  public static final int timeoutMillis = QzoneConfig.getInstance().getConfig("QZoneSetting", "open_duli_detial_timeout", 2000);
  /**
   * Delay for the posted fallback runnable; with the default 2000 ms timeout it is 3000 ms, so a
   * delayed run always finds more than timeoutMillis elapsed.
   */
  public static final int delayMillis = timeoutMillis + 1000;

  /**
   * Routes a click by the feed's actiontype, and action types not listed do nothing. Any exception
   * thrown along the way, including from a null feed part, is caught and printed, so the caller
   * never sees a failure.
   */
  public static void dispatchFeedAction(Activity activity, Fragment fragment, BusinessFeedData feedData, String action, int busiType, long uin, int clickReportID, boolean isStrongRecom)
  {
    try
    {
      setLastSource(action);
      int actiontype = feedData.getFeedCommInfo().actiontype;
      int appid = feedData.getFeedCommInfo().appid;
      switch (actiontype)
      {
      default:
        break;
      case 0:
      case 50:
        // Brand UGC ad feeds clicked with busiType 11 report an exposure when strongly
        // recommended; otherwise they report a brand ad click with the given report id.
        if ((feedData.isBrandUgcAdvFeeds()) && (busiType == 11))
        {
          if (isStrongRecom) {
            AdvFeedUtil.reportBrandUgcExpose(feedData);
          } else {
            AdvFeedUtil.reportBrandAdv(feedData, 1, clickReportID);
          }
        }
        String strRecommendReportUUID = null;
        // Only clicks from the recommend feed, or from a home page that already has a report id,
        // get a fresh report UUID. Other fragments, including the null passed by openFeedDetail,
        // leave it null.
        if ((fragment instanceof QZoneRecommendFeedFragment))
        {
          QZoneRecommendFeedFragment tmpRecomFrag = (QZoneRecommendFeedFragment)fragment;
          Bundle extra = new Bundle();
          Map recomMap = new HashMap();
          Map extraParams = tmpRecomFrag.getFeedParams();
          if (extraParams != null) {
            recomMap.putAll(extraParams);
          }
          if ((feedData.getOperationInfoV2() != null) && (feedData.getOperationInfoV2().rank_param != null)) {
            // Added after the fragment params, so a rank_param entry replaces a fragment param
            // that has the same key.
            recomMap.putAll(feedData.getOperationInfoV2().rank_param);
          }
          for (Map.Entry entry : (Set<Map.Entry>)recomMap.entrySet()) {
            // Each value is cast to String; a non-String value throws ClassCastException, which
            // the outer catch swallows, and no jump is made.
            extra.putString(String.valueOf(entry.getKey()), (String)entry.getValue());
          }
          // The reported page index is one more than the fragment's, e.g. fragment index 0 is
          // reported as page 1.
          int pageIndex = tmpRecomFrag.getPageIndex() + 1;
          strRecommendReportUUID = UUID.randomUUID().toString();
          TttReportManager.getInstance().createReporter(strRecommendReportUUID, 2, pageIndex, recomMap, clickReportID, feedData);
        }
        else if ((fragment instanceof QzoneHomePageBaseFragment))
        {
          QzoneHomePageBaseFragment tmpHomeFrag = (QzoneHomePageBaseFragment)fragment;
          String recommendReportUuid = tmpHomeFrag.getRecommendReportUuid();
          if (recommendReportUuid != null)
          {
            strRecommendReportUUID = UUID.randomUUID().toString();
            // The new reporter is created as a child of the home page's existing report UUID.
            TttReportManager.getInstance().createChildReporter(strRecommendReportUUID, tmpHomeFrag.getRecommendReportUuid(), 2, clickReportID, feedData);
          }
        }
        jumpToDetail(activity, feedData, uin, busiType, strRecommendReportUUID);
        break;
      case 1:
      case 27:
      case 28:
      case 29:
      case 51:
        // These action types open the original feed; without an original feed or its user the
        // click does nothing.
        if ((feedData.getOriginalInfoSafe() != null) && (feedData.getOriginalInfoSafe().getUser() != null))
        {
          if ((feedData.isBrandUgcAdvFeeds()) && (busiType == 1)) {
            AdvFeedUtil.reportBrandUgcExpose(feedData);
          }
          openOriginalFeedDetail(activity, feedData, busiType);
        }
        break;
      case 2:
        // Type 2 opens the feed's actionurl as a web page.
        WebLauncher.launch(feedData.getFeedCommInfo().actionurl, activity, null);
        break;
      case 7:
        openActionUrl(activity, feedData);
        break;
      case 11:
        openActionUrlWithType(activity, feedData, busiType);
        break;
      case 22:
        // Type 22 uses the operation info's URL rather than the feed's actionurl, and only when
        // that URL is present and non-empty.
        if ((feedData.getOperationInfo() != null) && (!TextUtils.isEmpty(feedData.getOperationInfo().actionUrl))) {
          openUrl(activity, feedData.getOperationInfo().actionUrl);
        }
        break;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Same as openFeedDetail with click report id -1 and no strong recommendation, so no
   * fragment-specific reporting happens.
   */
  public static void dispatchFeedActionDefault(Activity activity, BusinessFeedData feedData, String action, int busiType, long uin)
  {
    openFeedDetail(activity, feedData, action, busiType, uin, -1, false);
  }

  /**
   * Opens the in-process detail for a result with request code 20130528, the same code
   * startDetailForResult uses, so the caller can handle both alike.
   */
  public static void startFeedDetailForResult(Activity activity, BusinessFeedData feedData, long uin, int source)
  {
    int appid = feedData.getFeedCommInfo().appid;
    Intent intent = new Intent(activity, QzoneDetailActivity.class);
    Bundle bundle = new Bundle();
    // A uin of at least 10001 is used as given; below that, e.g. 0, the feed owner's uin is sent.
    if (uin >= 10001L) {
      bundle.putLong("uin", uin);
    } else {
      bundle.putLong("uin", feedData.getUser().uin);
    }
    bundle.putInt("appid", feedData.getFeedCommInfo().appid);
    bundle.putString("cellid", feedData.getIdInfo().cellId);
    bundle.putString("subid", feedData.getIdInfo().subId);
    bundle.putString("feedskey", feedData.getFeedCommInfo().feedskey);
    // Zeroes the permission mask on the caller's own feed object before storing it in the bundle,
    // so the change stays visible to the caller.
    feedData.getPermissionInfo().permission_mask = 0;
    ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feedData);
    bundle.putBoolean("isTodayInHistoryFeed", feedData.getFeedCommInfo().isTodayInHistoryFeed());
    if (feedData.getOperationInfo().busiParam != null) {
      bundle.putParcelable("businessparam", new MapParcelable(feedData.getOperationInfo().busiParam));
    }
    // Consumes the one-shot flag so that only this open carries the comment id.
    if (moreCommentPending)
    {
      bundle.putString("relationReplyIndex", TextCellLayout.getJumpCmtId());
      moreCommentPending = false;
    }
    intent.putExtra("source", source);
    intent.putExtra("click_time", System.currentTimeMillis());
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, 20130528);
  }

  /**
   * Opens the detail of the original feed that a forwarded feed points to, taking ids and owner
   * uin from the original; callers check that the original and its user are non-null. Gift feeds
   * (appid 333) go to the gift web page instead, and only when gift info is present.
   */
  public static void openOriginalFeedDetail(Activity activity, BusinessFeedData feed, int from)
  {
    if (feed.getFeedCommInfo().appid == 333)
    {
      if (feed.getGiftInfo() == null) {
        QZLog.e("JumpDetailUtil", "feedData.getGiftInfo() is null");
      } else {
        openGiftDetail(activity, feed);
      }
    }
    else
    {
      Intent intent = new Intent(activity, QzoneDetailActivity.class);
      Bundle bundle = new Bundle();
      bundle.putLong("uin", feed.getOriginalInfoSafe().getUser().uin);
      bundle.putInt("appid", feed.getOriginalInfoSafe().getFeedCommInfo().appid);
      bundle.putString("cellid", feed.getOriginalInfoSafe().getIdInfo().cellId);
      bundle.putString("subid", feed.getOriginalInfoSafe().getIdInfo().subId);
      bundle.putString("ugckey", feed.getFeedCommInfo().ugckey);
      // Copies the outer feed's V2 cookie onto the original's operation info before storing it,
      // which mutates the original object.
      feed.getOriginalInfoSafe().getOperationInfo().cookie = feed.getOperationInfoV2().cookie;
      ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed.getOriginalInfoSafe());

      // Relation indexes are added only when the activity hosts a relation or my-feed fragment.
      // Null cell or sub ids become empty strings.
      if ((FeedListFragment.hasFragment(activity, QZoneRelationFeedFragment.class)) || (FeedListFragment.hasFragment(activity, QZoneMyFeedFragment.class)))
      {
        if (relationPending)
        {
          bundle.putString("relationCommentIndex", feed.getIdInfo().cellId != null ? feed.getIdInfo().cellId : "");
          bundle.putString("relationReplyIndex", feed.getIdInfo().subId != null ? feed.getIdInfo().subId : "");
          relationPending = false;
        }
        bundle.putBoolean("my_relationactivity", true);
      }
      if (feed.getOperationInfo().busiParam != null) {
        bundle.putParcelable("businessparam", new MapParcelable(feed.getOperationInfo().busiParam));
      }
      // With a my-feed fragment present, from is forced to 1 and the passive-feeds refer is set,
      // ignoring the from argument.
      if (FeedListFragment.hasFragment(activity, QZoneMyFeedFragment.class))
      {
        intent.putExtra("refer", "getPassiveFeeds");
        intent.putExtra("from", 1);
      }
      else {
        intent.putExtra("from", from);
      }
      intent.putExtras(bundle);

      activity.startActivity(intent);
    }
  }

  /**
   * When canJumpToDetail allows it, the method registers the receiver and posts a
   * JumpDetailRunnable on a background handler thread after delayMillis, stamped with the start
   * time. It then starts the external detail. Otherwise the runnable runs at once on the calling
   * thread with start time 0, which skips its timeout check.
   */
  public static void jumpToDetail(Activity activity, BusinessFeedData feedData, long uin, int from, String realReportId)
  {
    if (canJumpToDetail(activity, feedData))
    {
      registerOpenReceiver(activity);
      long time = System.currentTimeMillis();
      jumpRunnable = new JumpDetailUtil.JumpDetailRunnable(activity, feedData, uin, from, realReportId, time);
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(jumpRunnable, delayMillis);
      openQzoneShuoShuoDetail(activity, feedData, uin, from, realReportId, time);
      // The date is recorded even if the start failed, since openQzoneShuoShuoDetail catches its
      // own start failure.
      recordLastJumpDate();

      LpReportInfo_pf00064.allReport(424, 3, 4);
    }
    else
    {
      new JumpDetailUtil.JumpDetailRunnable(activity, feedData, uin, from, realReportId, 0L).run();
    }
  }

  public static void recordLastJumpDate()
  {
    Calendar calendar = Calendar.getInstance();
    // Builds the 1-based month followed by the day with no padding, e.g. December 9 gives "129".
    PreferenceHelper.putString("jump_duli_detail_last_time", "" + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DATE));
  }

  public static String getLastJumpDate()
  {
    return PreferenceHelper.getString("jump_duli_detail_last_time", "");
  }

  public static void recordFailTime()
  {
    PreferenceHelper.putLong("jump_duli_detail_fail_time", System.currentTimeMillis());
  }

  public static long getFailTime()
  {
    return PreferenceHelper.getLong("jump_duli_detail_fail_time", 0L);
  }

  /**
   * Returns false without any checks, so jumpToDetail never takes its external-detail branch.
   */
  public static boolean canJumpToDetail(Activity activity, BusinessFeedData feedData)
  {
    return false;
  }

  public static void registerOpenReceiver(Activity activity)
  {
    // A second call while a receiver is registered does nothing, even from another activity.
    if (openDetailReceiver == null)
    {
      openDetailReceiver = new JumpQzoneDetailReceiver();
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("qq.qzone.open.detail");
      // Priority 1000 puts this receiver ahead of lower-priority receivers when the action is sent
      // as an ordered broadcast.
      intentFilter.setPriority(1000);
      activity.registerReceiver(openDetailReceiver, intentFilter);
      QZLog.e("JumpQzoneDetail", 1, new Object[] { "registerReceiver" });
    }
  }

  /**
   * Must be given the activity the receiver was registered on, because Android's
   * unregisterReceiver throws IllegalArgumentException for a receiver not registered on that
   * context. Clearing the field lets the next registerOpenReceiver register again.
   */
  public static void unregisterOpenReceiver(Activity activity)
  {
    if (openDetailReceiver != null)
    {
      activity.unregisterReceiver(openDetailReceiver);
      openDetailReceiver = null;
    }
  }

  /**
   * Starts QZoneSyncAccountActivity in the com.syteria package, with the detail activity named in
   * ClassNameSync. The timeout and start time are passed along as well.
   */
  public static void openQzoneShuoShuoDetail(Activity context, BusinessFeedData feedData, long uin, int from, String realReportId, long time)
  {
    // Missing feed parts stop the jump with only a log; a fallback runnable already posted by
    // jumpToDetail still runs later.
    if ((feedData == null) || (feedData.getFeedCommInfo() == null) || (feedData.getIdInfo() == null) || (feedData.getOperationInfo() == null))
    {
      QZLog.e("JumpQzoneDetail", "not jump duli detail: params is error");
      return;
    }

    Bundle params = new Bundle();
    params.putString("ClassNameSync", "com.jalnovik.detail.QZoneShuoShuoDetailActivity");
    params.putString("preAct", context.getClass().getSimpleName());
    params.putLong("preAct_time", time);
    // The timeout sent here is timeoutMillis, the same threshold the fallback runnable checks.
    params.putLong("timeout", timeoutMillis);

    params.putString("selfUin", LoginData.getInstance().getUinString());
    params.putLong("uin", feedData.getUser().uin);
    params.putLong("feedOwnerUin", feedData.getUser().uin);
    params.putInt("appid", feedData.getFeedCommInfo().appid);
    params.putString("cellid", feedData.getIdInfo().cellId);
    params.putString("feedskey", feedData.getFeedCommInfo().feedskey);
    params.putString("unikey", feedData.getFeedCommInfo().curlikekey);

    params.putInt("feedAttr", feedData.getFeedCommInfo().feedsAttr);
    params.putInt("feedFrom", feedData.feedFrom);
    params.putString("feedskey", feedData.getFeedCommInfo().feedskey);
    params.putString("subid", feedData.getIdInfo().subId);
    params.putString("actionUrl", feedData.getFeedCommInfo().actionurl);
    params.putInt("actionType", feedData.getFeedCommInfo().actiontype);

    if (feedData.getOperationInfo().busiParam != null) {
      // Sent as a Serializable copy of the map, whereas the in-process detail intents use
      // MapParcelable.
      params.putSerializable("businessparam", new HashMap(feedData.getOperationInfo().busiParam));
    }

    params.putBoolean("from_readcenter", false);
    params.putBoolean("showFeedSkin", true);
    params.putBoolean("isKeepPlayVideo", true);
    // Appid 334 asks the target not to use feed style; every other appid asks for it.
    if (feedData.getFeedCommInfo().appid == 334) {
      params.putBoolean("useFeedStyle", false);
    } else {
      params.putBoolean("useFeedStyle", true);
    }

    if (realReportId != null) {
      params.putString("recommend_report_uuid", realReportId);
    }
    params.putInt("from", from);

    params.putString("AccountInfoSync", "mobileqq.service");
    params.putInt("mqqflag", 2);
    params.putInt("needNotify", 1);
    Intent intent = new Intent();
    intent.setClassName("com.syteria", "com.syteria.QZoneSyncAccountActivity");
    params.putString("skinid", QZoneSchemeCommUtil.getCurrentSkinId());

    intent.putExtras(params);
    intent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY", false);

    QZoneHelper.addSource(intent);
    try
    {
      // A failed start is only logged. The params are still logged below, and the caller carries
      // on as if the activity had started.
      context.startActivityForResult(intent, 20121216);
    }
    catch (Exception e)
    {
      QZLog.e("QZLog", 1, e, new Object[0]);
    }
    QZLog.i("JumpQzoneDetail", 1, "open qzone detail:" + params.toString());
  }

  /**
   * Opens the in-process detail from a cell. The batch id is sent as the sub id, and a hostUin
   * below 10001 falls back to the cell owner's uin.
   */
  public static void openDetailByCell(Activity activity, CellParam cell, long hostUin)
  {
    Intent intent = new Intent(activity, QzoneDetailActivity.class);
    Bundle bundle = new Bundle();
    if (hostUin >= 10001L) {
      bundle.putLong("uin", hostUin);
    } else {
      bundle.putLong("uin", cell.ownerUin);
    }
    bundle.putInt("appid", cell.appid);
    bundle.putString("cellid", cell.cellid);
    bundle.putString("subid", cell.batchid);
    if (cell.busiParam != null) {
      bundle.putParcelable("businessparam", new MapParcelable(cell.busiParam));
    }
    intent.putExtra("refer", "getPhotoList");
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  public static void markRelationPending() {
    relationPending = true;
  }

  /**
   * The next startFeedDetailForResult comes from a "more comments" link: the detail page opens
   * at the comment the link named (TextCellLayout.getJumpCmtId), if any.
   */
  public static void markFromMoreComment() {
    moreCommentPending = true;
  }

  /**
   * Builds a detail request from loose fields and starts it for a result; any exception is caught
   * and printed.
   */
  public static void startDetailForResult(Activity activity, String unikey, String feedskey, long hostUin, String cellid, String summary, String feedsdata, String picUrl, String feedid, String allfeeds, int playEntranceFrom, int appid, long uin, long originHostUin, HashMap businessParams, boolean isTodayInHistoryFeed, boolean needSrcollToPraise, boolean forceReturnDeleteResult)
  {
    try
    {
      Bundle bundle = new Bundle();
      // For any appid other than 4, feedid and allfeeds become the cell and sub ids, and uin is
      // the owner.
      if (appid != 4) {
        bundle.putString("cellid", feedid);
        bundle.putString("subid", allfeeds);
        bundle.putParcelable("businessparam", new MapParcelable(businessParams));
        bundle.putLong("uin", uin);
      } else {
        // For appid 4, a null map is replaced with a new one, while a caller's map is modified in
        // place: the summary goes under keys 1 and 2 and "1" under key 7. This branch sends cellid
        // and hostUin.
        if (businessParams == null) {
          businessParams = new HashMap();
        }
        businessParams.put(Integer.valueOf(2), summary);
        businessParams.put(Integer.valueOf(1), summary);
        businessParams.put(Integer.valueOf(7), "1");
        bundle.putParcelable("businessparam", new MapParcelable(businessParams));
        bundle.putString("cellid", cellid);
        bundle.putLong("uin", hostUin);
      }
      Intent intent = new Intent(activity, QzoneDetailActivity.class);
      bundle.putString("lloc", summary);
      bundle.putInt("appid", appid);
      // Source is fixed at 2 and placed in the bundle; startFeedDetailForResult instead takes it
      // as an argument and puts it on the intent.
      bundle.putInt("source", 2);
      bundle.putString("ugckey", unikey);
      bundle.putBoolean("forceReturnDeleteResult", forceReturnDeleteResult);
      intent.putExtra("refer", "getPhotoListEx");

      bundle.putBoolean("isTodayInHistoryFeed", isTodayInHistoryFeed);

      intent.putExtras(bundle);

      intent.putExtra("key_srcoll_to_praise", needSrcollToPraise);
      activity.startActivityForResult(intent, 20130528);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Passes a null fragment, so dispatchFeedAction creates no recommend report UUID on this path.
   */
  public static void openFeedDetail(Activity activity, BusinessFeedData feed, String action, int busiType, long uin, int clickReportID, boolean isStrongRecom)
  {
    dispatchFeedAction(activity, null, feed, action, busiType, uin, clickReportID, isStrongRecom);
  }

  /**
   * Switches on the original feed's actiontype and opens the original feed through jumpToDetail
   * with no report UUID. A missing original makes the switch throw, which is caught and printed.
   */
  public static void handleFeedClick(Activity activity, BusinessFeedData feed, String action, int busiType, long uin)
  {
    try
    {
      setLastSource(action);
      switch (feed.getOriginalInfo().getFeedCommInfo().actiontype)
      {
      case 1:
      case 50:
      case 51:
        if ((feed.getOriginalInfoSafe() != null) && (feed.getOriginalInfoSafe().getUser() != null))
        {
          if ((feed.isBrandUgcAdvFeeds()) && (busiType == 1)) {
            AdvFeedUtil.reportBrandUgcExpose(feed);
          }
          jumpToDetail(activity, feed.getOriginalInfo(), uin, busiType, null);
        }
        break;
      default:
        break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void setLastSource(String action)
  {
    lastSource = action;
  }

  public static void openGiftDetail(Activity context, BusinessFeedData feedData) {
    // The config template carries {uin} and {ugcid} placeholders. The first is filled with the
    // logged-in user's uin, the second with the gift's back id; callers check getGiftInfo is
    // non-null first.
    String fromat = QzoneConfig.getInstance().getConfig("H5Url", "GiftDetailPage", "https://h5.qzone.qq.com/gift/detail?_wv=2097155&_proxy=1&uin={uin}&ugcid={ugcid}");

    String url = QZoneUrlCommUtils.replaceUin(fromat, LoginData.getInstance().getUin());
    url = QZoneUrlCommUtils.replacePlaceholder(url, "{ugcid}", feedData.getGiftInfo().giftBackId);
    WebLauncher.launch(url, context, null);
  }

  /**
   * An empty or null actionurl makes the click do nothing.
   */
  private static void openActionUrl(Activity activity, BusinessFeedData feedData)
  {
    String actionUrl = feedData.getFeedCommInfo().actionurl;
    if (!TextUtils.isEmpty(actionUrl))
      WebLauncher.open(actionUrl, activity, null);
  }

  private static void openActionUrlWithType(Activity activity, BusinessFeedData feedData, int type)
  {
    CellFeedCommInfo cellFeedCommInfo = feedData.getFeedCommInfo();
    String actionUrl = cellFeedCommInfo.actionurl;
    if (!TextUtils.isEmpty(actionUrl))
    {
      // The extras hand the web page the feed's appid, its subid, and the caller's busiType as
      // type.
      Map extras = new HashMap();
      extras.put("appid", cellFeedCommInfo.appid);
      extras.put("subid", feedData.getFeedCommInfo().subid);
      extras.put("type", type);
      WebLauncher.launch(actionUrl, activity, null, extras);
    }
  }

  public static void openUrl(Activity activity, String actionUrl)
  {
    if (!TextUtils.isEmpty(actionUrl))
      WebLauncher.open(actionUrl, activity, null);
  }

  /**
   * Looks up the package with flag 1, PackageManager.GET_ACTIVITIES, so its activities array is
   * filled. It returns true only for a named first activity and a versionCode of at least
   * minVersion. Any failure gives false, e.g. the package not being installed or a null or empty
   * activities array.
   */
  public static boolean isQzoneInstalledWithVersion(Context context, int minVersion)
  {
    boolean isInstalled = false;
    try {
      PackageManager manager = context.getPackageManager();
      PackageInfo info = manager.getPackageInfo("com.syteria", 1);
      if ((info.activities[0].name != null) && (info.versionCode >= minVersion)) {
        isInstalled = true;
      }
    }
    catch (Exception localException)
    {
    }

    return isInstalled;
  }

  /**
   * Opens the in-process detail for explicit ids, with no owner-uin fallback and no result
   * expected.
   */
  public static void startDetailActivity(Context context, long owerUin, int appID, String cellID, String subID, HashMap businessParams)
  {
    Intent intent = new Intent(context, QzoneDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("uin", owerUin);
    bundle.putInt("appid", appID);
    bundle.putString("cellid", cellID);
    bundle.putString("subid", subID);
    bundle.putParcelable("businessparam", new MapParcelable(businessParams));
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

    /**
     * Opens the in-process detail for one feed, either as the delayed fallback after an external
     * start or directly. It holds references to the activity and the feed until it runs.
     */
    public static class JumpDetailRunnable
      implements Runnable
    {
      Activity activity;
      BusinessFeedData feedData;
      String recommendUuid;
      /**
       * Millis when the external jump started; 0 marks a direct run that skips the timeout check.
       */
      long startTime;
      long uin;
      int from;

      public JumpDetailRunnable(Activity activity, BusinessFeedData feedData, long uin, int from, String realRecommendUuid, long startTime)
      {
        this.activity = activity;
        this.feedData = feedData;
        this.uin = uin;
        this.from = from;
        this.recommendUuid = realRecommendUuid;
        this.startTime = startTime;
      }

      @Override
      public void run()
      {
        // getRunningTasks(1) returns at most one task, the most recent. A null or empty list skips
        // the foreground check.
        ActivityManager activityManager = (ActivityManager)this.activity.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> locatorRunningTasks = activityManager.getRunningTasks(1);
        if ((locatorRunningTasks != null) && (locatorRunningTasks.size() > 0)) {
          String activity_name = locatorRunningTasks.get(0).topActivity.getClassName();
          // A com.jalnovik activity on top means the external detail already opened, so the in-process
          // one is not started.
          if ((!TextUtils.isEmpty(activity_name)) && (activity_name.startsWith("com.jalnovik")))
          {
            QZLog.e("JumpQzoneDetail", "The qzone is running forground, donot need open again");
            // Records a failure time even on this path, then returns without opening anything.
            JumpDetailUtil.recordFailTime();

            LpReportInfo_pf00064.allReport(424, 5, 4, "2", "2");
            return;
          }
        }

        // Reports and records a timeout but still goes on to open the in-process detail. Example:
        // started at 1000 and run at 4000 with the default 2000 ms timeout gives 3000 > 2000.
        if ((this.startTime != 0L) && ((System.currentTimeMillis() - this.startTime > JumpDetailUtil.timeoutMillis)))
        {
          LpReportInfo_pf00064.allReport(424, 5, 4, "1", "1");
          JumpDetailUtil.recordFailTime();
        }
        // Gift feeds (appid 333) open the gift web page instead, the same way
        // openOriginalFeedDetail handles them.
        if (this.feedData.getFeedCommInfo().appid == 333)
        {
          if (this.feedData.getGiftInfo() == null) {
            QZLog.e("JumpDetailUtil", "eedData.getGiftInfo() is null");
          } else {
            JumpDetailUtil.openGiftDetail(this.activity, this.feedData);
          }
        }
        else {
          Intent intent = new Intent(this.activity, QzoneDetailActivity.class);
          Bundle bundle = new Bundle();
          // A uin of at least 10001 is used; lower values fall back to the feed owner's uin.
          if (this.uin >= 10001L) {
            bundle.putLong("uin", this.uin);
          } else {
            bundle.putLong("uin", this.feedData.getUser().uin);
          }
          bundle.putInt("appid", this.feedData.getFeedCommInfo().appid);
          bundle.putString("cellid", this.feedData.getIdInfo().cellId);
          bundle.putString("subid", this.feedData.getIdInfo().subId);
          bundle.putString("feedskey", this.feedData.getFeedCommInfo().feedskey);
          bundle.putBoolean("req_from_kuolie", this.feedData.feedType == 12290);
          // Mutates the held feed object, as startFeedDetailForResult does.
          this.feedData.getPermissionInfo().permission_mask = 0;
          ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, this.feedData);
          bundle.putBoolean("isTodayInHistoryFeed", this.feedData.getFeedCommInfo().isTodayInHistoryFeed());

          if (this.feedData.getOperationInfo().busiParam != null) {
            bundle.putParcelable("businessparam", new MapParcelable(this.feedData.getOperationInfo().busiParam));
          }
          // A from of 0 adds the active-feeds refer; from itself is sent in every case.
          if (this.from == 0) {
            intent.putExtra("refer", "getActiveFeeds");
          }
          intent.putExtra("from", this.from);
          intent.putExtra("click_time", System.currentTimeMillis());
          intent.putExtras(bundle);
          if (this.recommendUuid != null) {
            intent.putExtra("recommend_report_uuid", this.recommendUuid);
          }
          // Uses request code 161616, which differs from the 20130528 used by
          // startFeedDetailForResult and startDetailForResult.
          this.activity.startActivityForResult(intent, 161616);
        }
      }
    }
}
