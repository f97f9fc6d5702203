/*
 * Full-screen player that pages through recommended videos and offers like, comment, share,
 * favorite, report and follow actions on them. launch opens it in mode 1 with one feed; onCreate
 * then reads the intent, builds the view, registers for write-operation and favor events, seeds
 * recommendList with that feed, plays currentIndex and asks FeedRequestManager for more.
 * handleRecommendResult appends each returned page. switchItem moves currentIndex, skips
 * advertising micro videos, and requests the next page near the end of the list. Write results
 * come back as handler messages to onHandleMessage, and follow changes are cached per uin in
 * followStates.
 */
package com.syteria.commoncode.module.videorecommend.ui;

import android.view.ViewGroup;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.syteria.favorite.service.QzoneFavoriteService;

import com.syteria.common.business.service.QZoneWriteOperationService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.common.event.IObserver;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.mobileqq.qzoneplayer.video.AutoVideoProgressRecorder;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import common.config.service.QzoneConfig;

import cooperation.qqfav.QfavHelper;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.QZLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ReportHelper;
import unnamed.FeedCommentRequest;
import unnamed.PraiseData;
import unnamed.VideoRecommendReporter;
import unnamed.FeedRequestManager;
import unnamed.FullscreenRecommendCallback;
import unnamed.ResumeOnCancelListener;
import unnamed.ActivityDismissListener;
import unnamed.FullscreenPlayerConfig;
import unnamed.FullscreenGestureListener;
import unnamed.FullscreenEnterAnimationListener;
import unnamed.AnimationRestartListener;
import unnamed.PlayStateListener;
import unnamed.ActivityClickListener;
import unnamed.VideoFeedItem;
import unnamed.VideoOperationCallback;
import com.syteria.detail.ui.component.EightGridView;
import unnamed.ActionPanelItem;
import unnamed.FeedActionUtil;
import unnamed.VideoRecommendFeedListener;
import unnamed.FeedActionParams;
import unnamed.AdvFeedUtil;
import unnamed.FeedFlagUtil;
import unnamed.MentionTextUtils;
import com.syteria.app.QZoneAppInterface;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.util.scheme.QZoneSchemeCommUtil;
import com.syteria.util.ToastUtil;
import unnamed.QZoneJumpHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullFunc;

/**
 * The two observer interfaces let EventCenter deliver write-operation events to
 * onEventBackgroundThread and favor events to onEventUIThread; as QZoneServiceCallback it receives
 * recommendation pages through onResult.
 */
public class QzoneVideoFullscreenRecommendActivity extends BaseActivity implements IObserver.background, IObserver.main, VideoRecommendFeedListener, QZoneServiceCallback
{
  private static final String LOG_TAG = "QzoneVideoFullscreenRecommendActivity";
  private static final String KEY_RECOMMEND_INFO = "key_full_screen_recommend_info";
  private static final String KEY_POSITION = "key_position";
  private static final String REPORT_TAG = "qzone_for_report";
  /**
   * Menu item ids for the action grid; onMenuClick switches on the same values, read back as the
   * clicked view's id, and updateActionItems addresses items 5 and 7 by them.
   */
  protected static final int TYPE_FIRST = 1;
  protected static final int TYPE_SECOND = 2;
  protected static final int TYPE_THIRD = 3;
  protected static final int TYPE_FOURTH = 4;
  protected static final int TYPE_FIFTH = 5;
  protected static final int TYPE_SIXTH = 6;
  protected static final int TYPE_SEVENTH = 7;
  /**
   * Static, so it is shared by every instance; isDoubleClick compares the current time against it
   * to drop a launch that comes within 500 ms of the previous one.
   */
  private static long lastClickTime;
  private QzoneVideoRecommendFullScreenVideoView fullScreenView;
  /**
   * Holds VideoRecommendInfo objects. It stays null unless loadInitialData runs in mode 1, where
   * index 0 is the feed that opened the screen; later pages are appended at the end.
   */
  private ArrayList recommendList;
  private VideoRecommendInfo currentInfo;
  private int sourcePosition;
  private VideoFeedItem currentItem;
  private String currentUgcKey;
  private BusinessFeedData currentFeed;
  /**
   * Position of the item whose menu was opened; onMenuClick passes it to onFollowClick as the
   * follow request's position.
   */
  private int itemIndex;
  private int screenHeight;
  private FeedRequestManager requestManager;
  /**
   * Paging cursor sent with each recommendation request; it starts empty and each successful
   * response replaces it.
   */
  private String attachInfo;
  /**
   * Starts as an empty map, so the first requestData call falls back to the feed's own busiParam;
   * later responses replace it, and loadMoreIfNeeded sends the latest value.
   */
  private Map busiParam = new HashMap();
  /**
   * Only mode 1 seeds the list and sends recommendation requests; any other value leaves
   * requestRecommend a no-op.
   */
  private int mode = 0;
  /**
   * Volatile because helper objects set it through setSkipIdle; while true, onResume leaves the
   * current video alone instead of idling it.
   */
  private volatile boolean skipIdle = false;
  /**
   * Playback offset handed in by launch; -1 means none, and loadInitialData records progress only
   * for values above zero.
   */
  private long currentPositionMills = -1L;
  private String bypassParam;
  private BusinessFeedData feedData;
  /**
   * The value 1 lets loadMoreIfNeeded ask for another page; a failed or empty response sets 0,
   * which stops paging.
   */
  private int hasMore;
  /**
   * Local follow state keyed by author uin; refreshFollowState reads it to decide what the follow
   * button shows.
   */
  private HashMap followStates = new HashMap();
  /**
   * Direction of the last follow click: true when the click follows, false when it unfollows.
   */
  private boolean followPending;
  private VideoOperationCallback callback;
  private QZoneFeedOperateLogic feedOperateLogic;
  private EightGridView gridView;

  /**
   * Registered with the shared feed video manager in initView. It is replaced with null while the
   * last item plays and on onDestroy, so the manager stops calling into this activity.
   */
  private BaseVideoManager.VideoPlayInfoListener playInfoListener = new PlayStateListener(this);
  /**
   * Maps a menu id to its ActionPanelItem. addMenuItem uses it to update an existing item instead
   * of adding a duplicate, and setMenuItemVisible uses it to find items.
   */
  private HashMap itemMap = new HashMap();
  /**
   * Set to true by resumeFromMenu; helper objects read and write it through isActionShown and
   * setActionShown.
   */
  private boolean actionShown=false;
  /**
   * True between onResume and onPause; onEventBackgroundThread uses it to decide whether a follow
   * event refreshes the button now or waits for onResume.
   */
  private boolean resumed=false;
  private boolean fromTranslucent;
  /**
   * Set by onFollowEvent when a follow event arrives while paused. Nothing in this class resets
   * it, so from then on every onResume refreshes the follow button.
   */
  private boolean autoPlayRequested=false;
  private FeedAutoVideoFullFunc autoVideoFullFunc;
  protected View.OnClickListener clickListener;
  /**
   * Index into recommendList of the item that is playing; it starts at 0 and only switchItem
   * changes it.
   */
  private int currentIndex;

  public QzoneVideoFullscreenRecommendActivity()
  {
    // Listener objects take the activity itself, so they are built here, before onCreate, where
    // initView attaches them to the view.
    this.autoVideoFullFunc = new FullscreenPlayerConfig(this);
    this.controllerListener = new FullscreenGestureListener(this);
    this.clickListener = new ActivityClickListener(this);
    this.attachInfo = "";
  }
  /**
   * Declared after the constructor but assigned inside it; it has no initializer, so the
   * constructor's value stands.
   */
  private VideoControllerView$OnControllerEventListener controllerListener;

  /**
   * This accessor and the ones after it give helper classes such as $2, $8 and the listener
   * objects access to private fields and methods. Each one only returns a field or forwards the
   * call.
   */
  public static int getCurrentIndex(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.currentIndex;
  }

  public static QzoneVideoRecommendFullScreenVideoView getFullScreenView(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.fullScreenView;
  }

  public static BaseVideoManager.VideoPlayInfoListener getPlayInfoListener(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.playInfoListener;
  }

  public static VideoOperationCallback getCallback(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.callback;
  }

  public static String getLogTag(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.TAG;
  }

  public static ArrayList getRecommendList(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.recommendList;
  }

  public static void preloadNextCovers(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    paramActivity.preloadNextCovers();
  }

  public static void handleLike(QzoneVideoFullscreenRecommendActivity paramActivity, VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
  {
    paramActivity.handleLike(paramVideoRecommendInfo, paramInt);
  }

  public static void shareInfo(QzoneVideoFullscreenRecommendActivity paramActivity, VideoRecommendInfo paramVideoRecommendInfo, int paramInt, boolean paramBoolean)
  {
    paramActivity.shareInfo(paramVideoRecommendInfo, paramInt, paramBoolean);
  }

  public static void showActionMenu(QzoneVideoFullscreenRecommendActivity paramActivity, VideoFeedItem paramVideoFeedItem)
  {
    paramActivity.showActionMenu(paramVideoFeedItem);
  }

  public static void switchItem(QzoneVideoFullscreenRecommendActivity paramActivity, boolean paramBoolean)
  {
    paramActivity.switchItem(paramBoolean);
  }

  public static boolean isActionShown(QzoneVideoFullscreenRecommendActivity paramActivity)
  {
    return paramActivity.actionShown;
  }

  /**
   * Returns the value it assigned, so a caller can set the flag and test it in one expression.
   */
  public static boolean setSkipIdle(QzoneVideoFullscreenRecommendActivity paramActivity, boolean paramBoolean)
  {
    paramActivity.skipIdle = paramBoolean;
    return paramBoolean;
  }

  public static void openCommentPanel(QzoneVideoFullscreenRecommendActivity paramActivity, VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
  {
    paramActivity.openCommentPanel(paramVideoRecommendInfo, paramInt);
  }

  public static boolean setActionShown(QzoneVideoFullscreenRecommendActivity paramActivity, boolean paramBoolean)
  {
    paramActivity.actionShown = paramBoolean;
    return paramBoolean;
  }

  public static void openDetail(QzoneVideoFullscreenRecommendActivity paramActivity, VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
  {
    paramActivity.openDetail(paramVideoRecommendInfo, paramInt);
  }

  /**
   * Updates the timestamp even when it reports a double click. Taps at 1000, 1400 and 1800 ms each
   * fall within 500 ms of the one before, so the second and third are both rejected.
   */
  private static boolean isDoubleClick()
  {
    long l = System.currentTimeMillis();
    boolean bool = l - lastClickTime < 500L;
    lastClickTime = l;
    return bool;
  }

  /**
   * Converts each BusinessFeedData into a VideoRecommendInfo and stores the list and start
   * position in the intent; an element of any other type throws ClassCastException. It sets no
   * "mode" extra, so parseIntent leaves mode at 0.
   */
  public static void start(Activity paramActivity, List paramList, int paramInt)
  {
    if ((paramActivity == null) || (paramList == null))
    {
      QZLog.e("QzoneVideoFullscreenRecommendActivity", "show with null data!");
      return;
    }
    Intent localIntent = new Intent(paramActivity, QzoneVideoFullscreenRecommendActivity.class);
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext())
      localArrayList.add(VideoRecommendInfo.convertFromBusinessFeedData((BusinessFeedData)localIterator.next()));
    ParcelableWrapper.putArrayListToIntent(localIntent, "key_full_screen_recommend_info", localArrayList);
    localIntent.putExtra("key_position", paramInt);
    paramActivity.startActivity(localIntent);
  }

  /**
   * parseIntent has to run first because mode and feedData control loadInitialData and
   * requestData. initView has to come before loadInitialData because the $8 runnable posted by
   * showCurrentItem uses fullScreenView.
   */
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    parseIntent();
    initView();
    registerEvents();
    loadInitialData();
    requestData();
    getWindow().addFlags(128);
    getWindow().setFlags(1024, 1024);
  }

  private void unregisterEvents()
  {
    EventCenter.getInstance().removeObserver(this);
  }

  /**
   * Only mode 1 reads the feed, its playback offset and its bypass parameter. currentUgcKey
   * becomes "" when no feed arrived; openDetail and jumpToHomePage compare it with other ugckeys
   * to tell whether an item is the opening feed.
   */
  private void parseIntent()
  {
    Intent localIntent = getIntent();
    this.mode = localIntent.getIntExtra("mode", 0);
    this.fromTranslucent = localIntent.getBooleanExtra("key_is_from_translucent_activity", false);
    if (this.mode == 1)
    {
      this.feedData = ((BusinessFeedData)ParcelableWrapper.getDataFromeIntent(localIntent, "key_feeddata"));
      this.currentPositionMills = localIntent.getLongExtra("key_current_position", -1L);
      this.bypassParam = localIntent.getStringExtra("key_bypassparam");
      this.currentUgcKey = (this.feedData == null ? "" : this.feedData.getFeedCommInfo().ugckey);
    }
  }

  /**
   * screenHeight is kept for the slide distance in createSlideAnimation. The listener set here
   * goes to the feed video manager, which is shared, so onDestroy has to clear it.
   */
  private void initView()
  {
    this.screenHeight = getResources().getDisplayMetrics().heightPixels;
    RelativeLayout localRelativeLayout = new RelativeLayout(this);
    localRelativeLayout.setBackgroundColor(getResources().getColor(2131558908));
    localRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.fullScreenView = new QzoneVideoRecommendFullScreenVideoView(this);
    localRelativeLayout.addView(this.fullScreenView, -1, -1);
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.fullScreenView.getLayoutParams();
    localLayoutParams.addRule(14);
    localLayoutParams.addRule(15);
    this.fullScreenView.setLayoutParams(localLayoutParams);
    this.fullScreenView.setFeedAutoVideoFullFunc(this.autoVideoFullFunc);
    this.fullScreenView.setOnControllerEventListener(this.controllerListener);
    BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.playInfoListener);
    setContentView(localRelativeLayout);
  }

  /**
   * Each WriteOperation code is registered separately for background delivery. Favor codes 1 and 2
   * go to the UI thread, where onEventUIThread maps them to add and remove results.
   */
  private void registerEvents()
  {
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 38 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 51 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 52 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 37 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 4 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 7 });
    EventCenter.getInstance().addObserver(this, 3, "WriteOperation", new int[] { 39 });
    EventCenter.getInstance().addUIObserver(this, "Favor", 1, 2 ) ;
  }

  /**
   * In mode 1 the list gets exactly one element, since the loop bound i is 1. When a playback
   * offset was passed, a progress record is stored under the video id. Example: 65400 ms into a
   * 180000 ms video gives currentPositionSec 65 (65.4 rounded) and totalDurationSec 180.
   */
  private void loadInitialData()
  {
    if (this.mode == 1)
    {
      int i = 1;
      this.recommendList = new ArrayList();
      for (int j = 0; j < i; j++)
      {
        VideoRecommendInfo localVideoRecommendInfo = VideoRecommendInfo.convertFromBusinessFeedData(this.feedData);
        this.recommendList.add(localVideoRecommendInfo);
        if ((this.currentPositionMills <= 0L) || (localVideoRecommendInfo.mCellVideoInfo == null))
          continue;
        VideoPlayInfoHolder localVideoPlayInfoHolder = new VideoPlayInfoHolder();
        localVideoPlayInfoHolder.currentPositionMills = this.currentPositionMills;
        localVideoPlayInfoHolder.currentPositionSec = Math.round(this.currentPositionMills * 1.0D / 1000.0D);
        localVideoPlayInfoHolder.totalDurationMills = localVideoRecommendInfo.mCellVideoInfo.videoTime;
        localVideoPlayInfoHolder.totalDurationSec = Math.round(localVideoRecommendInfo.mCellVideoInfo.videoTime * 1.0D / 1000.0D);
        AutoVideoProgressRecorder.getInstance().putVideoProgerssRecord(localVideoRecommendInfo.mCellVideoInfo.videoId, localVideoPlayInfoHolder);
      }
    }
    showCurrentItem();
    preloadNextCovers();
  }

  /**
   * busiParam is empty on the first call, so the request uses the opening feed's own busiParam, or
   * null without a feed. Once a response has filled busiParam, that value is sent instead.
   */
  private void requestData()
  {
    this.requestManager = FeedRequestManager.getInstance();
    if ((this.busiParam == null) || (this.busiParam.size() == 0))
    {
      if (this.feedData != null)
        requestRecommend(this.feedData.getOperationInfo().busiParam, this.bypassParam);
      else
        requestRecommend(null, this.bypassParam);
    }
    else
      requestRecommend(this.busiParam, this.bypassParam);
  }

  /**
   * Casts the generic result to QZoneResult; onServiceResult handles only code 1000124 here and
   * leaves every other code to the base class.
   */
  @Override
  public void onResult(IResult paramIResult)
  {
    onServiceResult((QZoneResult)paramIResult);
  }

  @Override
  protected void onServiceResult(QZoneResult paramQZoneResult)
  {
    super.onServiceResult(paramQZoneResult);
    switch (paramQZoneResult.what)
    {
    default:
      break;
    case 1000124:
      handleRecommendResult(paramQZoneResult);
    }
  }

  /**
   * The full-screen view gets the first chance at every result and ends handling when it consumes
   * one. 20121205 forwards the feed cached under the share key, 20121206 reposts the one under
   * current_forward_key, and 20121207, the comment panel opened by openCommentPanel, goes to
   * handleShareResult.
   */
  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    String str1 = paramIntent != null ? paramIntent.getStringExtra("extraCacheKey") : null;
    if ((this.fullScreenView != null) && (this.fullScreenView.handleActivityResult(paramInt1, paramInt2, paramIntent)))
      return;
    switch (paramInt1)
    {
    case 20121205:
      if (paramInt2 == Activity.RESULT_OK)
      {
        String str2 = paramIntent.getStringExtra("contentIntentKey");
        FeedActionUtil.forward((BusinessFeedData)FeedActionUtil.resultCache.get("activity_result_ahare_to_qzone_key"), str2, 2, null, str1, this.handler, paramIntent.getBooleanExtra("extraForwardAndComment", false), 1);
      }
      break;
    case 20121206:
      if (paramInt2 == Activity.RESULT_OK)
      {
        String str2 = paramIntent.getStringExtra("contentIntentKey");
        shareFeed(str2, (BusinessFeedData)FeedActionUtil.resultCache.get("current_forward_key"), str1, paramIntent.getBooleanExtra("extraForwardAndComment", false), 1, false);
      }
      break;
    case 20121207:
      if (paramInt2 != Activity.RESULT_OK)
        break;
      handleShareResult(paramIntent);
    }
  }

  /**
   * Builds a comment request for the feed that openCommentPanel cached and does nothing if the
   * cache is empty. A missing busiParam becomes an empty map, and every submission gets a fresh
   * random requestId. The isRapidComment extra selects the rapid-comment path; the outcome arrives
   * in onHandleMessage as code 999905.
   */
  private void handleShareResult(Intent paramIntent)
  {
    String str1 = paramIntent.getStringExtra("extraCacheKey");
    String str2 = paramIntent.getStringExtra("contentIntentKey");
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)FeedActionUtil.resultCache.get("activity_result_ahare_to_qzone_key");
    if (localBusinessFeedData != null)
    {
      ArrayList localArrayList = paramIntent.getStringArrayListExtra("imageListContentIntentKey");
      boolean bool = paramIntent.getBooleanExtra("isRapidComment", false);
      RapidCommentExpressionInfo localRapidCommentExpressionInfo = (RapidCommentExpressionInfo)paramIntent.getParcelableExtra("rapidCommentCommitInfo");
      Map localMap = localBusinessFeedData.getOperationInfo().busiParam;
      if (localMap == null)
        localMap = new HashMap();
      String str3 = localBusinessFeedData.getIdInfo().cellId;
      long l = localBusinessFeedData.getUser().uin;
      FeedCommentRequest localCommentData = new FeedCommentRequest();
      localCommentData.appid = localBusinessFeedData.getFeedCommInfo().appid;
      localCommentData.busiParam = localMap;
      localCommentData.content = str2;
      localCommentData.cacheKey = str1;
      localCommentData.requestId = UUID.randomUUID().toString();
      localCommentData.feedsKey = localBusinessFeedData.getFeedCommInfo().feedskey;
      localCommentData.clientKey = localBusinessFeedData.getFeedCommInfo().clientkey;
      localCommentData.isPrivate = paramIntent.getBooleanExtra("extraPrivateComment", false);
      localCommentData.extraData = null;
      localCommentData.ownerUin = l;
      localCommentData.position = this.sourcePosition;
      localCommentData.cellId = str3;
      localCommentData.ugcKey = localBusinessFeedData.getFeedCommInfo().ugckey;
      localCommentData.imageList = localArrayList;
      localCommentData.source = 1;
      if (!bool)
        QZoneWriteOperationService.getInstance().addComment(getHandler(), localCommentData);
      else
        QZoneWriteOperationService.getInstance().addRapidComment(getHandler(), localCommentData, localRapidCommentExpressionInfo);
    }
  }

  /**
   * Messages that do not unpack into a QZoneResult are ignored. Each case matches a write or query
   * this activity started: comment 999905, like 999906, forward 999908, recommendation page
   * 1000124, share URL 1000083 and follow 1000112.
   */
  @Override
  protected void onHandleMessage(Message paramMessage)
  {
    super.onHandleMessage(paramMessage);
    QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
    if (localQZoneResult == null)
      return;
    if (QZLog.isColorLevel())
      QZLog.d(TAG, 2, "Msg.what:" + paramMessage.what);
    switch (localQZoneResult.what)
    {
    case 999905:
      if (localQZoneResult.getSucceed())
      {
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCommentSuccess", "评论成功"));
        // Only the local count changes: currentInfo is the item last passed to openCommentPanel,
        // so a count of 12 shows 13 without another request to the server.
        if ((this.currentInfo != null) && (this.currentInfo.mCellCommentInfo != null))
        {
          this.currentInfo.mCellCommentInfo.commentNum += 1;
          if (this.fullScreenView != null)
            this.fullScreenView.refreshCommentCount();
        }
      }
      else if (localQZoneResult.getReturnCode() == -10027)
      {
        ToastUtil.show(localQZoneResult.getMessage());
        QZLog.i(TAG, 1, localQZoneResult.getMessage());
      }
      else if (localQZoneResult.getReturnCode() == -25000)
      {
        ToastUtil.show(localQZoneResult.getMessage());
        QZLog.i(TAG, 1, localQZoneResult.getMessage());
      }
      else
      {
        ToastUtil.show("评论失败(" + localQZoneResult.getMessage() + ")");
        QZLog.e(TAG, "评论失败(" + localQZoneResult.getMessage() + ")");
      }
      break;
    case 999906:
      // A successful like shows nothing; only a failure produces a toast and an error log.
      if (!localQZoneResult.getSucceed())
      {
        ToastUtil.show("点赞失败(" + localQZoneResult.getMessage() + ")");
        QZLog.e(TAG, "点赞失败(" + localQZoneResult.getMessage() + ")");
      }
      break;
    case 999908:
      if (localQZoneResult.getSucceed())
      {
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastForwardSuccess", "转发成功"));
      }
      else
      {
        ToastUtil.show("转发失败(" + localQZoneResult.getMessage() + ")");
        QZLog.e(TAG, "转发失败(" + localQZoneResult.getMessage() + ")");
      }
      break;
    case 1000124:
      handleRecommendResult(localQZoneResult);
      break;
    case 1000083:
      if (this.feedOperateLogic != null)
        this.feedOperateLogic.handleGetShareUrl(localQZoneResult);
      break;
    // The bundle position defaults to -1, meaning none given. The answer's isFollow decides whether
    // the result counts as a follow or an unfollow; on success the button shows the new state.
    case 1000112:
      boolean isFollow = localQZoneResult.getBundle().getBoolean("isFollow");
      if (localQZoneResult.getSucceed())
      {
        // Success always updates followStates and the visible button, whether or not the activity
        // is resumed; the list entry changes only when the bundle carries a position.
        onFollowEventResumed(isFollow, localQZoneResult.getBundle().getLong("uin"));
        if (isFollow)
        {
          int j = localQZoneResult.getBundle().getInt("position", -1);
          if (j != -1)
            updateFollowState(j, true);
        }
        else
        {
          int k = localQZoneResult.getBundle().getInt("position", -1);
          if (k != -1)
            updateFollowState(k, false);
        }
      }
      else if (isFollow)
      {
        ToastUtil.show("关注失败(" + localQZoneResult.getMessage() + ")");
        QZLog.e(TAG, "关注失败(" + localQZoneResult.getMessage() + ")");
      }
      else
      {
        ToastUtil.show("取消关注失败(" + localQZoneResult.getMessage() + ")");
        QZLog.e(TAG, "取消关注失败(" + localQZoneResult.getMessage() + ")");
      }
      break;
    }
  }

  /**
   * The network check runs first and only raises a toast; its result does not stop processing.
   * When the first returned item has the same ugckey as the list head, it replaces the head and is
   * dropped from the batch. Example: list [A] with response [A', B, C] gives [A', B, C]; with a
   * different first item X, the list becomes [A, X, B, C].
   */
  private void handleRecommendResult(QZoneResult paramQZoneResult)
  {
    checkNetwork();
    if ((paramQZoneResult == null) || (!paramQZoneResult.getSucceed()) || (paramQZoneResult.getData() == null))
    {
      this.hasMore = 0;
      return;
    }
    Bundle localBundle = (Bundle)paramQZoneResult.getData();
    ArrayList localArrayList = parseInfoList(localBundle);
    this.attachInfo = localBundle.getString("key_video_recommend_attach_info");
    this.hasMore = localBundle.getInt("key_video_recommend_hasmore");
    this.busiParam = ((Map)localBundle.getSerializable("key_video_recommend_busi_param"));
    if ((localArrayList == null) || (localArrayList.size() <= 0))
      return;
    VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)localArrayList.get(0);
    if (replaceFirstItem(localVideoRecommendInfo))
    {
      this.fullScreenView.setVideoDataOpertaionHelper(localVideoRecommendInfo, this.currentIndex, this.callback);
      localArrayList.remove(0);
    }
    if (this.recommendList != null)
      this.recommendList.addAll(localArrayList);
  }

  /**
   * Returns false for a null incoming item, an empty list, a null head, a head without a ugckey,
   * or different keys; the last case also logs an error. It returns true only after the head has
   * been replaced and rebound.
   */
  private boolean replaceFirstItem(VideoRecommendInfo paramVideoRecommendInfo)
  {
    if (paramVideoRecommendInfo == null)
      return false;
    if (this.recommendList.size() > 0)
    {
      VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)this.recommendList.get(0);
      if ((localVideoRecommendInfo == null) || (localVideoRecommendInfo.mFeedCommInfo.ugckey == null))
        return false ;
      if (localVideoRecommendInfo.mFeedCommInfo.ugckey.equals(paramVideoRecommendInfo.mFeedCommInfo.ugckey))
      {
        this.recommendList.set(0, paramVideoRecommendInfo);
        bindCurrentInfo(paramVideoRecommendInfo);
        return true;
      }
      QZLog.e(TAG, "后台返回推荐视频ugckey不一致");
      return false;
    }
    return false;
  }

  /**
   * The callback is created here, on first use, and reused for every later binding; the view is
   * bound at position 0 because only the list head is ever replaced.
   */
  private void bindCurrentInfo(VideoRecommendInfo paramVideoRecommendInfo)
  {
    if (this.callback == null)
      this.callback = createCallback();
    if (this.fullScreenView != null)
      this.fullScreenView.setVideoDataOpertaionHelper(paramVideoRecommendInfo, 0, this.callback);
  }

  public VideoOperationCallback createCallback()
  {
    return new FullscreenRecommendCallback(this);
  }

  /**
   * The toast goes through runOnUiThread, so this works on whichever thread delivered the result.
   * Its only caller ignores the return value.
   */
  private boolean checkNetwork()
  {
    if (!NetworkUtils.isNetworkAvailable(this))
    {
      runOnUiThread(new QzoneVideoFullscreenRecommendActivity$2(this));
      QZLog.w(TAG, "Service work is not available");
      return false;
    }
    return true;
  }

  /**
   * Picks the items after the current one for cover preloading. Count 10 and current 3 give i=4
   * and j=6, so items 4 and 5. Count 6 and current 3 give j=5, so item 4 only. Count 5 and current
   * 3 give j=4, so nothing is picked.
   */
  private ArrayList collectPreloadItems()
  {
    ArrayList localArrayList = new ArrayList();
    VideoRecommendInfo localVideoRecommendInfo1 = getRecommendItem(this.currentIndex);
    if (localVideoRecommendInfo1 != null)
    {
      int i = this.currentIndex + 1;
      if (i >= getRecommendCount())
        return localArrayList;
      int j =2 +i;
      if (j >= getRecommendCount())
        j =-1 +getRecommendCount();
      while (i < j)
      {
        VideoRecommendInfo localVideoRecommendInfo2 = getRecommendItem(i);
        if ((localVideoRecommendInfo2 != null) && (localVideoRecommendInfo2.mCellVideoInfo != null))
          localArrayList.add(VideoRecommendInfo.convertToVideoPlayInfo(getRecommendItem(i)));
        i++;
      }
    }
    return localArrayList;
  }

  private static ArrayList parseInfoList(Bundle paramBundle)
  {
    return ParcelableWrapper.getArrayListFromBundle(paramBundle, "key_video_recommend_info_list");
  }

  /**
   * Sends nothing outside mode 1. A bypass parameter containing "local_city" is passed along as
   * tongcheng_attach. The feed's own video is used first, then the video of its original feed; the
   * URL stays null when there is no videoUrl, and no request goes out when neither video exists.
   */
  private void requestRecommend(Map paramMap, String paramString)
  {
    String str = null;
    if (this.mode != 1)
      return;
    Map localMap = new HashMap();
    if (!TextUtils.isEmpty(paramString))
    {
      if (paramString.contains("local_city"))
        localMap.put("tongcheng_attach", paramString);
    }
    if (this.feedData != null)
    {
      if (this.feedData.getVideoInfo() != null)
      {
        FeedRequestManager localFeedRequestManager2 = this.requestManager;
        long l2 = this.feedData.getUser().uin;
        int j = this.feedData.getFeedCommInfo().appid;
        String str4 = this.feedData.getFeedCommInfo().ugckey;
        String str5;
        if (this.feedData.getVideoInfo().videoUrl != null)
          str5 = this.feedData.getVideoInfo().videoUrl.url;
        else
          str5 = str ;
        localFeedRequestManager2.getRecommendVideoList(l2, j, str4, str5, localMap, this.attachInfo, this, paramMap);
      }
      else if ((this.feedData.getOriginalInfo() != null) && (this.feedData.getOriginalInfo().getVideoInfo() != null))
      {
        FeedRequestManager localFeedRequestManager1 = this.requestManager;
        long l1 = this.feedData.getUser().uin;
        int i = this.feedData.getFeedCommInfo().appid;
        String str1 = this.feedData.getFeedCommInfo().ugckey;
        String str2;
        if (this.feedData.getOriginalInfo().getVideoInfo().videoUrl != null)
          str2 = this.feedData.getOriginalInfo().getVideoInfo().videoUrl.url;
        else
          str2 = str ;
        String str3 = this.attachInfo;
        localFeedRequestManager1.getRecommendVideoList(l1, i, str1, str2, localMap, str3, this, paramMap);
      }
    }
  }

  private void switchItem(boolean paramBoolean)
  {
    VideoRecommendInfo localVideoRecommendInfo;
    // advertising micro videos are skipped
    while (true)
    {
      if (paramBoolean)
      {
        if (this.currentIndex < -1 + getRecommendCount())
        {
          this.currentIndex = (1 + this.currentIndex);
          localVideoRecommendInfo = getRecommendItem(this.currentIndex);
        }
        else
        {
          return;
        }
      }
      else {
        if (this.currentIndex < 1)
          return;
        this.currentIndex -= 1;
        localVideoRecommendInfo = getRecommendItem(this.currentIndex);
      }
      if ((localVideoRecommendInfo == null) || (localVideoRecommendInfo.mCellVideoInfo == null) || (!localVideoRecommendInfo.mCellVideoInfo.isAdvMicroVideo()))
        break;
    }
    // From HONEYCOMB on, a fade-out plus a slide runs first; AnimationRestartListener receives the
    // fade-in, and FullscreenEnterAnimationListener receives the item and its play info. Before
    // HONEYCOMB the view is paused, rebound and started directly, using the same last-item
    // listener rule as $8.
    if ((localVideoRecommendInfo != null) && (this.fullScreenView != null))
    {
      VideoPlayInfo localVideoPlayInfo = VideoRecommendInfo.convertToVideoPlayInfo(localVideoRecommendInfo);
      if (localVideoPlayInfo != null)
      {
        localVideoPlayInfo.isInFullScreenPlay = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
          Animation localAnimation1 = new AlphaAnimation(1.0F, 0.0F);
          localAnimation1.setDuration(200L);
          Animation localAnimation2 = new AlphaAnimation(0.0F, 1.0F);
          localAnimation2.setDuration(200L);
          localAnimation2.setAnimationListener(new FullscreenEnterAnimationListener(this, localVideoRecommendInfo,localVideoPlayInfo));
          localAnimation1.setAnimationListener(new AnimationRestartListener(this,localAnimation2));
          AnimationSet localAnimationSet = new AnimationSet(true);
          localAnimationSet.addAnimation(localAnimation1);
          Animation localAnimation3 = createSlideAnimation(paramBoolean);
          if (localAnimation3 != null)
            localAnimationSet.addAnimation(localAnimation3);
          this.fullScreenView.startAnimation(localAnimationSet);
        }
        else
        {
          this.fullScreenView.onPause();
          this.fullScreenView.setVideoDataOpertaionHelper(localVideoRecommendInfo, this.currentIndex, this.callback);
          this.fullScreenView.setVideoPlayInfo(localVideoPlayInfo);
          BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentIndex == -1 + this.recommendList.size() ? null : this.playInfoListener);
          BaseVideoManager.getFeedVideoManager().startVideo(this.fullScreenView);
        }
        VideoRecommendReporter.reportFloatExpose(localVideoRecommendInfo, false);
        LpReportInfo_dc00321.report(27, 1, 1, ReportHelper.getInstance("qzone_for_report").getReportParam());
      }
    }
    // Asks for another page once the current item is among the last two. With 10 items, indexes 8
    // and 9 trigger it; the early returns at the list ends skip this.
    if (this.currentIndex >= -2 + getRecommendCount())
      loadMoreIfNeeded();
  }

  /**
   * Moves the view on Y from 0 to half the screen height, up when going forward and down when
   * going back: with screenHeight 1920 the end offset is -960 or +960. fillAfter keeps the view at
   * that end position after the animation.
   */
  private Animation createSlideAnimation(boolean paramBoolean)
  {
    int i = paramBoolean ? 1 : -1;
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 0, i * -1 * 0.5F * this.screenHeight);
    localTranslateAnimation.setDuration(200L);
    localTranslateAnimation.setFillAfter(true);
    return localTranslateAnimation;
  }

  /**
   * Checks the bounds and logs instead of throwing, which covers the null list when mode is not 1.
   * The binding is posted through $8 with runOnUiThread, and the exposure is reported before the
   * video starts.
   */
  private void showCurrentItem()
  {
    if ((this.recommendList == null) || (this.currentIndex < 0) || (this.currentIndex >= this.recommendList.size()))
    {
      QZLog.e("QzoneVideoFullscreenRecommendActivity", "position out of bound");
      return;
    }
    VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)this.recommendList.get(this.currentIndex);
    if (localVideoRecommendInfo == null)
    {
      QZLog.e("QzoneVideoFullscreenRecommendActivity", "recommendinfo is null");
      return;
    }
    VideoRecommendReporter.reportFloatExpose(localVideoRecommendInfo, false);
    VideoPlayInfo localVideoPlayInfo = VideoRecommendInfo.convertToVideoPlayInfo(localVideoRecommendInfo);
    localVideoPlayInfo.isInFullScreenPlay = true;
    runOnUiThread(new QzoneVideoFullscreenRecommendActivity$8(this, localVideoRecommendInfo, localVideoPlayInfo));
    LpReportInfo_dc00321.report(27, 1, 1, ReportHelper.getInstance("qzone_for_report").getReportParam());
  }

    @Override
    public void onResume()
    {
       // Also runs when resumeFromMenu calls it directly, so closing the action menu goes through
       // this path too.
       super.onResume();
       this.resumed=true;
        if(!skipIdle)
        {
            idleCurrentVideo();
        }
        if(autoPlayRequested){
            refreshFollowState();
        }
    }

    /**
     * idle当前视频
     */
    private void idleCurrentVideo() {
        // The manager's idle call takes a list, so the single view is wrapped in a one-element
        // LinkedList.
        if(this.fullScreenView!=null){
            List list= new LinkedList();
            list.add(this.fullScreenView);
            BaseVideoManager.getFeedVideoManager().onListIdleSingleVideo(list);
        }
    }

  @Override
  protected void onPause()
  {
    // The view pauses before super.onPause; once resumed is false, follow events that arrive later
    // only update the cache until the next onResume.
    if (this.fullScreenView != null)
      this.fullScreenView.onPause();
    resumed=false;
    super.onPause();
  }

  @Override
  public void onDestroy()
  {
    // Pending reports are flushed before the view is recycled. The shared manager's listener is
    // cleared so it no longer points at this activity, and then the event observers are removed.
    VideoRecommendReporter.flush();
    if (this.fullScreenView != null)
      this.fullScreenView.onRecycled();
    BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(null);
    unregisterEvents();
    super.onDestroy();
  }

  /**
   * Returns without effect for a non-Activity context or within 500 ms of the previous launch.
   * Only mode 1 starts anything; any other mode shows a toast. A null feed in mode 1 is logged
   * with a stack trace, but the activity still starts, with request code 10.
   */
  public static void launch(Context paramContext, int paramInt, BusinessFeedData paramBusinessFeedData, long paramLong, String paramString)
  {
    if ((paramContext == null) || (!(paramContext instanceof Activity)) || (isDoubleClick()))
      return;
    Intent localIntent = new Intent(paramContext, QzoneVideoFullscreenRecommendActivity.class);
    localIntent.putExtra("mode", paramInt);
    localIntent.putExtra("key_current_position", paramLong);
    localIntent.putExtra("key_is_from_translucent_activity", true);
    if (!TextUtils.isEmpty(paramString))
      localIntent.putExtra("key_bypassparam", paramString);
    switch (paramInt)
    {
    default:
      ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！"));
      break;
    case 1:
      if (paramBusinessFeedData == null)
      {
        QZLog.e("QzoneVideoFullscreenRecommendActivity", "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
        ((Activity)paramContext).startActivityForResult(localIntent, 10);
      } else {
          putFeedData(localIntent, paramBusinessFeedData);
          ((Activity)paramContext).startActivityForResult(localIntent, 10);
      }
      break;

    }
  }

  private static void putFeedData(Intent paramIntent, BusinessFeedData paramBusinessFeedData)
  {
    ParcelableWrapper.putDataToIntent(paramIntent, "key_feeddata", paramBusinessFeedData);
  }

    @Override
    public void onEventUIThread(Event event) {
        // params[1] is the success flag and params[2] the message. Event 1 is reported as an add
        // (3585) and event 2 as a remove (3586), the same codes onMenuClick passes to
        // FeedActionUtil.favor.
        if("Favor".equals(event.source.getName())){
          Object[] arrayOfObject = (Object[])event.params;
          switch(event.what){
            case 1:
              final Boolean hand = (Boolean)arrayOfObject[1];
              final String extra = (String)arrayOfObject[2];
              showFavResult(hand.booleanValue(), extra, 3585);
              break;
            case 2:
              final Boolean hand2 = (Boolean)arrayOfObject[1];
              final String extra2 = (String)arrayOfObject[2];
              showFavResult(hand2.booleanValue(), extra2, 3586);
              break;

          }

        }
    }

    @Override
    public void onEventBackgroundThread(Event event) {
        // The params array is cast before the source is checked, so every background event has to
        // carry an Object[]; case 4 also needs more than seven elements before it reads indexes 0
        // to 7.
        Object[] localObject = (Object[])event.params;
        if ("WriteOperation".equals(event.source.getName())){

        switch (event.what) {
          case 7:
           final String ticket3 = (String)localObject[0];
           final Boolean result3 = (Boolean)localObject[1];
           final int uin3 = ((Integer)localObject[3]).intValue();
           final int appid3 = ((Integer)localObject[4]).intValue();
           final int groupid3 = ((Integer)localObject[5]).intValue();
           handleWriteOp7(ticket3,result3.booleanValue(),uin3,appid3,groupid3);


            break;
          // Handed to the UI thread, which alone keeps the follow states. While paused, only the
          // state is stored and onResume refreshes the button. While resumed, the refresh happens
          // at once.
          case 37:
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
            if(!resumed){
                onFollowEvent(((Boolean)localObject[1]).booleanValue(), ((Long)localObject[2]).longValue());
              }else{
                onFollowEventResumed(((Boolean)localObject[1]).booleanValue(), ((Long)localObject[2]).longValue());
              }
              }
            });

                break;
          case 39:
            final String ticket = (String)localObject[0];
            final int uin = ((Integer)localObject[1]).intValue();
            final int appid = ((Integer)localObject[2]).intValue();
            final int groupid = ((Integer)localObject[3]).intValue();
            final Boolean result = (Boolean)localObject[4];
            handleWriteOp39(ticket,uin,appid,groupid,result.booleanValue());

            break;
          case 4:
            if(localObject.length>7){
            final String val$ticket = (String)localObject[0];
            final String nickname = (String)localObject[1];
            final boolean isPublic =((Boolean)localObject[2]).booleanValue();
            final String uin2 = (String)localObject[3];
            final int pageIndex = ((Integer)localObject[5]).intValue();
            final int type = ((Integer)localObject[6]).intValue();
            final int flag = ((Integer)localObject[7]).intValue();
            handleWriteOp4(val$ticket,nickname,isPublic,uin2,pageIndex,type,flag);
            }

            break;

        }
        }
    }

    private void handleWriteOp7(String ticket, boolean result, int uin3, int appid3, int groupid3) {


    }

    private void handleWriteOp4(String ticket, String nickname, boolean isPublic, String feedskey, int pageIndex, int type, int flag) {


  }
    private void handleWriteOp39(String ticket, int uin, int appid, int applysource, boolean isOk) {


    }

    /**
     * Records the new state and sets autoPlayRequested, so the follow button is refreshed at the
     * next onResume.
     */
    private void onFollowEvent(boolean paramBoolean, long paramLong)
    {
        autoPlayRequested = true;
        setFollowState(paramLong, paramBoolean);
    }

    /**
     * Used while resumed, and by the 1000112 handler: the cache and the visible button change
     * together.
     */
    private void onFollowEventResumed(boolean paramBoolean, long paramLong)
    {
        setFollowState(paramLong, paramBoolean);
        refreshFollowState();
    }

    /**
     * Looks up the author of the item now bound to the view in followStates; an author not yet in
     * the map counts as not followed. The result is written into the item's isFollowed before the
     * action button is redrawn.
     */
    private void refreshFollowState()
    {
        if (this.fullScreenView != null)
        {
            VideoFeedItem localVideoFeedItem = this.fullScreenView.getVideoDataInfo();
            if ((localVideoFeedItem == null) || (localVideoFeedItem.videoInfo == null) || (localVideoFeedItem.videoInfo.mCellUserInfo == null) || (localVideoFeedItem.videoInfo.mFeedCommInfo == null))
                return;
            boolean bool = isUinLiked(localVideoFeedItem.videoInfo.mCellUserInfo.getUser().uin);
            localVideoFeedItem.videoInfo.mFeedCommInfo.isFollowed = bool;
            if (bool)
                clearBit(localVideoFeedItem.videoInfo.mFeedCommInfo.operatemask, 1);
            this.fullScreenView.refreshActionButton();
        }
    }

    private void showFavResult(boolean paramBoolean, String paramString, int paramInt)
    {
        // Only the top activity shows a result, so a favor event that reaches a hidden instance is
        // dropped. 3585 is an add and goes to the favorite helper; 3586 is a remove and shows a
        // success toast, the message, or a default text.
        if (getTopActivity() != this)
            return;
        if (3585 == paramInt)
        {
            QfavHelper.showAddFavResult(this.mOutActivity, getAppRuntime().getAccount(), paramBoolean, paramString, false);
        }
        else if (3586 == paramInt)
        {
            if (paramBoolean)
                ToastUtil.show(2131495006, 5);
            else if (TextUtils.isEmpty(paramString))
                ToastUtil.show(2131494582);
            else
                ToastUtil.show(paramString);
        }
    }

    private void handleLike(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
    {
        // An item without a ugckey is ignored, since sendLike uses the ugckey as the request's
        // emotionId.
        if ((paramVideoRecommendInfo == null) || (paramVideoRecommendInfo.mFeedCommInfo.ugckey == null))
            return;
        this.currentInfo = paramVideoRecommendInfo;
        sendLike(paramVideoRecommendInfo, paramInt);
    }

    @Override
    protected void onStop()
    {
        // Flushes reports only when the app has left the foreground; onDestroy flushes again in
        // every case.
        if (!QZoneAppInterface.isRunningForeground())
            VideoRecommendReporter.flush();
        super.onStop();
    }

    private void sendLike(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
    {
        // isEnabled carries the item's current liked state: true when mCellLikeInfo says it is
        // already liked, and false when that info is missing or not liked. reportType4 runs only
        // in the liked case.
        boolean bool = false;
        if ((paramVideoRecommendInfo.mCellLikeInfo != null) && (paramVideoRecommendInfo.mCellLikeInfo.isLiked))
            bool = true;
        PraiseData localPraiseData = new PraiseData();
        localPraiseData.emotionId = paramVideoRecommendInfo.mFeedCommInfo.ugckey;
        localPraiseData.feedKey = paramVideoRecommendInfo.mFeedCommInfo.curlikekey;
        localPraiseData.ugcId = paramVideoRecommendInfo.mFeedCommInfo.orglikekey;
        localPraiseData.isEnabled = bool;
        localPraiseData.type = paramVideoRecommendInfo.mFeedCommInfo.appid;
        localPraiseData.extras = paramVideoRecommendInfo.mCellOperationInfo.busiParam;
        localPraiseData.count = paramInt;
        localPraiseData.needRefresh = false;
        localPraiseData.position = TYPE_FIRST;
        QZoneWriteOperationService.getInstance().like(getHandler(), localPraiseData);
        if (bool)
            VideoRecommendReporter.reportType4(paramVideoRecommendInfo);
    }

    /**
     * Records the item and position that handleShareResult and the 999905 handler use later. canAt
     * comes from operate-mask action 17, and request code 20121207 routes the panel's result to
     * handleShareResult.
     */
    private void openCommentPanel(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
    {
        this.currentInfo = paramVideoRecommendInfo;
        BusinessFeedData localBusinessFeedData = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
        this.sourcePosition = paramInt;
        int i = FeedActionPanelActivity.DEFAULT_PANEL_TYPE;
        int j = FeedActionPanelActivity.getMaxCommentLength(localBusinessFeedData);
        boolean bool1 = FeedActionPanelActivity.canShowBarrageEffect(localBusinessFeedData);
        boolean bool2 = false;
        if (localBusinessFeedData != null)
            bool2 = localBusinessFeedData.isFeedCommentInsertImage();
        boolean bool3 = OperatemaskUtil.isActionEnabled(localBusinessFeedData, 17);
        FeedActionParams localFeedActionParams = new FeedActionParams();
        localFeedActionParams.title = "评论";
        localFeedActionParams.hint = "";
        localFeedActionParams.content = null;
        localFeedActionParams.extra = null;
        localFeedActionParams.maxLength = j;
        localFeedActionParams.showBarrageEffectIcon = bool1;
        localFeedActionParams.panelType = i;
        localFeedActionParams.requestCode = 20121207;
        localFeedActionParams.draftText = "";
        localFeedActionParams.canInsertImage = bool2;
        localFeedActionParams.isForward = false;
        localFeedActionParams.canAt = bool3;
        // handleShareResult reads the feed back from the shared cache.
        FeedActionUtil.resultCache.put("activity_result_ahare_to_qzone_key", localBusinessFeedData);
        onFeedAction(localFeedActionParams, Integer.valueOf(0), ParcelableWrapper.obtain(localBusinessFeedData), null);
    }

    /**
     * The only caller is onFeedAction, which passes false, so the panel always gets
     * HIDE_PIC_COMMENT; the result returns through onActivityResult under the requestCode in the
     * params.
     */
    private void startActionPanel(FeedActionParams paramFeedActionParams, Serializable paramSerializable, Parcelable paramParcelable, boolean paramBoolean)
    {
        Intent localIntent = FeedActionUtil.createActionPanelIntent(this, paramFeedActionParams, paramSerializable, paramParcelable, null, false, 2);
        localIntent.putExtra("canVertical", true);
        localIntent.putExtra("show_barrage_effect_icon", paramFeedActionParams.showBarrageEffectIcon);
        localIntent.putExtra("showPicComment", paramBoolean ? FeedActionPanelActivity.SHOW_PIC_COMMENT : FeedActionPanelActivity.HIDE_PIC_COMMENT);
        startActivityForResult(localIntent, paramFeedActionParams.requestCode);
    }

    /**
     * The final flag is true only when this item is the feed that opened the screen; currentUgcKey
     * is null outside mode 1, and then the flag stays false.
     */
    private void openDetail(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
    {
        BusinessFeedData localBusinessFeedData = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
        boolean bool = false;
        if (this.currentUgcKey != null)
        {
            bool = false;
            if (localBusinessFeedData != null)
            {
                String str1 = this.currentUgcKey;
                String str2 = localBusinessFeedData.getFeedCommInfo().ugckey;
                bool = str1.equals(str2);
            }
        }
        JumpDetailUtil.openFeedDetail(this, localBusinessFeedData, QZoneSchemeCommUtil.getCurrentSkinId(), 11, 0L, paramInt, bool);
    }

    /**
     * The item, its index and its feed are saved before the early return, so a second call while
     * the menu is open still changes what the menu acts on. The operate logic and the grid are
     * created on first use. Items 6 and 7 are added only for videos by other users, and item 7
     * also needs feedsAttr bit 0x4000000.
     */
    private void showActionMenu(VideoFeedItem paramVideoFeedItem)
    {
        boolean bool = true;
        if ((paramVideoFeedItem == null) || (paramVideoFeedItem.videoInfo == null))
            return;
        this.currentItem = paramVideoFeedItem;
        this.itemIndex = paramVideoFeedItem.index;
        this.currentFeed = BusinessFeedData.createBusinessFeedData(paramVideoFeedItem.videoInfo);
        if (isMenuShowing())
            return;
        if (this.feedOperateLogic == null)
            this.feedOperateLogic = new QZoneFeedOperateLogic(this.handler, this, "feed");
        this.feedOperateLogic.setFeedData(this.currentFeed);
        if (this.gridView == null)
            initActionPanel();
        if (paramVideoFeedItem.videoInfo.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin())
        {
            addMenuItem(2, TYPE_SIXTH, 2131494856, 2130840845, true);
            if ((paramVideoFeedItem.videoInfo.mFeedCommInfo != null) && (hasFlag(paramVideoFeedItem.videoInfo.mFeedCommInfo.feedsAttr)))
            {
                int i = 2;
                int j = 7;
                int k = 2131494874;
                int l = 2130840848;
                boolean bool2 = true;
                addMenuItem(i, j, k, l, bool2);
            }
        }
        // Items 1 to 5 are hidden for appid 7035. Otherwise they follow the operate mask bits,
        // items 2 and 3 also need WeChat as in initActionPanel, and TYPE_FIFTH is always visible.
        setMenuItemVisible(TYPE_FOURTH, !isSpecialAppid() && (hasOperateMask(1) || hasOperateMask(2)));
        setMenuItemVisible(TYPE_FIRST, !isSpecialAppid() && hasOperateMask(14));
        WXShareFromQZHelper localWXShareFromQZHelper = WXShareFromQZHelper.getInstance();
        boolean wxShareVisible = !isSpecialAppid() && hasOperateMask(13) && localWXShareFromQZHelper.isWXinstalled() && localWXShareFromQZHelper.isWxSupportTimeLine();
        setMenuItemVisible(TYPE_SECOND, wxShareVisible);
        setMenuItemVisible(TYPE_THIRD, wxShareVisible);
        setMenuItemVisible(TYPE_FIFTH, isSpecialAppid() ? false : bool);
        updateActionItems(paramVideoFeedItem);
        showPanel();
    }

    /**
     * When paramBoolean is true the item is forwarded within the feed; when false it goes to
     * shareToFriends. Forwarding is blocked by video status 7 or 4, or by a private appid-311 feed
     * with ugcRight other than 1, or when neither action 1 nor action 2 is enabled; each block
     * shows a tip and reports 900103. Action 1 is preferred: a mask that enables only action 2
     * ends in FeedActionUtil.forward.
     */
    private void shareInfo(VideoRecommendInfo paramVideoRecommendInfo, int paramInt, boolean paramBoolean)
    {
        this.currentInfo = paramVideoRecommendInfo;
        this.sourcePosition = paramInt;
        BusinessFeedData localBusinessFeedData;
        if (paramBoolean)
        {
            localBusinessFeedData = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
            int i = localBusinessFeedData.getFeedCommInfo().appid;
            int j = localBusinessFeedData.getFeedCommInfo().ugcRight;
            if (QZLog.isColorLevel())
                QZLog.d("share", 2, "share qzone, appid=" + i + ", ugcRight=" + j);
            boolean bool1 = OperatemaskUtil.isActionEnabled(localBusinessFeedData, 2);
            boolean bool2 = OperatemaskUtil.isActionEnabled(localBusinessFeedData, 1);
            if ((localBusinessFeedData.getVideoInfo() != null) && ((localBusinessFeedData.getVideoInfo().videoStatus == 7) || (localBusinessFeedData.getVideoInfo().videoStatus == 4)))
            {
                if ((localBusinessFeedData.getPermissionInfoV2() != null) && (!MentionTextUtils.isEmpty(localBusinessFeedData.getPermissionInfoV2().permission_tips)))
                    ToastUtil.show(localBusinessFeedData.getPermissionInfoV2().permission_tips, 4);
                else
                    ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastNotForwad", "暂不可转发"), 4);
                AccManager.reportForward(900103);
                return;
            }
            if (((FeedActionUtil.isPrivate(localBusinessFeedData)) && (j != 1) && (i == 311)) || ((!bool1) && (!bool2)))
            {
                String str = localBusinessFeedData.getPermissionInfo().permission_tips;
                if (TextUtils.isEmpty(str))
                {
                    int k = localBusinessFeedData.getFeedCommInfo().operatemask;
                    str = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastNotPermissionToForwad", "该内容有权限，不允许转发") + ", operatemask: " + k;
                }
                ToastUtil.show(str, 4);
                AccManager.reportForward(900103);
                return;
            }
            if (bool2)
                shareFeed("", localBusinessFeedData, null, false, 1, paramBoolean);
            else {
                if (!bool1)
                    return;
                FeedActionUtil.forward(localBusinessFeedData, "", 2, null, null, this.handler, false, 1);
            }
        }
        else
        {
            localBusinessFeedData = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
            QZoneFeedOperateLogic.shareToFriends(localBusinessFeedData, 2, this);
        }
    }

    private void shareFeed(String paramString1, BusinessFeedData paramBusinessFeedData, String paramString2, boolean paramBoolean, int paramInt, boolean paramBoolean1)
    {
        // Forwards with options using type 1, while the plain forward in shareInfo uses type 2.
        FeedActionUtil.forwardWithOption(paramBusinessFeedData, paramString1, 1, null, paramString2, this.handler, paramBoolean, paramInt, paramBoolean1);
    }

    public void onHeadClick(VideoFeedItem paramVideoFeedItem)
    {
        VideoRecommendInfo localVideoRecommendInfo = paramVideoFeedItem.videoInfo;
        // Passes 8 as the ad report position; items without mFeedCommInfo do nothing.
        if (localVideoRecommendInfo.mFeedCommInfo != null)
            jumpToHomePage(localVideoRecommendInfo.mCellUserInfo.getUser().uin, localVideoRecommendInfo.mFeedCommInfo.ugckey, localVideoRecommendInfo.mCellUserInfo.getUser().actiontype, localVideoRecommendInfo.mCellUserInfo.getUser().actionurl, localVideoRecommendInfo, 8);
    }

    public void jumpToHomePage(long paramLong, String paramString1, int paramInt1, String paramString2, VideoRecommendInfo paramVideoRecommendInfo, int paramInt2)
    {
        // Brand UGC ads are reported before the jump. The feed that opened the screen is reported
        // with position 0 and any other with paramInt2. The jump itself uses only the uin.
        if ((paramVideoRecommendInfo != null) && (paramVideoRecommendInfo.isBrandUgcAdvFeeds()))
        {
            BusinessFeedData localBusinessFeedData = BusinessFeedData.createBusinessFeedData(paramVideoRecommendInfo);
            if ((this.currentUgcKey != null) && (this.currentUgcKey.equals(paramString1)))
                AdvFeedUtil.reportBrandAdv(localBusinessFeedData, 1, 0);
            else
                AdvFeedUtil.reportBrandAdv(localBusinessFeedData, 1, paramInt2);
        }
        QZoneJumpHelper.jumpToUserHome(this, paramLong, 0);
    }

    private boolean hasFlag(int paramInt)
    {
        // Tests bit 26 alone; 0x4000001 gives true, and because bit 26 is below the sign bit the >
        // 0 test works for any value.
        return (0x4000000 & paramInt) > 0;
    }

    private boolean isMenuShowing()
    {
        return (this.gridView != null) && (this.gridView.isShowing());
    }

    private void initActionPanel()
    {
        // Builds group 1 with five items. Items 2 and 3 stay visible only when the share helper
        // reports the app installed with timeline support. An exception is logged, which can leave
        // gridView null or only partly filled.
        try
        {
            this.gridView = new EightGridView(this, 2131624346);
            this.gridView.setOnClickListener(this.clickListener);
            addMenuItem(1, TYPE_FOURTH, 2131495269, 2130841091, true);
            addMenuItem(1, TYPE_FIRST, 2131494843, 2130840844, true);
            addMenuItem(1, TYPE_SECOND, 2131494844, 2130837751, true);
            addMenuItem(1, TYPE_THIRD, 2131494845, 2130837747, true);
            addMenuItem(1, TYPE_FIFTH, 2131494846, 2130840850, true);
            WXShareFromQZHelper localWXShareFromQZHelper = WXShareFromQZHelper.getInstance();
            setMenuItemVisible(2, localWXShareFromQZHelper.isWXinstalled() && localWXShareFromQZHelper.isWxSupportTimeLine());
            setMenuItemVisible(3, localWXShareFromQZHelper.isWXinstalled() && localWXShareFromQZHelper.isWxSupportTimeLine());
            return;
        }
        catch (Exception localException)
        {
            QZLog.w(localException);
        }
    }

    private void updateActionItems(VideoFeedItem paramVideoFeedItem)
    {
        if ((paramVideoFeedItem == null) || (paramVideoFeedItem.videoInfo == null))
            return;
        VideoRecommendInfo localVideoRecommendInfo = paramVideoFeedItem.videoInfo;
        if (localVideoRecommendInfo.mFeedCommInfo == null)
            return;
        SpannableString localSpannableString;
        // Item 5 shows the remove text when the ugckey is already favorited and the add text
        // otherwise; item 7 likewise follows isFollowed. These calls use gridView directly, so the
        // grid must already exist.
        if (QzoneFavoriteService.getInstance().isFavorited(localVideoRecommendInfo.mFeedCommInfo.ugckey))
        {
            localSpannableString = new SpannableString(getResources().getString(2131494847));
            this.gridView.updateItemText(5, localSpannableString, 2130840850);
        }
        else{
            localSpannableString = new SpannableString(getResources().getString(2131494846));
            this.gridView.updateItemText(5, localSpannableString, 2130840840);
        }

        if (localVideoRecommendInfo.mFeedCommInfo.isFollowed)
        {
            localSpannableString = new SpannableString(getResources().getString(2131494875));
            this.gridView.updateItemText(7, localSpannableString, 2130840852);
        } else {
            localSpannableString = new SpannableString(getResources().getString(2131494874));
            this.gridView.updateItemText(7, localSpannableString, 2130840848);
        }
    }

    protected void addMenuItem(int paramInt1, int paramInt2, int paramInt3, int paramInt4, boolean paramBoolean)
    {
        if (this.gridView == null)
            return;
        // The visibility flag becomes View.VISIBLE (0) or View.GONE (8). An id already in itemMap
        // is updated in place, so a second showActionMenu for another user's video reuses item 6
        // rather than adding it twice. The grid is refreshed after every call.
        int i = 0;
        if (!paramBoolean)
            i = 8;
        String str = getResources().getString(paramInt3);
        SpannableString localSpannableString = new SpannableString(str);
        ActionPanelItem localActionPanelItem = (ActionPanelItem)this.itemMap.get(paramInt2);
        if (localActionPanelItem == null)
        {
            localActionPanelItem = new ActionPanelItem(paramInt2, localSpannableString, paramInt4, i);
            this.itemMap.put(paramInt2, localActionPanelItem);
            this.gridView.addItemToGroup(localActionPanelItem, paramInt1);
        }
        else
        {
            localActionPanelItem.setId(paramInt2, this.gridView);
            localActionPanelItem.setText(localSpannableString, this.gridView);
            localActionPanelItem.setIcon(paramInt4, this.gridView);
            localActionPanelItem.setVisibility(i, this.gridView);
        }
        this.gridView.refresh();
    }

    protected void setMenuItemVisible(int paramInt, boolean paramBoolean)
    {
        // An id not in itemMap is skipped, but the grid is still refreshed, so gridView must not
        // be null.
        ActionPanelItem localActionPanelItem = (ActionPanelItem)this.itemMap.get(paramInt);
        if (localActionPanelItem != null)
            localActionPanelItem.setVisible(paramBoolean, this.gridView);
        this.gridView.refresh();
    }

    private boolean isSpecialAppid()
    {
        // False without a current feed; otherwise it compares the feed's appid with 7035.
        return (this.currentFeed != null) && (this.currentFeed.getFeedCommInfo().appid == 7035);
    }

    private void showPanel()
    {
        if (this.gridView != null)
        {
            try
            {
                // onPause is called directly once the grid is shown, pausing the video and
                // clearing resumed while the menu covers it; resumeFromMenu later calls onResume
                // to undo this.
                if (!isFinishing())
                {
                    this.gridView.show();
                    this.gridView.setOnCancelListener(new ResumeOnCancelListener(this));
                    this.gridView.setOnDismissListener(new ActivityDismissListener(this));
                    onPause();
                }
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
                localOutOfMemoryError.printStackTrace();
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
                QZLog.w(localException);
            }
        }
    }

    private boolean hasOperateMask(int paramInt)
    {
        boolean bool = false;
        // False when no menu feed is set; otherwise it checks the given bit of the feed's
        // operatemask through FeedFlagUtil.
        if (this.currentFeed != null)
            bool = FeedFlagUtil.hasFlag(this.currentFeed.getFeedCommInfo().operatemask, paramInt);
        return bool;
    }

    protected void resumeFromMenu()
    {
        // Acts only while the menu is showing. After dismissing it, actionShown is set and
        // onResume is called directly to undo the onPause from showPanel.
        if ((!isMenuShowing()) || (this.gridView == null))
            return;
        try
        {
            this.gridView.dismiss();
            this.actionShown=true;
            onResume();
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    public boolean onMenuClick(View paramView)
    {
        // The clicked view's id equals the menu type id. Each handled case sends its own report
        // subcode and closes the menu; an unknown id returns false and leaves the menu open.
        switch (paramView.getId())
        {
        default:
            return false;
        case 1:
            if (this.feedOperateLogic != null)
                this.feedOperateLogic.onShareToQQ();
            LpReportInfo_dc00321.report(28, 1, 2, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;
        case 2:
            if (this.feedOperateLogic != null)
                this.feedOperateLogic.onShareToWeixin();
            LpReportInfo_dc00321.report(28, 1, 3, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;
        case 3:
            if (this.feedOperateLogic != null)
                this.feedOperateLogic.onShareToWxMoments();
            LpReportInfo_dc00321.report(28, 1, 4, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;
        case 4:
            if (this.currentItem != null)
                shareInfo(this.currentItem.videoInfo, this.currentItem.index, false);
            LpReportInfo_dc00321.report(28, 1, 1, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;
        case 5:
            // A feed that is already favorited is removed (3586), anything else is added (3585);
            // the result arrives later as a Favor event in onEventUIThread.
            if ((this.currentFeed != null) && (this.currentItem.videoInfo != null) && (this.currentItem.videoInfo.mFeedCommInfo != null))
            {
                if (QzoneFavoriteService.getInstance().isFavorited(this.currentItem.videoInfo.mFeedCommInfo.ugckey))
                {
                    FeedActionUtil.favor(3586, this.currentFeed, this.handler, this);
                    LpReportInfo_dc00321.report(28, 1, 6, ReportHelper.getInstance("qzone_for_report").getReportParam());
                }else{
                    FeedActionUtil.favor(3585, this.currentFeed, this.handler, this);
                    LpReportInfo_dc00321.report(28, 1, 5, ReportHelper.getInstance("qzone_for_report").getReportParam());

                }

            }
            resumeFromMenu();
            return true;
        case 6:
            if (this.feedOperateLogic != null)
                this.feedOperateLogic.onInform();
            LpReportInfo_dc00321.report(28, 1, 7, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;
        case 7:
            onFollowClick(this.currentFeed, this.itemIndex);
            // onFollowClick changes followStates, not currentFeed.isFollowed, so the report reads
            // the state from before the click: 9 for an unfollow click and 8 for a follow click.
            if (this.currentFeed != null)
                LpReportInfo_dc00321.report(28, 1, this.currentFeed.getFeedCommInfo().isFollowed ? 9 : 8, ReportHelper.getInstance("qzone_for_report").getReportParam());
            resumeFromMenu();
            return true;

        }
    }

    /**
     * Toggles the follow state. followPending records the direction, and the local cache is
     * updated before the request is sent.
     */
    protected void onFollowClick(BusinessFeedData paramBusinessFeedData, int paramInt)
    {
        if (paramBusinessFeedData == null)
            return;
        if (paramBusinessFeedData.getFeedCommInfo().isFollowed)
        {
            this.followPending = false;
            setFollowState(paramBusinessFeedData.getCellUserInfo().getUser().uin, this.followPending);
        }
        else
        {
            this.followPending = true;
            setFollowState(paramBusinessFeedData.getCellUserInfo().getUser().uin, this.followPending);
        }
        // The request asks for the reverse of the feed's current isFollowed, and paramInt is
        // passed as its position argument; the result comes back to onHandleMessage as code
        // 1000112.
        QZoneWriteOperationService.getInstance().followUser(paramBusinessFeedData.getUser().uin, !paramBusinessFeedData.getFeedCommInfo().isFollowed, 6, getHandler(), paramBusinessFeedData.getFeedCommInfo().feedskey, paramInt, paramBusinessFeedData.getFeedCommInfo().needAdvReport(), paramBusinessFeedData.getOperationInfo().cookie, paramBusinessFeedData.getFeedCommInfo().isInstalled, paramBusinessFeedData, false, 1);
    }

    public void updateFollowState(int paramInt, boolean paramBoolean)
    {
        // Reads the list directly, so the index has to be within recommendList; only isFollowed
        // and the operate mask call depend on the flag.
        VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)this.recommendList.get(paramInt);
        if (localVideoRecommendInfo != null)
        {
            localVideoRecommendInfo.mFeedCommInfo.isFollowed = paramBoolean;
            if (paramBoolean)
                clearBit(localVideoRecommendInfo.mFeedCommInfo.operatemask, 1);
        }
    }

    // returns the mask with the given bit cleared
    private static int clearBit(int paramInt1, int paramInt2)
    {
        // -1 ^ (1 << n) has every bit set except n, since << binds tighter than ^. Example: mask 7
        // (0b111) with bit 1 gives 5 (0b101).
        return paramInt1 & (-1 ^ 1 << paramInt2);
    }

    private void setFollowState(long paramLong, boolean paramBoolean)
    {
        // Recreates the map when it is null, so callers never need to check for it.
        if (this.followStates == null)
            this.followStates = new HashMap();
        this.followStates.put(Long.valueOf(paramLong), Boolean.valueOf(paramBoolean));
    }

    public boolean isUinLiked(long paramLong)
    {
        boolean bool = false;
        if (this.followStates == null)
            this.followStates = new HashMap();
        // A uin with no entry is stored as false and reported as false, so the next lookup finds
        // an explicit entry.
        if (this.followStates.containsKey(Long.valueOf(paramLong)))
            bool = ((Boolean)this.followStates.get(Long.valueOf(paramLong))).booleanValue();
        else
            setFollowState(paramLong, false);
        return bool;
    }

    @Override
    public void onFeedAction(FeedActionParams paramFeedActionParams, Serializable paramSerializable, Parcelable paramParcelable, Map paramMap)
    {
        // Of the listener callbacks, only this one does anything; the panel always opens with
        // picture comments hidden.
        startActionPanel(paramFeedActionParams, paramSerializable, paramParcelable, false);
    }

    @Override
    public void onFeedBound(BusinessFeedData paramBusinessFeedData)
    {
    }

    @Override
    public void onItemClick(Parcelable paramParcelable, int paramInt)
    {
    }

    @Override
    public boolean isFeedVisible()
    {
        return false;
    }

    @Override
    public void refreshFeed()
    {
    }

    public int getRecommendCount()
    {
        // Returns 0 while the list is null, so switchItem and collectPreloadItems work before any
        // list exists.
        if (this.recommendList != null)
            return this.recommendList.size();
        return 0;
    }

    public VideoRecommendInfo getRecommendItem(int paramInt)
    {
        // Returns null for a null list or any index outside 0 to size-1 instead of throwing.
        if ((this.recommendList != null) && (paramInt >= 0) && (paramInt < this.recommendList.size()))
            return (VideoRecommendInfo)this.recommendList.get(paramInt);
        return null;
    }

    protected void loadMoreIfNeeded()
    {
        // Runs only while the last response reported hasMore as 1, and sends the latest busiParam
        // and attachInfo cursor through requestRecommend.
        if (this.hasMore != 1)
            return;
        requestRecommend(this.busiParam, this.bypassParam);
    }

    private void preloadNextCovers()
    {
        // Each upcoming item that has a cover gets its cover loaded at its own width and height
        // through the image loader, with no listener, no GIF playback and preferQuality off; items
        // without a coverUrl are skipped.
        ArrayList localArrayList = collectPreloadItems();
        if ((localArrayList == null) || (localArrayList.size() <= 0))
            return;
        Iterator localIterator = localArrayList.iterator();
        while (localIterator.hasNext())
        {
            VideoPlayInfo localVideoPlayInfo = (VideoPlayInfo)localIterator.next();
            ImageLoader.Options localImageLoadOptions = ImageLoader.Options.obtain();
            localImageLoadOptions.processor = localVideoPlayInfo.processor;
            if (localVideoPlayInfo.coverUrl != null)
            {
                localImageLoadOptions.clipWidth = localVideoPlayInfo.coverUrl.width;
                localImageLoadOptions.clipHeight = localVideoPlayInfo.coverUrl.height;
                localImageLoadOptions.preferQuality = false;
                localImageLoadOptions.playGifAnimation = false;
                ImageLoader.getInstance().loadImage(localVideoPlayInfo.coverUrl.url, (ImageLoader.ImageLoadListener)null, localImageLoadOptions);
            }
        }
    }

}
