/*
 * Drives a vertically scrolling list of recommended videos framed by a header row and a footer
 * row. One row is the current video: it is scaled into focus and handed to the shared video
 * manager for playback. Data enters through setData and addData, rows are bound in getView and
 * doBindView, and updateCenterItem picks the most visible video, calling onScrollSwitch,
 * onListIdle and onCenterChanged in turn. Per-position heights in maskHeightMap give the offsets
 * that scrollToNext and scrollToPrevious pass to a spring. Full screen is a separate state:
 * changeOrientation records start sizes, deltas and rotations for the secondary spring, and
 * switchFullScreenVideo swaps videos inside the pinned playingHolder without scrolling the list.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.EventSource;
import com.syteria.commoncode.module.gdt.GdtReporterForQZoneVideoFeeds;
import com.syteria.commoncode.module.videorecommend.VideoFloatReport;
import com.syteria.commoncode.module.videorecommend.VideoRecommendConst;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.TopicFeedData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AnimationViewHelper;
import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.network.report.ClickReport;
import com.syteria.network.report.VideoTopicReport;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.TencentVideoUtil;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.util.FastClickUtil;
import com.syteria.util.QZLog;
import com.syteria.util.StringUtil;
import com.syteria.util.SystemTools;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonLine;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.ads.monitor.AdMonitorEvent$SkipCause;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.animation.rebound.BaseSpringSystem;
import com.tencent.component.animation.rebound.Spring;
import com.tencent.component.animation.rebound.SpringConfig;
import com.tencent.component.animation.rebound.SpringSystem;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.mobileqq.qzoneplayer.ui.RotationSeekBar;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils.ChangeSurfaceHolder;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils.ChangeSurfaceResult;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster$OnPasterVideoEventListener;
import com.tencent.mobileqq.qzoneplayer.video.OperationContainer;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView;
import com.tencent.mobileqq.qzoneplayer.video.VideoExtendedAnimationView$OnJumpToNextVideoListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.util.NetworkState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ListRecyclerListener;
import unnamed.AnimationClickReporter;
import unnamed.ItemLayoutChangeListener;
import unnamed.ViewAnimationListener;
import unnamed.AdapterRefreshTask2;
import unnamed.ScrollTask;
import unnamed.ItemSpringListener;
import unnamed.ScrollSpringListener;
import unnamed.ExposureCheckTask;
import unnamed.ListScrollListener;
import unnamed.VideoRecommendSpringListener;
import unnamed.VideoControllerListener;
import unnamed.VideoDataOperationCallback;
import unnamed.PasterVideoEventListener;
import unnamed.AdapterPlayAnimationListener;
import unnamed.ReplayAnimationListener;
import unnamed.TextCellClickListener;
import unnamed.HiddenPositionRemoveTask;
import unnamed.RefreshHelperTask;
import unnamed.RefreshHelperRunnable;
import unnamed.PlayCurrentVideoTask;
import unnamed.AdapterAutoVideoFullFunc;
import unnamed.AdapterVideoElementClickListener;

/**
 * Every row, header and footer included, is inflated from one layout and told apart by
 * VideoItemData.type: 1 is the header, 2 a video, 3 the footer. setData and addData keep the
 * header at index 0 and the footer last, so video rows always sit at positions 1 through
 * getCount() - 2. Several checks rely on that, such as canScrollToNext and the size == 3 test that
 * means only a single video is shown.
 */
public class QzoneVideoRecommendListAdapter extends BaseAdapter implements View.OnClickListener
{
  public static boolean enabled;
  /**
   * Maps list position to info for rows whose item has adType 2. doBindView fills it for brand UGC
   * ads and onScrollSwitch for any adType 2 row. It is static, so all adapter instances share it,
   * and the two-argument constructor replaces it with an empty map. reportItemExposure,
   * onScrollSwitch and removeItemByPosition read it by position.
   */
  public static HashMap sBrandUgcItems = new HashMap();
  /**
   * Computed once when the class loads, from the screen width at that moment minus 173 dp;
   * doBindView applies it as the nickname's maximum width. The remark width below works the same
   * way with 96 dp and is applied in bindRecommendAction.
   */
  public static int sNickMaxWidth = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(173.0F);
  public static int sRemarkMaxWidth = ViewUtils.getScreenWidth() - ViewUtils.dpToPx(96.0F);
  /**
   * A single recycler listener object, shared by every list this class is attached to.
   */
  private static AbsListView.RecyclerListener sRecyclerListener = new ListRecyclerListener();
  /**
   * playingPosition, playStartTime and hasPendingReport together time how long a brand ad row
   * stays current. onScrollSwitch starts the clock when such a row becomes current. The next
   * switch away, or removal of that row, reports the elapsed milliseconds through reportTopic with
   * action 26 and sets the clock back to 0.
   */
  private int playingPosition;
  protected int screenWidth;
  public long lastActionTime;
  /**
   * Viewport supplied by the helper; when it has a positive width and height, initScreenMetrics
   * uses its size instead of the display metrics.
   */
  protected Rect viewportRect;
  protected CountDownTimer countDownTimer;
  private Animation shakeAnimation;
  /**
   * Row that was current before the last switch in updateCenterItem; onCenterChanged springs it
   * back out of focus.
   */
  public QzoneVideoRecommendListAdapter$Holder previousHolder;
  public Spring scrollSpring;
  /**
   * Result of handing a saved surface to the current row in restoreCurrentPlaying. While a surface
   * is saved and this result reports changed, onListIdle builds a plain play list with no paster
   * step. switchBackSurface checks its needSwitchBack flag when the activity is destroyed.
   */
  private BaseVideoManagerUtils.ChangeSurfaceResult surfaceChangeResult;
  public String sourceTag;
  public boolean isAnimating;
  protected int fullScreenHeight;
  private long playStartTime;
  /**
   * Row treated as the current video. getView sets it on the first bind of position 1, or of any
   * row after markPendingSelect, and updateCenterItem moves it to the most visible video. Most
   * focus, playback, click and scroll logic works on this row only.
   */
  public QzoneVideoRecommendListAdapter$Holder currentHolder;
  private Spring secondarySpring;
  public String sourceTitle;
  public boolean hasShown;
  protected int screenHeight;
  /**
   * Row whose view plays in full screen. changeOrientation pins it to the current row on entry,
   * only if it is still null, and clears it on exit. switchFullScreenVideo changes the video
   * inside this row's view rather than moving the list.
   */
  public QzoneVideoRecommendListAdapter$Holder playingHolder;
  public String sourceUrl;
  protected boolean hasReceivedList;
  /**
   * fullScreenStartPosition is the list position of the row that entered full screen, and
   * fullScreenPosition follows switchFullScreenVideo as it steps to other videos. Both are 0 while
   * inline. On exit, a difference between them makes changeOrientation restore the row's own
   * video.
   */
  public int fullScreenStartPosition;
  public String currentUgcKey;
  protected boolean hasMoreData;
  public int fullScreenPosition;
  protected boolean isSwitching;
  /**
   * The layout values from here to contentWidth are filled in by initScreenMetrics, in pixels.
   * They stay zero until it runs, and the no-argument constructor never calls it.
   */
  protected int scrollTopOffset;
  protected boolean isDataReady;
  protected int collapsedHeight;
  protected int bottomPadding;
  /**
   * Header row height. updateItemHeight gives the header this height, and the scroll start offsets
   * add it back because the header sits above the first video.
   */
  public int headerOffset;
  public boolean isSurfaceResumed;
  /**
   * Footer row height, recomputed by setBottomPaddingOffset each time the footer is laid out in
   * updateItemHeight.
   */
  protected int bottomOffset;
  public boolean autoPlayAdv;
  protected int rightMargin;
  /**
   * True while orientation is nonzero. While it is set, doBindView returns without binding, and
   * canScrollToNext and canScrollToPrevious refuse, so the list does not change under a
   * full-screen player.
   */
  public boolean isFullScreen;
  protected int contentWidth;
  public boolean isLandscape;
  /**
   * These fields describe a transition. resetAnimationParams clears them, then changeOrientation
   * sets needResize, needTranslate and needRotate together with start values and deltas for size,
   * vertical offset and rotation. The secondary spring is given a(0.0) and b(1.0) only when at
   * least one of the three flags is set.
   */
  public boolean needResize;
  public boolean needTranslate;
  public boolean needRotate;
  public int rotationProgress;
  private boolean isClickLocked;
  public int startWidth;
  private boolean likedInFloat;
  public int startHeight;
  private boolean unlikedInFloat;
  public int deltaWidth;
  private boolean hasPendingReport;
  public int deltaHeight;
  public int translateY;
  public int translateX;
  /**
   * Volatile, so a write made on any thread is seen by isVisibleAndFullScreen without locking.
   */
  volatile boolean isVisibleToUser;
  public int startRotation;
  private boolean isPendingSelect;
  public int deltaRotation;
  /**
   * Set by changeOrientation when a transition starts. While it is true, further orientation
   * requests and list scroll steps are refused. Within this class it is cleared only through the
   * static setRotating.
   */
  private boolean isRotating;
  List itemList;
  /**
   * Starts at -1. The first updateCenterItem call stores the list view's on-screen top in it, and
   * that method leaves it unchanged afterward.
   */
  private int mPreviousDirection;
  /**
   * Starts true, and addData clears it. The next getView of the current row then skips rebinding
   * that row and sets the flag back, so appending items does not reset the video that is already
   * playing.
   */
  protected boolean isInitialized;
  private Handler mMainHandler;
  /**
   * Maps list position to MaskHeightInfo. The heights act as content offsets for scrolling:
   * sumMaskHeightBefore adds up the rows above a position, so each row records its height in
   * updateItemHeight before a scroll to it is computed. setData clears the map because positions
   * are reassigned.
   */
  private HashMap maskHeightMap;
  /**
   * Follow state cached by user uin. A missing key means unknown, which hasFollowState tells apart
   * from a stored false.
   */
  private HashMap followStateMap;
  /**
   * Maps position to info for rows with adType 1, that is, items not flagged as ad feeds.
   * onScrollSwitch records the entries and reportItemExposure reads them.
   */
  private HashMap adInfoMap;
  /**
   * Maps a video id to the holder that asked for paster info in loadPasterView;
   * setPreloadPasterInfo looks the holder up here when the answer arrives.
   */
  private HashMap preloadPasterMap;
  public HashMap pendingRequestMap;
  private boolean isEnabled;
  public int autoScrollDelay;
  /**
   * Read from config once per adapter. When the value is not 1, updateFollowVisibility always
   * hides the follow button.
   */
  boolean displayFollowButtonFlag;
  final Handler uiHandler;
  AbsListView.OnScrollListener scrollListener;
  protected TextCellLayout$OnCellClickListener cellClickListener;
  /**
   * One spring system serves the per-row scale springs, the scroll spring and the secondary
   * spring.
   */
  private final BaseSpringSystem springSystem;
  private float alpha;
  /**
   * Current and requested orientation codes, as listed above changeOrientation. orientation is
   * also read by alignRotatedView, createSlideAnimation and the two touch hit tests.
   */
  public int orientation;
  public int targetOrientation;
  public Context context;
  public QzoneVideoRecommendListHelper helper;
  public QZonePullToRefreshListView listView;

  public static float getAlpha(QzoneVideoRecommendListAdapter adapter)
  {
    return adapter.alpha;
  }

  public static float setAlpha(QzoneVideoRecommendListAdapter adapter, float alpha)
  {
    adapter.alpha = alpha;
    return alpha;
  }

  /**
   * Static bridges that let code outside the class reach private fields and methods; each one only
   * forwards its arguments.
   */
  static int accessClearBit(int flags, int bit)
  {
    return clearBit(flags, bit);
  }

  public static String accessCurrentVideoId(QzoneVideoRecommendListAdapter adapter)
  {
    return getCurrentVideoId(adapter);
  }

  public static void accessReportItemExposure(QzoneVideoRecommendListAdapter adapter, int position)
  {
    adapter.reportItemExposure(position);
  }

  public static void accessSetMaskHeightInfo(QzoneVideoRecommendListAdapter adapter, int position, int height, int top, int bottom)
  {
    adapter.setMaskHeightInfo(position, height, top, bottom);
  }

  public static void accessAlignRotatedView(QzoneVideoRecommendListAdapter adapter, View view)
  {
    adapter.alignRotatedView(view);
  }

  public static void accessSwitchFullScreenVideo(QzoneVideoRecommendListAdapter adapter, boolean next)
  {
    adapter.switchFullScreenVideo(next);
  }

  public static boolean accessIsMaskHeightReady(QzoneVideoRecommendListAdapter adapter, int position)
  {
    return adapter.isMaskHeightReady(position);
  }

  public static Handler accessHostHandler(QzoneVideoRecommendListAdapter adapter)
  {
    return adapter.getHostHandler();
  }

  public static boolean accessIsPasterPlaying(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return isPasterPlaying(holder);
  }

  public static boolean getRotating(QzoneVideoRecommendListAdapter adapter)
  {
    return adapter.isRotating;
  }

  public static boolean accessHasBrandFeedsAttr(QzoneVideoRecommendListAdapter adapter, int feedsAttr)
  {
    return adapter.hasBrandFeedsAttr(feedsAttr);
  }

  public static boolean setRotating(QzoneVideoRecommendListAdapter adapter, boolean rotating)
  {
    adapter.isRotating = rotating;
    return rotating;
  }

  public static boolean accessIsExtendedShowing(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return isExtendedShowing(holder);
  }

  /**
   * Returns the VideoItemData at the position, or null when the position is out of range.
   */
  @Override
  public Object getItem(int position)
  {
    return getVideoItem(position);
  }

  /**
   * With this form, context, helper and listView stay null and initScreenMetrics is never called.
   * getView, doBindView and the scroll methods that depend on those fields therefore need the
   * two-argument constructor.
   */
  public QzoneVideoRecommendListAdapter()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.itemList = new ArrayList();
    this.mPreviousDirection = -1;
    this.isInitialized = true;
    this.mMainHandler = new Handler(Looper.getMainLooper());
    this.maskHeightMap = new HashMap();
    this.followStateMap = new HashMap();
    this.adInfoMap = new HashMap();
    this.preloadPasterMap = new HashMap();
    this.pendingRequestMap = new HashMap();
    this.isEnabled = true;
    // Read once per adapter; 1000 is the fallback when the config holds no value.
    this.autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    this.displayFollowButtonFlag = (QzoneConfig.getInstance().getConfig("QZVideo", "displayFollowButtonInVideoLayer", 1) == 1);
    this.uiHandler = new Handler(Looper.getMainLooper());
    this.scrollListener = new ListScrollListener(this);
    this.cellClickListener = new TextCellClickListener(this);
    this.springSystem = SpringSystem.a_3();
    this.alpha = 0.0F;
    this.orientation = 0;
    this.targetOrientation = 0;
  }

  /**
   * helper.getListView() must return a view: the constructor registers this adapter's scroll
   * listener and the shared recycler listener on it, then measures the screen, which casts context
   * to Activity. It also replaces the static sBrandUgcItems, so entries kept for an earlier
   * adapter are dropped.
   */
  public QzoneVideoRecommendListAdapter(Context context, QzoneVideoRecommendListHelper helper)
  {
    this.itemList = new ArrayList();
    this.mPreviousDirection = -1;
    this.isInitialized = true;
    this.mMainHandler = new Handler(Looper.getMainLooper());
    this.maskHeightMap = new HashMap();
    this.followStateMap = new HashMap();
    this.adInfoMap = new HashMap();
    this.preloadPasterMap = new HashMap();
    this.pendingRequestMap = new HashMap();
    this.isEnabled = true;
    this.autoScrollDelay = QzoneConfig.getInstance().getConfig("QZVideo", "AutoScrollToNextVideoDelayTime", 1000);
    this.displayFollowButtonFlag = (QzoneConfig.getInstance().getConfig("QZVideo", "displayFollowButtonInVideoLayer", 1) == 1);
    this.uiHandler = new Handler(Looper.getMainLooper());
    this.scrollListener = new ListScrollListener(this);
    this.cellClickListener = new TextCellClickListener(this);
    this.springSystem = SpringSystem.a_3();
    this.alpha = 0.0F;
    this.orientation = 0;
    this.targetOrientation = 0;
    this.context = context;
    this.helper = helper;
    this.listView = helper.getListView();
    this.listView.setOnScrollListener(this.scrollListener);
    sBrandUgcItems = new HashMap();
    this.listView.setRecyclerListener(sRecyclerListener);
    initScreenMetrics();
  }

  // Formats a count with the 亿 / 万 units, rounded to the nearest unit and capped at 9999.
  private String formatCount(long count, boolean unused)
  {
    String text;
    // Each branch rounds half up on the first dropped digit by adding 5 before the last division.
    // Example: 156,000,000 / 10,000,000 = 15, then (15 + 5) / 10 = 2, giving 2 with the 亿 unit.
    // 15,499 / 1000 = 15, then 20 / 10 = 2, giving 2 with 万. From 99,950,000 the 万 value reaches
    // 10000 and is capped to 9999.
    if (count >= 100000000L)
    {
      long value = (count / 10000000L + 5L) / 10L;
      text = value >= 10000L ? "9999亿" : value + "亿";
    }
    else if (count >= 10000L)
    {
      long value = (count / 1000L + 5L) / 10L;
      text = value >= 10000L ? "9999万" : value + "万";
    }
    else
    {
      text = String.valueOf(count);
    }
    return text;
  }

  public void initScreenMetrics()
  {
    // navigationBarHeight and fullScreenHeight stay 0 below API 17, where getRealMetrics is not
    // available.
    int navigationBarHeight = 0;
    this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
    {
      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) this.context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      // Real metrics include system decorations, so the difference from the usable height is taken
      // as the navigation bar. Example: a real height of 2340 and a usable height of 2200 give
      // 140.
      this.fullScreenHeight = metrics.heightPixels;
      navigationBarHeight = this.fullScreenHeight - this.screenHeight;
    }
    this.viewportRect = this.helper.getViewport();
    if (this.viewportRect != null && this.viewportRect.width() > 0 && this.viewportRect.height() > 0)
    {
      this.screenWidth = this.viewportRect.width();
      this.screenHeight = this.viewportRect.height();
    }
    // Width and height are swapped when needed, so screenHeight is always the longer side whatever
    // the orientation at call time. changeOrientation and alignRotatedView use these values as the
    // portrait screen size.
    if (this.screenHeight < this.screenWidth)
    {
      int height = this.screenHeight;
      this.screenHeight = this.screenWidth;
      this.screenWidth = height;
    }
    // With a navigation bar detected, the height is capped at the real display height, which
    // matters when the viewport is taller than the display.
    if (navigationBarHeight > 0)
      this.screenHeight = Math.min(this.screenHeight, this.fullScreenHeight);
    this.scrollTopOffset = 0 - ViewUtils.dpToPx(0.0F);
    this.collapsedHeight = ViewUtils.dpToPx(400.0F);
    this.bottomPadding = ViewUtils.dpToPx(50.0F);
    this.headerOffset = ViewUtils.dpToPx(VideoRecommendConst.HEADER_HEIGHT);
    this.bottomOffset = ViewUtils.dpToPx(VideoRecommendConst.FOOTER_HEIGHT);
    // Example: at a density of 3 and default font scale, 30 sp plus 12 dp is 90 + 36 = 126 pixels.
    // A 1080-pixel width then leaves 1080 - 126 - 72 = 882 for contentWidth, the width given to
    // collapsed summaries.
    this.rightMargin = ViewUtils.spToPx(30.0F) + ViewUtils.dpToPx(12.0F);
    this.contentWidth = this.screenWidth - this.rightMargin - ViewUtils.dpToPx(24.0F);
  }

  @Override
  public void notifyDataSetChanged()
  {
    // Each data change is followed by onCenterChanged, which unfocuses the previous row and
    // focuses the current one unless an animation is running.
    super.notifyDataSetChanged();
    onCenterChanged();
  }

  private boolean isSurfaceSaved()
  {
    return BaseVideoManagerUtils.getSavedSurface() != null;
  }

  public void restoreCurrentPlaying()
  {
    // The same spring step as focusHolder, applied here directly without the onHolderBound call,
    // so the current row comes into focus as soon as playback is restored.
    if (this.currentHolder != null && this.currentHolder.scaleSpring != null)
    {
      float value = (float) this.currentHolder.scaleSpring.b();
      if (value != 0.0F)
      {
        this.currentHolder.scaleSpring.a(value);
        this.currentHolder.scaleSpring.b(0.0);
      }
    }
    if (getVideoItem(1) != null)
    {
      // When a surface was saved, the playing surface is moved onto the current row instead of
      // playback starting again. If the move reports that playback needs resuming, the manager
      // resumes the existing video and onListIdle is skipped. Otherwise onListIdle(true) builds
      // the play list regardless of the auto-play setting.
      if (isSurfaceSaved() && this.currentHolder != null)
      {
        this.surfaceChangeResult = BaseVideoManagerUtils.changeSurface(this.currentHolder.videoView);
        if (this.surfaceChangeResult != null && this.surfaceChangeResult.changed)
          BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
        if (this.surfaceChangeResult != null && this.surfaceChangeResult.needResume)
        {
          BaseVideoManager.getInstance().resumeCurrentPlayingVideo();
          this.isSurfaceResumed = true;
        }
        else
        {
          onListIdle(true);
        }
      }
      else
      {
        onListIdle(true);
      }
      // isDataReady is set last. From then on updateItemAlpha shows the first video, and getView
      // may skip rebinding the current row.
      updateTitle();
      onPlayStarted();
      this.isDataReady = true;
    }
  }

  /**
   * Answer to the helper.requestPasterInfo call made in loadPasterView. A non-null pasterInfo
   * comes from the server and is stored on the item first; null means the item's existing paster
   * info is used. In both cases the holder is prepared only if it is still bound to the same video
   * id, because rows are recycled between request and reply.
   */
  public void setPreloadPasterInfo(String videoId, PasterVideoInfo pasterInfo)
  {
    if (TextUtils.isEmpty(videoId))
    {
      QZLog.e("pasterlog", "passed params are wrong!");
    }
    else if (this.preloadPasterMap != null && this.preloadPasterMap.containsKey(videoId))
    {
      QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) this.preloadPasterMap.get(videoId);
      if (holder != null && holder.item != null && holder.item.info != null && holder.item.info.mCellVideoInfo != null)
      {
        if (!TextUtils.isEmpty(holder.item.info.mCellVideoInfo.videoId) && videoId.equals(holder.item.info.mCellVideoInfo.videoId))
        {
          if (holder.pasterView != null)
          {
            if (pasterInfo != null)
            {
              QZLog.d("pasterlog", "pasterVideoInfo data is from server!");
              holder.item.info.setPasterVideoInfo(pasterInfo);
              VideoPlayInfo playInfo = holder.item.info.initPasterVideoPlayInfo();
              if (playInfo != null)
              {
                holder.pasterPrepared = true;
                holder.pasterView.setVideoPlayInfo(playInfo);
                holder.pasterView.setPasterVideoEventListener(createPasterListener());
              }
              else
              {
                QZLog.d("pasterlog", "videoPlayInfo converts wrong!");
              }
            }
            else
            {
              QZLog.d("pasterlog", "pasterVideoInfo data is from cache!");
              if (holder.item.info.getPasterVideoInfo() != null)
              {
                VideoPlayInfo playInfo = holder.item.info.initPasterVideoPlayInfo();
                if (playInfo != null)
                {
                  holder.pasterPrepared = true;
                  holder.pasterView.setVideoPlayInfo(playInfo);
                  holder.pasterView.setPasterVideoEventListener(createPasterListener());
                }
                else
                {
                  QZLog.d("pasterlog", "videoPlayInfo converts wrong!");
                }
              }
            }
          }
        }
        else
        {
          QZLog.d("pasterlog", "dismatch holder,direct pass!");
        }
      }
      else
      {
        QZLog.e("pasterlog", "mPreloadPasterVideo correspond holder's state is invalid!");
      }
    }
    else
    {
      QZLog.e("pasterlog", "mPreloadPasterVideoMap's state is invalid!");
    }
  }

  /**
   * Returns null, and logs, when no holder was registered for the id.
   */
  public QzoneVideoRecommendListAdapter$Holder getPreloadHolder(String videoId)
  {
    QzoneVideoRecommendListAdapter$Holder holder;
    if (this.preloadPasterMap != null && this.preloadPasterMap.containsKey(videoId))
    {
      holder = (QzoneVideoRecommendListAdapter$Holder) this.preloadPasterMap.get(videoId);
    }
    else
    {
      QZLog.e("QzoneVideoRecommendListAdapter", "mPreloadPasterVideoMap's state is invalid!");
      holder = null;
    }
    return holder;
  }

  /**
   * A copy is dispatched because isTouchInSurface shifts the event's location into the touch
   * view's coordinates. The caller's event stays unchanged, and the copy is recycled here.
   */
  public void dispatchTouchToVideo(MotionEvent event)
  {
    if (this.currentHolder != null && this.currentHolder.videoView != null && this.currentHolder.videoView.touchView != null)
    {
      MotionEvent copy = MotionEvent.obtain(event);
      if (isTouchInSurface(copy))
        this.currentHolder.videoView.touchView.dispatchTouchEvent(copy);
      copy.recycle();
    }
  }

  /**
   * Works only on the row playing in full screen. When the cache says the author is followed, bit
   * 1 of operatemask is cleared before the view redraws its follow state.
   */
  public void refreshFollowState()
  {
    if (this.playingHolder != null && this.playingHolder.videoView != null)
    {
      QzoneVideoRecommendListAdapter$VideoItemData data = this.playingHolder.videoView.getItemData();
      if (data != null && data.type == 2 && data.info != null && data.info.mCellUserInfo != null && data.info.mFeedCommInfo != null)
      {
        if (isFollowed(data.info.mCellUserInfo.getUser().uin))
          data.info.mFeedCommInfo.operatemask = clearBit(data.info.mFeedCommInfo.operatemask, 1);
        this.playingHolder.videoView.updateFollowState();
      }
    }
  }

  /**
   * Only asks the full-screen row's view to update its play count; nothing is stopped here.
   */
  public void pauseVideo()
  {
    if (this.playingHolder != null && this.playingHolder.videoView != null)
      this.playingHolder.videoView.updatePlayCount();
  }

  /**
   * Forwards the result to the full-screen row's view, and returns false when there is none.
   */
  public boolean onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    return this.playingHolder != null && this.playingHolder.videoView != null ? this.playingHolder.videoView.handleActivityResult(requestCode, resultCode, intent) : false;
  }

  public void setCurrentUgcKey(String ugcKey)
  {
    this.currentUgcKey = ugcKey;
  }

  /**
   * Rebuilds the whole list as header, one row per info, then footer. adType is 2 for ad feeds and
   * 1 otherwise, and onScrollSwitch files rows by that value. A null list changes nothing; an
   * empty one leaves just the header and footer.
   */
  public void setData(ArrayList list)
  {
    if (list != null)
    {
      // isDataReady drops to false, so the first video stays transparent until
      // restoreCurrentPlaying runs again.
      this.isDataReady = false;
      this.itemList.clear();
      // Old heights are cleared because they were keyed by the previous positions.
      this.maskHeightMap.clear();
      QzoneVideoRecommendListAdapter$VideoItemData header = new QzoneVideoRecommendListAdapter$VideoItemData();
      header.type = 1;
      this.itemList.add(header);
      for (int i = 0; i < list.size(); i++)
      {
        VideoRecommendInfo info = (VideoRecommendInfo) list.get(i);
        QzoneVideoRecommendListAdapter$VideoItemData data = new QzoneVideoRecommendListAdapter$VideoItemData();
        data.info = info;
        data.type = 2;
        data.adType = info.isAdFeeds() ? 2 : 1;
        this.itemList.add(data);
      }
      QzoneVideoRecommendListAdapter$VideoItemData footer = new QzoneVideoRecommendListAdapter$VideoItemData();
      footer.type = 3;
      this.itemList.add(footer);
      notifyDataSetChanged();
      // The first video is reported with position 1, its list position, and may scroll the list
      // past the header when its cover is tall.
      if (list.size() > 0)
      {
        scrollIfTallCover((VideoRecommendInfo) list.get(0));
        TTTReportManager.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData((VideoRecommendInfo) list.get(0)), 1, 0);
        ClickReport.reportIntsWithArgs(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "1", true, new String[] { "", ((VideoRecommendInfo) list.get(0)).mCellVideoInfo == null ? "" : ((VideoRecommendInfo) list.get(0)).mCellVideoInfo.videoId });
      }
      // The logged size leaves out the header and footer.
      QZLog.i("QzoneVideoRecommendListAdapter", "set Data ! current size = " + (this.itemList.size() - 2));
    }
  }

  private void scrollIfTallCover(VideoRecommendInfo info)
  {
    if (info != null)
    {
      VideoInfo videoInfo = info.mCellVideoInfo;
      if (videoInfo != null && videoInfo.coverUrl != null)
      {
        int width = videoInfo.coverUrl.width;
        int height = videoInfo.coverUrl.height;
        // The cover's displayed height is height / width times the screen width. Example: a 1080 x
        // 1920 screen and a 720 x 1280 cover give 1280 / 720 * 1080 = 1920, leaving 0 pixels,
        // which is below 67 dp plus the header. The list is then placed with position 1 at 67 dp
        // above the top, taking the header out of view. Landscape or square covers never qualify.
        if (height > width && this.listView != null && this.screenHeight - (float) height / width * this.screenWidth < ViewUtils.dpToPx(67.0F) + this.headerOffset)
          this.listView.setSelectionFromTop(1, -ViewUtils.dpToPx(67.0F));
      }
    }
  }

  /**
   * Appends a page of videos just before the footer. hasReceivedList is set even for an empty
   * page, and it lets refreshCurrentPlaying report the first video's exposure.
   */
  public void addData(ArrayList list)
  {
    int i = 0;
    this.hasReceivedList = true;
    if (list != null && list.size() != 0)
    {
      // A size of 3 means only the first video is shown, between header and footer, and the page's
      // first entry may be a refreshed copy of it. When mergeRefreshedInfo accepts that copy, the
      // visible rows are redrawn and the entry is removed from the caller's list so it is not
      // added twice.
      if (this.itemList.size() == 3 && list.size() > 0)
      {
        if (mergeRefreshedInfo((VideoRecommendInfo) list.get(0)))
        {
          releaseHolderOfFirst();
          list.remove(0);
        }
        QzoneVideoRecommendListAdapter$VideoItemData first = getVideoItem(1);
        if (first != null && first.info != null)
          VideoFloatReport.reportFloatExpose(first.info);
      }
      this.hasMoreData = true;
      this.isInitialized = false;
      if (this.itemList.size() > 0)
      {
        // The footer is removed and re-added after the new rows. Once it is removed, the list size
        // equals its old index, so that size is the mask key to drop.
        this.itemList.remove(this.itemList.size() - 1);
        this.maskHeightMap.remove(Integer.valueOf(this.itemList.size()));
        for (; i < list.size(); i++)
        {
          VideoRecommendInfo info = (VideoRecommendInfo) list.get(i);
          QzoneVideoRecommendListAdapter$VideoItemData data = new QzoneVideoRecommendListAdapter$VideoItemData();
          data.info = info;
          data.type = 2;
          data.adType = info.isAdFeeds() ? 2 : 1;
          // Ad rows start expanded and already measured, so updateSummaryWidth skips its measuring
          // pass and goes straight to the ad layout.
          data.expanded = info.isAdFeeds();
          data.summaryMeasured = info.isAdFeeds();
          this.itemList.add(data);
        }
      }
      QzoneVideoRecommendListAdapter$VideoItemData footer = new QzoneVideoRecommendListAdapter$VideoItemData();
      footer.type = 3;
      this.itemList.add(footer);
      notifyDataSetChanged();
      QZLog.i("QzoneVideoRecommendListAdapter", "add Data ! current size = " + (this.itemList.size() - 2));
    }
    else
    {
      // An empty or null page marks the end of data. With a single video shown, that video's float
      // exposure is still sent, just as for a non-empty page.
      this.hasMoreData = false;
      if (this.itemList.size() == 3)
      {
        QzoneVideoRecommendListAdapter$VideoItemData first = getVideoItem(1);
        if (first != null && first.info != null)
          VideoFloatReport.reportFloatExpose(first.info);
      }
    }
  }

  /**
   * Only visible rows are scanned. The row at the given position has its operatemask updated: bit
   * 1 is cleared when followed and bit 27 is set when not. updateFollowVisibility shows the button
   * only when bit 27 is set or the follow state is known. Every visible video row also triggers
   * refreshFollowState, and the current row's state is cleared at the end.
   */
  public void onFollowChanged(int position, boolean followed)
  {
    if (this.listView != null && this.listView.getListView() != null)
    {
      int childCount = this.listView.getListView().getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        Object tag = this.listView.getListView().getChildAt(i).getTag();
        if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
        {
          QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
          if (holder.item != null && holder.item.type == 2)
          {
            if (holder.item.position == position)
            {
              holder.clearState();
              if (followed)
                holder.item.info.mFeedCommInfo.operatemask = clearBit(holder.item.info.mFeedCommInfo.operatemask, 1);
              else
                holder.item.info.mFeedCommInfo.operatemask = setBit(holder.item.info.mFeedCommInfo.operatemask, 27);
            }
            refreshFollowState();
          }
        }
      }
      if (this.currentHolder != null)
        this.currentHolder.clearState();
    }
  }

  /**
   * Matches on VideoItemData.position, which doBindView writes when a row is bound. The remaining
   * items get their new positions only when they are bound again.
   */
  public void removeItemByPosition(int position)
  {
    if (this.listView != null && this.listView.getListView() != null)
    {
      Iterator iterator = this.itemList.iterator();
      while (iterator.hasNext())
      {
        QzoneVideoRecommendListAdapter$VideoItemData data = (QzoneVideoRecommendListAdapter$VideoItemData) iterator.next();
        if (data != null && data.type == 2 && data.position == position)
        {
          iterator.remove();
          // A brand ad that is still being timed has its playing time reported before removal. Its
          // entry in sBrandUgcItems is left for HiddenPositionRemoveTask, which is posted a second
          // later.
          if (data.adType == 2 && sBrandUgcItems.containsKey(position))
          {
            if (position == this.playingPosition && sBrandUgcItems.containsKey(this.playingPosition) && this.playStartTime > 0L)
            {
              reportTopic((VideoRecommendInfo) sBrandUgcItems.get(Integer.valueOf(this.playingPosition)), 26, this.playingPosition, System.currentTimeMillis() - this.playStartTime);
              this.hasPendingReport = false;
              this.playStartTime = 0L;
            }
            this.mMainHandler.postDelayed(new HiddenPositionRemoveTask(this, position), 1000L);
          }
        }
      }
      // The helper refresh runs on the next main-loop pass and holds the helper only weakly.
      // scheduleRefresh then starts the current video 500 ms later when auto-play is on.
      WeakReference reference = new WeakReference<>(this.helper);
      this.mMainHandler.post(new RefreshHelperTask(this, reference));
      scheduleRefresh();
    }
  }

  /**
   * Stops the current paster and video, then removes every item by the given author. A uin of 0 is
   * ignored.
   */
  public void removeItemByUin(int position, long uin)
  {
    if (this.listView != null && this.listView.getListView() != null && uin != 0L)
    {
      pauseHolderVideo();
      Iterator iterator = this.itemList.iterator();
      while (iterator.hasNext())
      {
        QzoneVideoRecommendListAdapter$VideoItemData data = (QzoneVideoRecommendListAdapter$VideoItemData) iterator.next();
        if (data != null && data.info != null && data.info.mCellUserInfo != null && data.info.mCellUserInfo.getUser() != null && data.info.mCellUserInfo.getUser().uin == uin)
          iterator.remove();
      }
      WeakReference reference = new WeakReference<>(this.helper);
      this.mMainHandler.post(new RefreshHelperRunnable(this, reference));
      scheduleRefresh();
    }
  }

  private void scheduleRefresh()
  {
    // Runs only with auto-play on; otherwise the list stays stopped after a removal.
    if (FeedEnv.getInstance().isAutoPlayEnabled())
      this.mMainHandler.postDelayed(new PlayCurrentVideoTask(this), 500L);
  }

  // Merges the refreshed copy of the first video into the item already shown; returns true when it matched.
  private boolean mergeRefreshedInfo(VideoRecommendInfo info)
  {
    // Index 1 is the video shown at start. After a ugckey match there are three outcomes. An item
    // marked deleted takes only the new feed info. Topic data keeps the old info entirely.
    // Otherwise the new info replaces the old, keeping the old video info when the new one lacks a
    // video or cover URL, and carrying over the brand flag, cookie, action and drop list from an
    // old brand ad where both copies have them.
    if (info != null && this.itemList.size() > 1)
    {
      QzoneVideoRecommendListAdapter$VideoItemData data = (QzoneVideoRecommendListAdapter$VideoItemData) this.itemList.get(1);
      if (data != null && data.info != null && data.info.mFeedCommInfo != null && data.info.mFeedCommInfo.ugckey != null)
      {
        if (info.mFeedCommInfo != null && data.info.mFeedCommInfo.ugckey.equals(info.mFeedCommInfo.ugckey))
        {
          if (info.mIsOriginalDeleted)
          {
            data.info.mFeedCommInfo = info.mFeedCommInfo;
          }
          else if (!data.info.mIsTopicData)
          {
            if (info.mCellVideoInfo != null && data.info.mCellVideoInfo != null && (info.mCellVideoInfo.videoUrl == null || TextUtils.isEmpty(info.mCellVideoInfo.videoUrl.url) || info.mCellVideoInfo.coverUrl == null || TextUtils.isEmpty(info.mCellVideoInfo.coverUrl.url)))
              info.mCellVideoInfo = data.info.mCellVideoInfo;
            if (data.info.mFeedCommInfo.isBrandUgcAdvFeeds())
            {
              info.mFeedCommInfo.setBrandUgcAdvFeeds();
              if (info.mCellOperationInfo != null && info.mCellOperationInfo.cookie != null && data.info.mCellOperationInfo != null)
                info.mCellOperationInfo.cookie = data.info.mCellOperationInfo.cookie;
              if (info.mCellRecommAction != null && data.info.mCellRecommAction != null)
                info.mCellRecommAction = data.info.mCellRecommAction;
              if (info.mFeedCommInfo.customDroplist != null)
                info.mFeedCommInfo.customDroplist = data.info.mFeedCommInfo.customDroplist;
            }
            data.info = info;
            // Follow state is cached from the server copy only for brand-attribute feeds whose
            // author is not the logged-in user.
            if (info.mFeedCommInfo != null && info.mCellUserInfo != null && hasBrandFeedsAttr(info.mFeedCommInfo.feedsAttr) && info.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin())
              setFollowState(info.mCellUserInfo.getUser().uin, info.mFeedCommInfo.isFollowed);
          }
          // Runs in every matched case, so the current row's video view is handed the updated
          // item.
          updateSurfaceOperation();
          return true;
        }
        QZLog.e("QzoneVideoRecommendListAdapter", "后台返回推荐视频ugckey不一致");
        return false;
      }
    }
    return false;
  }

  /**
   * Rebinds the current row's item to its video view, creating the operation callback on first
   * use.
   */
  private void updateSurfaceOperation()
  {
    if (this.currentHolder != null)
    {
      if (this.currentHolder.operationControl == null)
        this.currentHolder.operationControl = createDataOperationControl();
      if (this.currentHolder.videoView != null)
        this.currentHolder.videoView.setVideoDataOpertaionHelper(this.currentHolder.item, this.currentHolder.operationControl);
    }
  }

  /**
   * Lifts the one-line limit on the matching visible row and records expanded, so
   * updateSummaryWidth keeps the summary open on later binds.
   */
  public void expandSummary(int position)
  {
    if (this.listView != null && this.listView.getListView() != null)
    {
      int childCount = this.listView.getListView().getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        Object tag = this.listView.getListView().getChildAt(i).getTag();
        if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
        {
          QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
          if (holder.item != null && holder.item.type == 2 && holder.item.position == position)
          {
            ViewGroup.LayoutParams layoutParams = holder.summaryView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.summaryView.setMaxLine(-1);
            holder.summaryView.setLayoutParams(layoutParams);
            holder.expandView.setVisibility(View.GONE);
            holder.item.expanded = true;
          }
        }
      }
    }
  }

  // With a single video the footer grows so that the video can still be scrolled to the top.
  public void setBottomPaddingOffset()
  {
    if (this.itemList.size() == 3)
    {
      // sumMaskHeightBefore(2) is the header plus the only video. Example: a 1920 screen, a 150
      // header, a 1200 video and a 150 base footer leave 1920 - 1350 - 150 = 420, so the footer
      // becomes 570. A video taller than the rest of the screen keeps the base footer height.
      int remain = this.screenHeight - sumMaskHeightBefore(2) - ViewUtils.dpToPx(VideoRecommendConst.FOOTER_HEIGHT);
      if (remain > 0)
        this.bottomOffset = remain + ViewUtils.dpToPx(VideoRecommendConst.FOOTER_HEIGHT);
      else
        this.bottomOffset = ViewUtils.dpToPx(VideoRecommendConst.FOOTER_HEIGHT);
    }
    else
    {
      this.bottomOffset = ViewUtils.dpToPx(VideoRecommendConst.FOOTER_HEIGHT);
    }
  }

  /**
   * Rewrites the texts, counts and button states of every visible video row from its info, without
   * touching the video. Called after addData merges a refreshed first item, and after leaving full
   * screen.
   */
  public void releaseHolderOfFirst()
  {
    if (this.listView != null && this.listView.getListView() != null)
    {
      int childCount = this.listView.getListView().getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        Object tag = this.listView.getListView().getChildAt(i).getTag();
        if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
        {
          QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
          if (holder.item != null && holder.item.type == 2)
          {
            VideoRecommendInfo info = holder.item.info;
            if (info != null)
            {
              // The ad label branch covers ad feeds, except brand UGC ads whose ugckey equals
              // currentUgcKey. currentUgcKey must be set before a brand UGC ad row passes through
              // here, because equals is called on it. doBindView uses the same test.
              if (info.isAdFeeds() && (!info.isBrandUgcAdvFeeds() || !this.currentUgcKey.equals(info.mFeedCommInfo.ugckey)))
              {
                String title = "广告";
                if (info.mCellRecommHeader != null && !StringUtil.isEmpty(info.mCellRecommHeader.leftTitle))
                  title = info.mCellRecommHeader.leftTitle;
                holder.dateView.setText(title);
                holder.dateView.setVisibility(View.VISIBLE);
              }
              else if (info.mFeedCommInfo != null)
              {
                if (info.mFeedCommInfo.getTime() != 0L)
                {
                  holder.dateView.setText(DateUtil.formatFeedTime(info.mFeedCommInfo.getTime()));
                  holder.dateView.setVisibility(View.VISIBLE);
                }
                else
                {
                  holder.dateView.setVisibility(View.INVISIBLE);
                }
              }
              if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds())
                holder.statsLayout.setVisibility(View.GONE);
              else
                holder.statsLayout.setVisibility(View.VISIBLE);
              if (info.mCellSummary != null && !TextUtils.isEmpty(info.mCellSummary.summary))
              {
                holder.summaryContainer.setVisibility(View.VISIBLE);
                // A leading full-width colon is removed from the stored summary itself, so the
                // change carries over to later binds.
                if (info.mCellSummary.summary.startsWith("："))
                  info.mCellSummary.summary = info.mCellSummary.summary.replaceFirst("：", "");
                holder.summaryView.setRichText(info.mCellSummary.summary);
                if (info.isBrandUgcAdvFeeds())
                  holder.summaryView.setTextColorLink(BaseApplication.getContext().getResources().getColor(2131493729));
                updateSummaryWidth(holder);
              }
              else
              {
                holder.summaryView.setRichText("");
                holder.summaryContainer.setVisibility(View.GONE);
              }
              if (info.mCellVideoInfo != null)
              {
                // Ads with no plays hide the count. Other rows show it, with 0 for non-ad rows
                // that lack video info.
                if (info.mCellVideoInfo.videoplaycnt <= 0 && info.isAdFeeds())
                {
                  holder.playCountView.setVisibility(View.INVISIBLE);
                }
                else
                {
                  holder.playCountView.setText("播放" + formatCount((long) info.mCellVideoInfo.videoplaycnt, false));
                  holder.playCountView.setVisibility(View.VISIBLE);
                }
              }
              else if (!info.isAdFeeds())
              {
                holder.playCountView.setText("播放0");
                holder.playCountView.setVisibility(View.VISIBLE);
              }
              else
              {
                holder.playCountView.setVisibility(View.INVISIBLE);
              }
              if (info.mCellLikeInfo != null)
              {
                int likeNum = info.mCellLikeInfo.likeNum;
                if (likeNum != 0)
                {
                  holder.likeCountView.setText("赞" + formatCount((long) likeNum, false));
                  holder.likeCountView.setVisibility(View.VISIBLE);
                }
                else
                {
                  holder.likeCountView.setVisibility(View.GONE);
                }
                if (info.mCellLikeInfo.isLiked)
                {
                  holder.likeIcon.setSelected(true);
                  holder.likeTextView.setText("已赞");
                }
                else
                {
                  holder.likeIcon.setSelected(false);
                  holder.likeTextView.setText("赞");
                }
                holder.likeIcon.invalidate();
              }
              else
              {
                holder.commentCountView.setVisibility(View.GONE);
              }
              // Red bonus and comment counts end up hidden whichever branch runs.
              if (info.mCellRedBonus != null)
              {
                long payMenNum = info.mCellRedBonus.payMenNum;
                holder.redBonusView.setVisibility(View.GONE);
              }
              else
              {
                holder.redBonusView.setVisibility(View.GONE);
              }
              if (info.mCellCommentInfo != null)
              {
                int commentNum = info.mCellCommentInfo.commentNum;
                holder.commentCountView.setVisibility(View.GONE);
              }
              else
              {
                holder.commentCountView.setVisibility(View.GONE);
              }
              if (info.mFeedCommInfo != null)
              {
                // The operatemask bits, by the names given here, are 0 like, 1 share, 2 forward
                // and 3 comment. Bit 3 of operatemask2 selects the forward area; failing that, a
                // red-pocket feed shows the red-pocket area, otherwise the comment area shows, so
                // exactly one of the three is visible. Example: mask 0b0101 enables like, and
                // share through bit 2, but disables comment.
                int operatemask = info.mFeedCommInfo.operatemask;
                boolean canLike = isBitSet(operatemask, 0);
                boolean canComment = isBitSet(operatemask, 3);
                boolean canShare = isBitSet(operatemask, 1);
                boolean canForward = isBitSet(operatemask, 2);
                isBitSet(operatemask, 27);
                boolean feedCommentRedPocket = info.mFeedCommInfo.isFeedCommentRedPocket();
                boolean feedCommentRedPocketEnable = info.mFeedCommInfo.isFeedCommentRedPocketEnable();
                boolean showForward = isBitSet(info.mFeedCommInfo.operatemask2, 3);
                holder.likeIcon.setEnabled(canLike);
                holder.likeTextView.setEnabled(canLike);
                holder.likeArea.setEnabled(canLike);
                if (showForward)
                {
                  holder.redPocketArea.setVisibility(View.GONE);
                  holder.commentArea.setVisibility(View.GONE);
                  holder.forwardArea.setVisibility(View.VISIBLE);
                  holder.forwardIcon.setEnabled(canShare || canForward);
                  holder.forwardTextView.setEnabled(canShare || canForward);
                  holder.forwardArea.setEnabled(canShare || canForward);
                }
                else if (feedCommentRedPocket)
                {
                  holder.forwardArea.setVisibility(View.GONE);
                  holder.commentArea.setVisibility(View.GONE);
                  holder.redPocketArea.setVisibility(View.VISIBLE);
                  holder.redPocketIcon.setEnabled(feedCommentRedPocketEnable);
                  holder.redPocketTextView.setEnabled(feedCommentRedPocketEnable);
                  holder.redPocketArea.setEnabled(feedCommentRedPocketEnable);
                }
                else
                {
                  holder.forwardArea.setVisibility(View.GONE);
                  holder.redPocketArea.setVisibility(View.GONE);
                  holder.commentArea.setVisibility(View.VISIBLE);
                  holder.commentIcon.setEnabled(canComment);
                  holder.commentTextView.setEnabled(canComment);
                  holder.commentArea.setEnabled(canComment);
                }
                holder.shareIcon.setEnabled(canShare || canForward);
                holder.shareTextView.setEnabled(canShare || canForward);
                holder.shareArea.setEnabled(canShare || canForward);
                // Here any nonzero mask shows the menu container, ads included; doBindView instead
                // requires a custom drop list for ad rows.
                if (operatemask != 0)
                {
                  holder.followContainer.setVisibility(View.VISIBLE);
                  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(39.0F), ViewUtils.dpToPx(37.0F));
                  params.addRule(11);
                  params.addRule(15, -1);
                  params.setMargins(0, 0, 0, 0);
                  holder.followContainer.setLayoutParams(params);
                }
                else
                {
                  holder.followContainer.setVisibility(View.GONE);
                }
                updateFollowVisibility(holder);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Re-enables the forward controls that onClick disables on a forward tap, on every visible
   * non-ad row whose operatemask2 bit 3 is set.
   */
  public void enableForwardButtons()
  {
    if (this.listView != null && this.listView.getListView() != null)
    {
      int childCount = this.listView.getListView().getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        Object tag = this.listView.getListView().getChildAt(i).getTag();
        if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
        {
          QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
          if (holder.item != null && holder.item.type == 2 && !holder.item.isAdItem)
          {
            VideoRecommendInfo info = holder.item.info;
            if (info != null && isBitSet(info.mFeedCommInfo.operatemask2, 3))
            {
              holder.commentArea.setVisibility(View.GONE);
              holder.redPocketArea.setVisibility(View.GONE);
              holder.forwardArea.setVisibility(View.VISIBLE);
              holder.forwardArea.setEnabled(true);
              holder.forwardTextView.setEnabled(true);
              holder.forwardIcon.setEnabled(true);
              holder.forwardArea.invalidate();
            }
          }
        }
      }
    }
  }

  @Override
  public int getCount()
  {
    // 0 before any data. After setData it is the header, the videos and the footer.
    return this.itemList != null ? this.itemList.size() : 0;
  }

  public QzoneVideoRecommendListAdapter$VideoItemData getVideoItem(int position)
  {
    return this.itemList != null && position >= 0 && position < this.itemList.size() ? (QzoneVideoRecommendListAdapter$VideoItemData) this.itemList.get(position) : null;
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent)
  {
    QzoneVideoRecommendListAdapter$Holder holder;
    // Views are created once per recycled row, and every tappable child gets this adapter as its
    // click listener. onClick identifies the row from the position tag that doBindView writes on
    // each child.
    if (view == null)
    {
      view = LayoutInflater.from(this.context).inflate(2130970621, null);
      holder = new QzoneVideoRecommendListAdapter$Holder(this);
      holder.itemContainer = (LinearLayout) view.findViewById(2131363863);
      holder.topLayout = (RelativeLayout) view.findViewById(2131362504);
      holder.bottomLayout = (LinearLayout) view.findViewById(2131371162);
      holder.avatarView = (AvatarImageView) view.findViewById(2131369847);
      holder.nickView = (CellTextView) view.findViewById(2131368287);
      holder.dateView = (FeedDate) view.findViewById(2131371153);
      holder.dateView.setTextColor(Color.parseColor("#666666"));
      holder.followButton = (Button) view.findViewById(2131371154);
      holder.tagContainer = (LinearLayout) view.findViewById(2131371180);
      holder.followContainer = (RelativeLayout) view.findViewById(2131371155);
      holder.videoContainer = (RelativeLayout) view.findViewById(2131371157);
      holder.summaryContainer = (LinearLayout) view.findViewById(2131371163);
      holder.summaryView = (CellTextView) view.findViewById(2131371164);
      holder.expandView = (TextView) view.findViewById(2131371165);
      holder.statsLayout = (LinearLayout) view.findViewById(2131371166);
      holder.playCountView = (TextView) view.findViewById(2131371167);
      holder.likeCountView = (TextView) view.findViewById(2131371168);
      holder.redBonusView = (TextView) view.findViewById(2131371169);
      holder.commentCountView = (TextView) view.findViewById(2131371170);
      holder.likeTextView = (TextView) view.findViewById(2131370319);
      holder.commentTextView = (TextView) view.findViewById(2131366090);
      holder.redPocketTextView = (TextView) view.findViewById(2131371174);
      holder.shareTextView = (TextView) view.findViewById(2131371179);
      holder.forwardTextView = (TextView) view.findViewById(2131371177);
      holder.moreArea = (RelativeLayout) view.findViewById(2131371171);
      holder.commentArea = (RelativeLayout) view.findViewById(2131364923);
      holder.redPocketArea = (RelativeLayout) view.findViewById(2131371172);
      holder.commentIcon = (ImageView) view.findViewById(2131370322);
      holder.redPocketIcon = (ImageView) view.findViewById(2131371173);
      holder.likeArea = (RelativeLayout) view.findViewById(2131370318);
      holder.likeIcon = (ImageView) view.findViewById(2131367186);
      holder.shareArea = (RelativeLayout) view.findViewById(2131371178);
      holder.shareIcon = (ImageView) view.findViewById(2131367927);
      holder.forwardArea = (RelativeLayout) view.findViewById(2131371175);
      holder.forwardIcon = (ImageView) view.findViewById(2131371176);
      holder.divider = (CommonLine) view.findViewById(2131364536);
      holder.contentView = view.findViewById(2131364845);
      holder.cardView = (FeedPicTextCardView) view.findViewById(2131371158);
      holder.adBannerArea = (RelativeLayout) view.findViewById(2131371159);
      holder.actionButton = (RecommActionButton) view.findViewById(2131371161);
      holder.bannerTextView = (CellTextView) view.findViewById(2131371160);
      view.setTag(holder);
      holder.itemContainer.setOnClickListener(this);
      holder.followButton.setOnClickListener(this);
      holder.followContainer.setOnClickListener(this);
      holder.expandView.setOnClickListener(this);
      holder.commentArea.setOnClickListener(this);
      holder.redPocketArea.setOnClickListener(this);
      holder.likeArea.setOnClickListener(this);
      holder.shareArea.setOnClickListener(this);
      holder.forwardArea.setOnClickListener(this);
      holder.contentView.setOnClickListener(this);
      holder.summaryView.setOnCellClickListener(this.cellClickListener);
      holder.summaryView.setOnClickListener(this);
      holder.adBannerArea.setOnClickListener(this);
      holder.actionButton.setOnClickListener(this);
      holder.bannerTextView.setOnClickListener(this);
      holder.videoContainer.setOnClickListener(this);
    }
    else
    {
      holder = (QzoneVideoRecommendListAdapter$Holder) view.getTag();
    }
    // After addData (isInitialized false), the current row is not rebound when its position comes
    // through, so its video keeps playing. Only the divider is updated, because the list may have
    // grown past a single video. isInitialized then returns to true, and later binds of that row
    // rebind normally.
    if (!this.isInitialized && this.isDataReady && this.currentHolder != null && this.currentHolder.item != null && position == this.currentHolder.item.position)
    {
      this.isInitialized = true;
      updateDividerVisibility(holder);
    }
    else
    {
      doBindView(position, view, holder);
      // A row becomes current on the first bind of position 1, or on the next bind after
      // markPendingSelect, which then also scrolls it to the top.
      if (this.currentHolder == null && (position == 1 || this.isPendingSelect))
      {
        this.currentHolder = holder;
        restoreCurrentPlaying();
        if (this.isPendingSelect)
        {
          this.isPendingSelect = false;
          scrollToTopDelayed();
        }
      }
    }
    return view;
  }

  /**
   * Bit helpers on int masks. Example: isBitSet(0b1010, 1) is true, clearBit(0b1010, 1) gives
   * 0b1000, and setBit(0, 27) gives 0x8000000.
   */
  private static boolean isBitSet(int flags, int bit)
  {
    return (1 << bit & flags) != 0;
  }

  private static int clearBit(int flags, int bit)
  {
    return ~(1 << bit) & flags;
  }

  private static int setBit(int flags, int bit)
  {
    return 1 << bit | flags;
  }

  /**
   * Skipped entirely in full screen, so a rebinding list does not reset the full-screen row. The
   * item takes this position, which is how clicks, scroll steps and the mask map find it later.
   */
  protected void doBindView(int position, View view, QzoneVideoRecommendListAdapter$Holder holder)
  {
    QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(position);
    if (data != null && !this.isFullScreen)
    {
      data.isAdItem = data.adType == 2;
      holder.item = data;
      holder.item.position = position;
      VideoRecommendInfo info = data.info;
      if (info != null && info.isBrandUgcAdvFeeds())
        sBrandUgcItems.put(position, info);
      if (info != null)
      {
        holder.itemContainer.setVisibility(View.VISIBLE);
        // Each tappable child stores the row position under the same tag key. likeArea also stores
        // the holder under a second key, which the like branch of onClick reads back.
        holder.itemContainer.setTag(2131362451, Integer.valueOf(position));
        holder.followButton.setTag(2131362451, Integer.valueOf(position));
        holder.followContainer.setTag(2131362451, Integer.valueOf(position));
        holder.expandView.setTag(2131362451, Integer.valueOf(position));
        holder.commentArea.setTag(2131362451, Integer.valueOf(position));
        holder.redPocketArea.setTag(2131362451, Integer.valueOf(position));
        holder.likeArea.setTag(2131362451, Integer.valueOf(position));
        holder.likeArea.setTag(2131362452, holder);
        holder.shareArea.setTag(2131362451, Integer.valueOf(position));
        holder.forwardArea.setTag(2131362451, Integer.valueOf(position));
        holder.avatarView.setTag(2131362451, Integer.valueOf(position));
        holder.nickView.setTag(2131362451, Integer.valueOf(position));
        holder.likeIcon.setTag(2131362451, Integer.valueOf(position));
        holder.commentIcon.setTag(2131362451, Integer.valueOf(position));
        holder.redPocketIcon.setTag(2131362451, Integer.valueOf(position));
        holder.shareIcon.setTag(2131362451, Integer.valueOf(position));
        holder.forwardIcon.setTag(2131362451, Integer.valueOf(position));
        holder.summaryView.setTag(2131362451, Integer.valueOf(position));
        holder.contentView.setTag(2131362451, Integer.valueOf(position));
        holder.adBannerArea.setTag(2131362451, Integer.valueOf(position));
        holder.actionButton.setTag(2131362451, Integer.valueOf(position));
        holder.bannerTextView.setTag(2131362451, Integer.valueOf(position));
        holder.cardView.setTag(2131362451, Integer.valueOf(position));
        if (info.mCellUserInfo == null)
        {
          holder.avatarView.resetAvatar();
          holder.nickView.setRichText("");
        }
        else
        {
          // An ad with no author uin shows its logo URL; every other author gets the avatar for
          // the uin.
          if (info.mCellUserInfo.getUser().uin == 0L && info.isAdFeeds())
            holder.avatarView.setAvatarUrl(info.mCellUserInfo.getUser().logo);
          else
            holder.avatarView.setAvatarUin(info.mCellUserInfo.getUser().uin);
          holder.nickView.setRichText(info.mCellUserInfo.getUser().nickName);
        }
        holder.nickView.setMaxWidth(sNickMaxWidth);
        if (info.isAdFeeds() && (!info.isBrandUgcAdvFeeds() || !this.currentUgcKey.equals(info.mFeedCommInfo.ugckey)))
        {
          String title = "广告";
          if (info.mCellRecommHeader != null && !StringUtil.isEmpty(info.mCellRecommHeader.leftTitle))
          {
            title = info.mCellRecommHeader.leftTitle;
            holder.dateView.setVisibility(View.VISIBLE);
          }
          holder.dateView.setText(title);
        }
        else if (info.mFeedCommInfo != null)
        {
          if (info.mFeedCommInfo.getTime() != 0L)
          {
            holder.dateView.setText(DateUtil.formatFeedTime(info.mFeedCommInfo.getTime()));
            holder.dateView.setVisibility(View.VISIBLE);
          }
          else
          {
            holder.dateView.setVisibility(View.INVISIBLE);
          }
        }
        holder.avatarView.setOnClickListener(this);
        holder.nickView.setOnClickListener(this);
        // Tag views are skipped when helper.getSource() is 5 or the author has no tags. Otherwise
        // a tag view is created on demand for scene 3, and once shown it replaces the date.
        if (this.helper.getSource() != 5 && info.mCellUserInfo != null && info.mCellUserInfo.getUser() != null && info.mCellUserInfo.getUser().tagInfos != null && info.mCellUserInfo.getUser().tagInfos.size() > 0)
        {
          if (hasYYTagScene(info.mCellUserInfo.getUser().tagInfos, 3) && holder.tagView == null)
            getYYTagView(holder);
          if (holder.tagView != null)
          {
            holder.tagView.bindData(info, position);
            holder.tagView.show();
            holder.dateView.setVisibility(View.GONE);
          }
        }
        else
        {
          holder.dateView.setVisibility(View.VISIBLE);
          if (holder.tagView != null)
            holder.tagView.hide();
        }
        // The video view is reused per holder and re-added to the container, then sized to wrap
        // content for the inline list.
        holder.videoView = prepareVideoView(holder);
        if (holder.videoContainer != null)
        {
          ViewGroup.LayoutParams layoutParams = holder.videoContainer.getLayoutParams();
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          holder.videoContainer.setLayoutParams(layoutParams);
        }
        resizeVideoView(holder);
        if (holder.controllerListener == null)
          holder.controllerListener = createControllerListener();
        holder.videoView.setOnControllerEventListener(holder.controllerListener);
        if (holder.autoVideoFunc == null)
          holder.autoVideoFunc = new AdapterAutoVideoFullFunc(this);
        holder.videoView.setFeedAutoVideoFullFunc(holder.autoVideoFunc);
        if (holder.operationControl == null)
          holder.operationControl = createDataOperationControl();
        holder.videoView.setVideoDataOpertaionHelper(holder.item, holder.operationControl);
        VideoInfo videoInfo = info.mCellVideoInfo;
        if (videoInfo != null && videoInfo.coverUrl != null)
        {
          // An empty main URL falls back to highBrUrl before the play info is built.
          if (videoInfo.videoUrl != null && TextUtils.isEmpty(videoInfo.videoUrl.url))
            videoInfo.videoUrl = videoInfo.highBrUrl;
          VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(info);
          // Ad rows carry their list position inside the play info.
          if (info.isAdFeeds() || info.isBrandUgcAdvFeeds())
            playInfo.position = position;
          holder.videoView.setVideoPlayInfo(playInfo);
          if (holder.playInfoListener == null)
            holder.playInfoListener = createVideoPlayInfoListener(holder);
          BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(holder.playInfoListener);
          List types = VideoAdvPlaySort.parseTypes(videoInfo.advPriority);
          if (videoInfo.advPriority != null && videoInfo.advPriority.length != 0)
            QZLog.i("QzoneVideoRecommendListAdapter", 4, "advPriority = " + videoInfo.advPriority);
          else
            QZLog.i("QzoneVideoRecommendListAdapter", 4, "advPriority = null");
          if (types != null && !types.isEmpty())
          {
            // advSort lists which ad kinds may play for this video; with autoPlayAdv set, kind 2
            // is disabled. Kind 1 leads to loadPasterView below, and kind 2 to reportPasterVideo
            // with isStart true.
            holder.advSort = new VideoAdvPlaySort(types);
            if (this.autoPlayAdv)
              holder.advSort.setTypeEnabled(2, false);
          }
        }
        else if (videoInfo != null && videoInfo.bigUrl != null)
        {
          // Without a cover, the big image supplies the size. A zero size logs an error and sets
          // no new play info.
          videoInfo.width = videoInfo.bigUrl.width;
          videoInfo.height = videoInfo.bigUrl.height;
          if (videoInfo.width > 0 && videoInfo.height > 0)
          {
            if (videoInfo.videoUrl != null && TextUtils.isEmpty(videoInfo.videoUrl.url))
              videoInfo.videoUrl = videoInfo.highBrUrl;
            VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(info);
            if (info.isAdFeeds() || info.isBrandUgcAdvFeeds())
              playInfo.position = position;
            holder.videoView.setVideoPlayInfo(playInfo);
            if (holder.playInfoListener == null)
              holder.playInfoListener = createVideoPlayInfoListener(holder);
            BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(holder.playInfoListener);
            List types = VideoAdvPlaySort.parseTypes(videoInfo.advPriority);
            if (types != null && !types.isEmpty())
            {
              holder.advSort = new VideoAdvPlaySort(types);
              if (this.autoPlayAdv)
                holder.advSort.setTypeEnabled(2, false);
            }
          }
          else
          {
            QZLog.e("QzoneVideoRecommendListAdapter", 1, String.format("this should not happend!"));
          }
        }
        if (holder.advSort != null && holder.advSort.canPlayType(1))
          loadPasterView(holder);
        if (holder.advSort != null && holder.advSort.canPlayType(2) && holder.item != null && holder.item.info != null)
        {
          VideoRecommendInfo itemInfo = holder.item.info;
          if (itemInfo.mCellVideoInfo != null)
            reportPasterVideo(holder, 0L, itemInfo.mCellVideoInfo.videoTime, true);
        }
        // Non-ad rows and brand UGC ads show the stats row, with plays only above 0 and likes only
        // when nonzero; other ads hide it entirely.
        if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds())
        {
          holder.statsLayout.setVisibility(View.GONE);
          holder.playCountView.setVisibility(View.GONE);
          holder.likeCountView.setVisibility(View.GONE);
          holder.commentCountView.setVisibility(View.GONE);
        }
        else
        {
          holder.statsLayout.setVisibility(View.VISIBLE);
          if (info.mCellVideoInfo != null)
          {
            if (info.mCellVideoInfo.videoplaycnt > 0)
            {
              holder.playCountView.setText("播放" + formatCount((long) info.mCellVideoInfo.videoplaycnt, false));
              holder.playCountView.setVisibility(View.VISIBLE);
            }
            else
            {
              holder.playCountView.setVisibility(View.GONE);
            }
          }
          else
          {
            holder.playCountView.setVisibility(View.GONE);
          }
          if (info.mCellLikeInfo != null)
          {
            int likeNum = info.mCellLikeInfo.likeNum;
            if (likeNum != 0)
            {
              holder.likeCountView.setText("赞" + formatCount((long) likeNum, false));
              holder.likeCountView.setVisibility(View.VISIBLE);
            }
            else
            {
              holder.likeCountView.setVisibility(View.GONE);
            }
          }
          else
          {
            holder.likeCountView.setVisibility(View.GONE);
          }
          holder.commentCountView.setVisibility(View.GONE);
        }
        if (info.mCellRedBonus != null)
        {
          long payMenNum = info.mCellRedBonus.payMenNum;
          holder.redBonusView.setVisibility(View.GONE);
        }
        else
        {
          holder.redBonusView.setVisibility(View.GONE);
        }
        if (info.mCellBottomRecomm != null && info.isBrandUgcAdvFeeds())
        {
          holder.cardView.setVisibility(View.VISIBLE);
          holder.cardView.setData(null, info.mCellBottomRecomm, 1);
          holder.cardView.setOnClickListener(this);
        }
        else
        {
          holder.cardView.setVisibility(View.GONE);
        }
        // mFeedCommInfo must be present on every bound video row. The button rules match
        // releaseHolderOfFirst except for the menu container test below.
        int operatemask = info.mFeedCommInfo.operatemask;
        boolean canLike = isBitSet(operatemask, 0);
        boolean canComment = isBitSet(operatemask, 3);
        boolean canShare = isBitSet(operatemask, 1);
        boolean canForward = isBitSet(operatemask, 2);
        isBitSet(operatemask, 27);
        boolean feedCommentRedPocket = info.mFeedCommInfo.isFeedCommentRedPocket();
        boolean feedCommentRedPocketEnable = info.mFeedCommInfo.isFeedCommentRedPocketEnable();
        boolean showForward = isBitSet(info.mFeedCommInfo.operatemask2, 3);
        holder.likeIcon.setEnabled(canLike);
        holder.likeTextView.setEnabled(canLike);
        holder.likeArea.setEnabled(canLike);
        if (showForward)
        {
          holder.commentArea.setVisibility(View.GONE);
          holder.redPocketArea.setVisibility(View.GONE);
          holder.forwardArea.setVisibility(View.VISIBLE);
          holder.forwardIcon.setEnabled(canShare || canForward);
          holder.forwardTextView.setEnabled(canShare || canForward);
          holder.forwardArea.setEnabled(canShare || canForward);
        }
        else if (feedCommentRedPocket)
        {
          holder.commentArea.setVisibility(View.GONE);
          holder.forwardArea.setVisibility(View.GONE);
          holder.redPocketArea.setVisibility(View.VISIBLE);
          holder.redPocketIcon.setEnabled(feedCommentRedPocketEnable);
          holder.redPocketTextView.setEnabled(feedCommentRedPocketEnable);
          holder.redPocketArea.setEnabled(feedCommentRedPocketEnable);
        }
        else
        {
          holder.redPocketArea.setVisibility(View.GONE);
          holder.forwardArea.setVisibility(View.GONE);
          holder.commentArea.setVisibility(View.VISIBLE);
          holder.commentIcon.setEnabled(canComment);
          holder.commentTextView.setEnabled(canComment);
          holder.commentArea.setEnabled(canComment);
        }
        holder.shareIcon.setEnabled(canShare || canForward);
        holder.shareTextView.setEnabled(canShare || canForward);
        holder.shareArea.setEnabled(canShare || canForward);
        // Non-ad rows show the menu container for any nonzero mask; ad rows show it only when they
        // have a custom drop list.
        if (!data.isAdItem && operatemask != 0 || data.isAdItem && info.hasCustomDropList())
        {
          holder.followContainer.setVisibility(View.VISIBLE);
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(39.0F), ViewUtils.dpToPx(37.0F));
          params.addRule(11);
          params.addRule(15, -1);
          holder.followContainer.setLayoutParams(params);
        }
        else
        {
          holder.followContainer.setVisibility(View.GONE);
        }
        updateFollowVisibility(holder);
        if (info.mCellLikeInfo != null && info.mCellLikeInfo.isLiked)
        {
          holder.likeIcon.setSelected(true);
          holder.likeTextView.setText("已赞");
        }
        else
        {
          holder.likeIcon.setSelected(false);
          holder.likeTextView.setText("赞");
        }
        if (info.mCellSummary != null && !TextUtils.isEmpty(info.mCellSummary.summary))
        {
          holder.summaryContainer.setVisibility(View.VISIBLE);
          if (info.mCellSummary.summary.startsWith("："))
            info.mCellSummary.summary = info.mCellSummary.summary.replaceFirst("：", "");
          holder.summaryView.setRichText(info.mCellSummary.summary);
          if (info.isBrandUgcAdvFeeds())
            holder.summaryView.setTextColorLink(BaseApplication.getContext().getResources().getColor(2131493729));
          updateSummaryWidth(holder);
        }
        else
        {
          holder.summaryView.setRichText("");
          holder.summaryContainer.setVisibility(View.GONE);
        }
        updateDividerVisibility(holder);
      }
      else
      {
        holder.itemContainer.setVisibility(View.GONE);
      }
      // Every bind gives the scale spring 0.95 through both a() and b(), the value unfocusHolder
      // uses; focusHolder later gives the current row 0.
      if (holder.scaleSpring == null)
        holder.scaleSpring = createHolderSpring(holder);
      holder.scaleSpring.a(0.949999988079071);
      holder.scaleSpring.b(0.949999988079071);
      updateItemHeight(holder, false, -1);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      {
        // The old layout listener is removed before a new one tied to this holder is added, so a
        // recycled row never carries two.
        holder.itemContainer.removeOnLayoutChangeListener(holder.layoutListener);
        holder.layoutListener = createLayoutChangeListener(holder);
        holder.itemContainer.addOnLayoutChangeListener(holder.layoutListener);
      }
      updateItemAlpha(holder);
      // A recommend action with a tips icon hides the banner; without one, bindRecommendAction
      // decides.
      if (info != null && info.mCellRecommAction != null)
      {
        if (TextUtils.isEmpty(info.mCellRecommAction.tipsIconUrl))
          bindRecommendAction(holder, info);
        else
          setVisibilitySafe(holder.adBannerArea, 8);
      }
      if (holder.videoView != null)
      {
        holder.videoView.setFeedPos(position, position);
        holder.videoView.elementClickListener = new AdapterVideoElementClickListener(this);
      }
      bindExtendedAnimationView(holder, info, position);
      // bindExtendedAnimationView stores the end-card view as pasterAdvView, and here it starts
      // hidden and reset.
      if (holder != null && holder.pasterAdvView != null)
      {
        holder.pasterAdvView.setVisibility(View.GONE);
        holder.pasterAdvView.reset();
      }
      if (holder.seekBarListener == null)
        holder.seekBarListener = createSeekBarListener(holder);
      if (holder.videoView != null)
        holder.videoView.setSeekBarChangeListener(holder.seekBarListener);
    }
  }

  /**
   * True when any non-null tag has the given scene; a null list gives false.
   */
  private boolean hasYYTagScene(ArrayList tags, int scene)
  {
    if (tags != null)
    {
      Iterator iterator = tags.iterator();
      YYTag tag;
      do
      {
        if (!iterator.hasNext())
          return false;
        tag = (YYTag) iterator.next();
      }
      while (tag == null || tag.scene != scene);
      return true;
    }
    return false;
  }

  private void updateFollowButtonLayout(QzoneVideoRecommendListAdapter$Holder holder, Boolean followed)
  {
    // The button is 77 dp wide when followed and 60 dp otherwise. RelativeLayout rule 15 centres
    // it vertically. Rule 0 places it left of the menu container when that container is visible;
    // otherwise rule 11 with a 12 dp right margin pins it to the right.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(followed.booleanValue() ? ViewUtils.dpToPx(77.0F) : ViewUtils.dpToPx(60.0F), ViewUtils.dpToPx(28.0F));
    params.addRule(15, -1);
    if (holder.followContainer.getVisibility() == View.VISIBLE)
    {
      params.addRule(0, holder.followContainer.getId());
      params.setMargins(0, 0, 0, 0);
    }
    else
    {
      params.addRule(11);
      params.setMargins(0, 0, ViewUtils.dpToPx(12.0F), 0);
    }
    holder.followButton.setLayoutParams(params);
  }

  private void updateFollowButton(VideoRecommendInfo info, QzoneVideoRecommendListAdapter$Holder holder)
  {
    BusinessFeedData.createBusinessFeedData(info);
    if (info.mCellUserInfo != null && isFollowed(info.mCellUserInfo.getUser().uin))
    {
      holder.followButton.setText("已关注");
      holder.followButton.setSelected(true);
      updateFollowButtonLayout(holder, Boolean.valueOf(true));
    }
    else
    {
      holder.followButton.setText("关注");
      holder.followButton.setSelected(false);
      updateFollowButtonLayout(holder, Boolean.valueOf(false));
    }
  }

  private static boolean isExtendedShowing(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return holder != null && holder.videoView != null && holder.videoView.isExtendedAnimationShowing();
  }

  private static boolean isPasterPlaying(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return holder != null && holder.pasterView != null && holder.pasterPlaying;
  }

  private void bindExtendedAnimationView(QzoneVideoRecommendListAdapter$Holder holder, VideoRecommendInfo info, int position)
  {
    if (holder != null && info != null)
    {
      VideoExtendedAnimationView view = getAnimationView(holder.videoView);
      if (view != null)
      {
        AsyncImageView iconView = new AsyncImageView(this.context);
        if (info.mCellUserInfo != null && info.mCellUserInfo.getUser() != null)
        {
          if (info.mCellUserInfo.getUser().uin == 0L && info.isAdFeeds())
          {
            iconView.setAsyncImage(info.mCellUserInfo.getUser().logo);
          }
          else
          {
            long uin = info.mCellUserInfo.getUser().uin;
            iconView.setAsyncImage(uin > 0L ? "avatar://" + uin : null);
          }
          view.setTv_user_name(info.mCellUserInfo.getUser().nickName);
        }
        LinearLayout iconContainer = view.getIconContainer();
        ViewGroup.LayoutParams layoutParams = iconContainer.getLayoutParams();
        if (layoutParams != null)
        {
          layoutParams.width = com.syteria.util.ViewUtils.dpToPx(57.0F);
          layoutParams.height = com.syteria.util.ViewUtils.dpToPx(57.0F);
        }
        iconContainer.removeAllViews();
        iconContainer.addView(iconView, layoutParams);
        iconView.setCornerRadius(com.syteria.util.ViewUtils.dpToPx(10.0F));
        // The jump button shows the open label when the operation's app is installed, otherwise
        // the recommend action's button text.
        if (info.mCellOperationInfo != null && SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), info.mCellOperationInfo.appid))
          view.setBtn_jump_to_target("打开");
        else if (info.mCellRecommAction != null)
          view.setBtn_jump_to_target(info.mCellRecommAction.buttonText);
        // The wave button countdown is fixed at 3 seconds, while the main countdown comes from
        // advDelayTime.
        view.setShowUpWaveBtnCountDownSecond(3);
        if (info.mCellVideoInfo != null)
          view.setCoutndown(info.mCellVideoInfo.advDelayTime);
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(info);
        view.setOnExtendedAnimationClickedListener(new AnimationClickReporter(this, info, feedData, position));
        view.setOnJumpToNextVideoListener(createJumpToNextListener(holder));
        holder.pasterAdvView = view;
      }
    }
  }

  /**
   * Undoes full-screen sizing for inline use: the view wraps its content, and both overlay
   * containers lose their dimension override and fill their parent.
   */
  private void resizeVideoView(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null && holder.videoView != null)
    {
      ViewGroup.LayoutParams layoutParams = holder.videoView.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      holder.videoView.setLayoutParams(layoutParams);
      OperationContainer operationContainer = holder.videoView.getOperationContainer();
      if (operationContainer != null)
      {
        operationContainer.setContainerDimensionOverride(0, 0, false);
        ViewGroup.LayoutParams containerParams = operationContainer.getLayoutParams();
        if (containerParams != null)
        {
          containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
          operationContainer.setLayoutParams(containerParams);
        }
      }
      TipFloatContainer tipContainer = holder.videoView.getTipFloatContainer();
      if (tipContainer != null)
      {
        tipContainer.setContainerDimensionOverride(0, 0, false);
        ViewGroup.LayoutParams containerParams = tipContainer.getLayoutParams();
        if (containerParams != null)
        {
          containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
          tipContainer.setLayoutParams(containerParams);
        }
      }
    }
  }

  /**
   * Returns the entry under key 7 of the item's A/B map, or -1 when any part is missing.
   */
  public static int getAbTestValue(VideoRecommendInfo info)
  {
    if (info != null && info.mFeedCommInfo != null && info.mFeedCommInfo.stMapABTest != null)
    {
      Integer value = (Integer) info.mFeedCommInfo.stMapABTest.get(7);
      if (value != null)
        return value;
    }
    return -1;
  }

  private void bindRecommendAction(QzoneVideoRecommendListAdapter$Holder holder, VideoRecommendInfo info)
  {
    if (info != null && info.mCellRecommAction != null)
    {
      if (holder.bannerTextView != null && info.mCellRecommAction.remark != null)
      {
        holder.bannerTextView.setMaxWidth(sRemarkMaxWidth);
        holder.bannerTextView.setRichText(info.mCellRecommAction.remark);
        holder.bannerTextView.setUseSoftLineBreak(false);
      }
      updateActionButton(holder, info);
      // hasAdvBannerBelowVideo is set once any icon, remark or button text is present, and nothing
      // here clears it. reportItemExposure uses it to decide on the banner exposure.
      if (!TextUtils.isEmpty(info.mCellRecommAction.tipsIconUrl) || !TextUtils.isEmpty(info.mCellRecommAction.remark) || !TextUtils.isEmpty(info.mCellRecommAction.buttonText))
        info.hasAdvBannerBelowVideo = true;
    }
    // 0 is VISIBLE and 8 is GONE. Brand UGC ads never show this banner.
    if (info != null && info.hasAdvBannerBelowVideo && !info.isBrandUgcAdvFeeds())
      setVisibilitySafe(holder.adBannerArea, 0);
    else
      setVisibilitySafe(holder.adBannerArea, 8);
  }

  /**
   * Requires both mCellRecommAction and mCellOperationInfo. An installed app gets the open label.
   * An immediate-download ad binds the button to the download at actionUrl, after moving status 0,
   * or status 5 without a downloaded app, to status 2. Any other case shows the action's text.
   */
  public void updateActionButton(QzoneVideoRecommendListAdapter$Holder holder, VideoRecommendInfo info)
  {
    if (holder != null && info != null && holder.actionButton != null)
    {
      if (TextUtils.isEmpty(info.mCellRecommAction.buttonText))
      {
        holder.actionButton.setVisibility(View.GONE);
      }
      else
      {
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.actionButton.hideProgress();
        holder.actionButton.setUpdateStausListener(null);
        if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), info.mCellOperationInfo.appid))
        {
          holder.actionButton.setText("打开");
        }
        else if (DownloadImmediatelyService.isDownloadImmediately(info.mFeedCommInfo))
        {
          if (holder.actionButton.getDownloadStatus() == 0)
            holder.actionButton.updateStatus(2, 0);
          if (holder.actionButton.getDownloadStatus() == 5 && !FeedGlobalEnv.getInstance().isAppDownloaded(this.context, info.mCellOperationInfo.appid))
            holder.actionButton.updateStatus(2, 0);
          if (holder.actionButton.getProgress() > 0)
            holder.actionButton.showProgress();
          FeedGlobalEnv.getInstance().bindDownloadButton(info.mCellOperationInfo.actionUrl, holder.actionButton);
        }
        else
        {
          holder.actionButton.setText(info.mCellRecommAction.buttonText);
        }
      }
    }
  }

  /**
   * The counter is raised after reporting, so the first report passes false for the
   * already-reported argument and later ones pass true.
   */
  public void reportExposure(VideoRecommendInfo info, int position)
  {
    reportExposureOperation(info, position);
    info.mCellOperationInfo.hasReportExposure++;
  }

  /**
   * Skips setVisibility when the value would not change. Callers pass raw View constants: 0 for
   * VISIBLE, 8 for GONE.
   */
  private static void setVisibilitySafe(View view, int visibility)
  {
    if (view != null && view.getVisibility() != visibility)
      view.setVisibility(visibility);
  }

  private View.OnLayoutChangeListener createLayoutChangeListener(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return holder != null ? new ItemLayoutChangeListener(this, holder) : null;
  }

  /**
   * Sizes a row by type and records its height in maskHeightMap. The header gets headerOffset, and
   * the footer gets bottomOffset after setBottomPaddingOffset. A video row gets the given height
   * when fixedHeight is set; otherwise it gets MATCH_PARENT and -1 is passed, keeping any stored
   * height. holder.item must already be bound.
   */
  public void updateItemHeight(QzoneVideoRecommendListAdapter$Holder holder, boolean fixedHeight, int height)
  {
    if (holder != null)
    {
      ViewGroup.LayoutParams layoutParams = holder.contentView.getLayoutParams();
      int type = holder.item.type;
      if (type == 1)
      {
        layoutParams.height = this.headerOffset;
        holder.contentView.setLayoutParams(layoutParams);
        setMaskHeightInfo(holder.item.position, layoutParams.height, -1, -1);
      }
      else if (type == 3)
      {
        setBottomPaddingOffset();
        layoutParams.height = this.bottomOffset;
        holder.contentView.setLayoutParams(layoutParams);
        setMaskHeightInfo(holder.item.position, layoutParams.height, -1, -1);
      }
      else if (type == 2)
      {
        if (fixedHeight)
          layoutParams.height = height;
        else
          layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.contentView.setLayoutParams(layoutParams);
        setMaskHeightInfo(holder.item.position, fixedHeight ? layoutParams.height : -1, -1, -1);
      }
    }
  }

  protected void updateItemAlpha(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null)
    {
      holder.contentView.getLayoutParams();
      int type = holder.item.type;
      if (type == 1)
      {
        ViewUtils.setAlpha(holder.contentView, 0.0F);
      }
      else if (type == 3)
      {
        ViewUtils.setAlpha(holder.contentView, 0.0F);
      }
      else if (type == 2)
      {
        // The first video stays transparent until isDataReady is set at the end of
        // restoreCurrentPlaying. Other videos are 0.95 opaque, and the header and footer are fully
        // transparent.
        if (holder.item.position == 1 && !this.isDataReady)
          ViewUtils.setAlpha(holder.contentView, 0.0F);
        else
          ViewUtils.setAlpha(holder.contentView, 0.95F);
      }
    }
  }

  protected void updateSummaryWidth(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null)
    {
      // Measured once per item, with no line limit and an unspecified size; the stored line count
      // is reused on every later bind.
      if (!holder.item.summaryMeasured)
      {
        holder.summaryView.setMaxLine(-1);
        holder.summaryView.measure(0, 0);
        holder.item.summaryMeasured = true;
        holder.item.lineCount = holder.summaryView.getLineCount();
      }
      ViewGroup.LayoutParams layoutParams = holder.summaryView.getLayoutParams();
      // Brand UGC ads always get one line plus the expand control; other ads get up to two lines
      // without it. A non-ad summary longer than one line is cut to one line at contentWidth until
      // expanded. A line count of exactly 1, or an expanded item, shows everything.
      if (holder.item.isAdItem)
      {
        if (holder.item.info.isBrandUgcAdvFeeds())
        {
          layoutParams.width = this.contentWidth;
          holder.expandView.setVisibility(View.VISIBLE);
          holder.summaryView.setMaxLine(1);
        }
        else
        {
          layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
          holder.expandView.setVisibility(View.GONE);
          holder.summaryView.setMaxLine(2);
        }
        holder.summaryView.setLayoutParams(layoutParams);
      }
      else if (!holder.item.expanded && holder.item.lineCount != 1)
      {
        layoutParams.width = this.contentWidth;
        holder.summaryView.setMaxLine(1);
        holder.summaryView.setLayoutParams(layoutParams);
        holder.expandView.setVisibility(View.VISIBLE);
      }
      else
      {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.summaryView.setMaxLine(-1);
        holder.summaryView.setLayoutParams(layoutParams);
        holder.expandView.setVisibility(View.GONE);
      }
    }
  }

  protected void updateDividerVisibility(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null && holder.divider != null)
    {
      // More than three rows means at least two videos, the only case that shows dividers.
      if (this.itemList != null && this.itemList.size() > 3 && holder.item != null && holder.item.type == 2)
        holder.divider.setVisibility(View.VISIBLE);
      else
        holder.divider.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view)
  {
    // Fast repeat taps are dropped. A tap on contentView counts only while the current row's scale
    // spring b() is within 0.05 of 0; every view also needs the position tag written by
    // doBindView.
    if (!FastClickUtil.isFastClick() && view != null)
    {
      Object tag = view.getTag(2131362451);
      int id = view.getId();
      if ((id != 2131364845 || this.currentHolder != null && this.currentHolder.scaleSpring != null && Math.abs(this.currentHolder.scaleSpring.b() - 0.0) < 0.05) && tag instanceof Integer)
      {
        int intValue = (Integer) tag;
        QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(intValue);
        // Actions run only for the current row, while it is focused and clicks are not locked. A
        // tap on any other row falls through to the scroll step at the end.
        if (data != null && data.info != null && this.currentHolder != null && this.currentHolder.item != null && data.position == this.currentHolder.item.position && Math.abs(this.currentHolder.scaleSpring.b() - 0.0) < 0.05 && !this.isClickLocked)
        {
          VideoRecommendInfo info = data.info;
          BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(info);
          // Feeds for which isGDTAdvFeed is true report every tap, with an action type chosen from
          // the view id, before the branch below runs.
          if (feedData.isGDTAdvFeed())
          {
            int actionType = GdtReporterForQZoneVideoFeeds.getActionType(view.getId());
            GdtReporterForQZoneVideoFeeds.reportClick(BaseApplicationImpl.getContext(), feedData, view, intValue, 1, actionType, null);
          }
          // The ids match the lookups in getView. This branch is expandView; the following
          // branches handle the red-pocket area or icon, the comment area or icon, the like area
          // or icon, the share area or icon, and the forward area or icon. Ad rows also play the
          // action animation on the current row's action button.
          if (id == 2131371165)
          {
            if (this.helper != null)
            {
              view.setVisibility(View.GONE);
              expandSummary(intValue);
            }
          }
          else if (id == 2131371172 || id == 2131371173)
          {
            if (this.helper != null)
              this.helper.onRedPocketClick(view, info);
          }
          else if (id == 2131364923 || id == 2131370322)
          {
            if (this.helper != null)
            {
              if (!info.isAdFeeds())
              {
                this.helper.onComment(view, info);
              }
              else
              {
                AnimationViewHelper.playActionAnimation(this.currentHolder.actionButton, this.context, -1, info.mFeedCommInfo);
                this.helper.onAdComment(view, info, intValue);
              }
              ClickReport.reportStringsFlag("584", "11", data.info.mIsOriginal ? "1" : "2", true);
              VideoFloatReport.reportComment(info);
            }
          }
          else if (id == 2131370318 || id == 2131367186)
          {
            if (this.helper != null)
            {
              QzoneVideoRecommendListAdapter$Holder clickedHolder = (QzoneVideoRecommendListAdapter$Holder) view.getTag(2131362452);
              if (info != null)
              {
                if (info.mCellLikeInfo == null)
                  info.mCellLikeInfo = new CellLikeInfo();
                int delta;
                // The like state flips locally first, and a delta of -1 or +1 is applied to
                // likeNum. For position 1 with appid 7062, the float flags record the latest
                // direction, which notifyTopicFeedChanged uses to correct the count it posts.
                if (info.mCellLikeInfo.isLiked)
                {
                  info.mCellLikeInfo.isLiked = false;
                  if (intValue == 1 && info.mFeedCommInfo != null && info.mFeedCommInfo.appid == 7062)
                  {
                    this.unlikedInFloat = true;
                    this.likedInFloat = false;
                  }
                  delta = -1;
                }
                else
                {
                  info.mCellLikeInfo.isLiked = true;
                  if (intValue == 1 && info.mFeedCommInfo != null && info.mFeedCommInfo.appid == 7062)
                  {
                    this.likedInFloat = true;
                    this.unlikedInFloat = false;
                  }
                  VideoFloatReport.reportLike(info);
                  delta = 1;
                }
                ImageView likeIcon = clickedHolder.likeIcon;
                // The shake plays only when the icon is turning selected.
                if (!likeIcon.isSelected())
                  startShakeAnimation(likeIcon);
                likeIcon.setSelected(!likeIcon.isSelected());
                if (likeIcon.isSelected())
                  clickedHolder.likeTextView.setText("已赞");
                else
                  clickedHolder.likeTextView.setText("赞");
                TextView likeCountView = clickedHolder.likeCountView;
                if (likeCountView != null)
                {
                  // Example: 9 likes plus a like gives 10, shown with the like label. Unliking the
                  // only like gives 0 and hides the count, which is always hidden for ads.
                  int likeNum = info.mCellLikeInfo.likeNum;
                  info.mCellLikeInfo.likeNum = likeNum + delta;
                  if (likeNum + delta != 0 && !info.isAdFeeds())
                  {
                    likeCountView.setText("赞" + formatCount((long) (delta + likeNum), false));
                    likeCountView.setVisibility(View.VISIBLE);
                  }
                  else
                  {
                    likeCountView.setVisibility(View.GONE);
                  }
                }
                if (!info.isAdFeeds())
                {
                  this.helper.onLike(view, info);
                }
                else
                {
                  AnimationViewHelper.playActionAnimation(this.currentHolder.actionButton, this.context, -1, info.mFeedCommInfo);
                  this.helper.onAdLike(view, info, intValue);
                }
                ClickReport.reportStringsFlag("584", "10", data.info.mIsOriginal ? "1" : "2", true);
              }
            }
          }
          else if (id == 2131371178 || id == 2131367927)
          {
            if (this.helper != null)
            {
              if (!info.isAdFeeds())
              {
                this.helper.onShare(view, info);
              }
              else
              {
                AnimationViewHelper.playActionAnimation(this.currentHolder.actionButton, this.context, -1, info.mFeedCommInfo);
                this.helper.onAdShare(view, info, intValue);
              }
              VideoFloatReport.reportShare(info);
              ClickReport.reportStringsFlag("584", "12", data.info.mIsOriginal ? "1" : "2", true);
            }
          }
          else if (id == 2131371175 || id == 2131371176)
          {
            if (this.helper != null)
            {
              // The forward controls stay disabled until enableForwardButtons turns them back on.
              this.currentHolder.forwardArea.setEnabled(false);
              this.currentHolder.forwardIcon.setEnabled(false);
              this.currentHolder.forwardTextView.setEnabled(false);
              this.currentHolder.forwardArea.invalidate();
              if (!info.isAdFeeds())
                this.helper.onForward(view, info);
              else
                this.helper.onAdForward(view, info, intValue);
              VideoFloatReport.reportShare(info);
              ClickReport.reportStringsFlag("584", "18", data.info.mIsOriginal ? "1" : "2", true);
            }
          }
          else if (id == 2131371154)
          {
            if (!info.isAdFeeds())
            {
              if (this.helper != null)
              {
                this.helper.onFollowClick(this.currentHolder, info, intValue);
                ClickReport.reportStringsFlag("584", "13", data.info.mIsOriginal ? "1" : "2", true);
              }
            }
            else if (this.helper != null)
            {
              this.helper.onAdFollowClick(view, info, intValue);
            }
          }
          else if (id == 2131371155)
          {
            // The menu container tap refreshes the feed's isFollowed from the cache for brand
            // feeds, stops the current video, then opens the menu.
            if (this.helper != null)
            {
              this.helper.onItemClicked();
              if (info.mCellUserInfo != null && info.mFeedCommInfo != null && hasBrandFeedsAttr(info.mFeedCommInfo.feedsAttr) && hasFollowState(info.mCellUserInfo.getUser().uin))
                info.mFeedCommInfo.isFollowed = isFollowed(info.mCellUserInfo.getUser().uin);
              if (this.currentHolder != null && this.currentHolder.videoView != null)
                this.currentHolder.videoView.stopVideo();
              this.helper.showMoreMenu(view, data.info, intValue);
              ClickReport.reportStringsFlag("584", "19", "1", true);
            }
          }
          else if (id == 2131369847 || id == 2131368287)
          {
            if (this.helper != null)
              this.helper.onItemClicked();
            if (!info.isAdFeeds())
            {
              this.helper.onUserClick(view, info);
              if (id == 2131369847)
                ClickReport.reportStringsFlag("584", "4", data.info.mIsOriginal ? "1" : "2", true);
              else
                ClickReport.reportStringsFlag("584", "5", data.info.mIsOriginal ? "1" : "2", true);
            }
            else if (id == 2131369847)
            {
              this.helper.onAdUserClick(view, info, intValue, 2);
            }
            else
            {
              this.helper.onAdUserClick(view, info, intValue, 3);
            }
          }
          else if (id == 2131363863 || id == 2131371151)
          {
            // Taps on the item container act only inline. A non-brand ad opens as an ad click.
            // Items whose appid is not 7062 go through onInteractionReport. The rest follow
            // actionurl when actiontype is 2, passing the feed data along.
            if (!this.isFullScreen)
            {
              if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds())
              {
                if (this.helper != null)
                  this.helper.onAdClick(view, info, intValue, 1000);
                VideoFloatReport.reportAdClick(info);
              }
              else if (info.mFeedCommInfo != null && info.mFeedCommInfo.appid != 7062)
              {
                onInteractionReport(info, 1000);
              }
              else if (info.mFeedCommInfo != null && info.mFeedCommInfo.actiontype == 2 && !TextUtils.isEmpty(info.mFeedCommInfo.actionurl))
              {
                Map extras = new HashMap<>();
                extras.put("businessFeedData", feedData);
                QZoneSchemeManager.handleScheme(info.mFeedCommInfo.actionurl, this.context, null, extras);
              }
            }
          }
          else if (id == 2131371164)
          {
            if (info.isAdFeeds() && !info.isBrandUgcAdvFeeds())
            {
              if (this.helper != null)
                this.helper.onAdClick(view, info, intValue, 4);
            }
            else
            {
              onInteractionReport(info, 4);
            }
          }
          else if (id == 2131371159)
          {
            if (info.isAdFeeds())
            {
              if (info.mFeedCommInfo != null)
                this.helper.onAdActionClick(view, info, intValue, 1, 1000, info.mFeedCommInfo.actiontype);
            }
            else if (info.mCellRecommAction != null)
            {
              this.helper.onAdActionClick(view, info, intValue, 1, 1000, info.mCellRecommAction.actionType);
            }
          }
          else if (id == 2131371161)
          {
            if (info.mCellRecommAction != null)
            {
              if (data.info.isLiveVideoFeed() && !TextUtils.isEmpty(data.info.getLiveVideoSchema()))
                QZoneSchemeManager.handleScheme(data.info.getLiveVideoSchema(), this.context, null);
              else
                this.helper.onAdActionClick(view, info, intValue, 1, 8, info.mCellRecommAction.actionType);
            }
          }
          else if (id == 2131371160)
          {
            // Taps on the banner text report click area 7 for ads and 4 otherwise.
            int clickArea;
            if (info.isAdFeeds())
              clickArea = 7;
            else
              clickArea = 4;
            if (info.isAdFeeds())
            {
              if (info.mFeedCommInfo != null)
                this.helper.onAdActionClick(view, info, intValue, 1, clickArea, info.mFeedCommInfo.actiontype);
            }
            else if (info.mCellRecommAction != null)
            {
              if (data.info.isLiveVideoFeed() && !TextUtils.isEmpty(data.info.getLiveVideoSchema()))
                QZoneSchemeManager.handleScheme(data.info.getLiveVideoSchema(), this.context, null);
              else
                this.helper.onAdActionClick(view, info, intValue, 1, clickArea, info.mCellRecommAction.actionType);
            }
          }
          else if (id == 2131371181 || id == 2131371182 || id == 2131371183)
          {
            this.helper.onTagClick(view, info);
            ClickReport.reportStringsFlag("584", "20", "2", true);
          }
          else if (id == 2131371158 && info.mCellBottomRecomm != null && info.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV)
          {
            this.helper.onCardClick(info, view, intValue);
          }
        }
        else if (data != null && data.info != null && this.currentHolder != null && this.currentHolder.item != null)
        {
          // A tap on another row moves one step toward it, whatever the distance.
          if (data.position > this.currentHolder.item.position)
            scrollToNext();
          else if (data.position < this.currentHolder.item.position)
            scrollToPrevious();
        }
      }
    }
  }

  private void startShakeAnimation(View view)
  {
    // The animation is loaded once and reused; its listener is replaced on each start so it refers
    // to the latest view.
    if (this.shakeAnimation == null)
      this.shakeAnimation = AnimationUtils.loadAnimation(this.context, 2131034331);
    if (this.shakeAnimation != null)
    {
      this.shakeAnimation.setAnimationListener(new ViewAnimationListener(this, view));
      view.startAnimation(this.shakeAnimation);
    }
  }

  /**
   * The idle state is true only when the first video is current and its container's on-screen top
   * equals headerOffset, which is where the list rests at its start. Every call also turns off
   * hand scrolling through the helper.
   */
  public void onListScrolled(AbsListView view)
  {
    if (view != null && this.helper != null && this.currentHolder != null && this.currentHolder.item != null)
    {
      int count = getCount();
      if (this.currentHolder.item.position == 1)
      {
        if (getVisibleTopOnScreen(1) == this.headerOffset)
          this.helper.setIdleState(true);
        else
          this.helper.setIdleState(false);
      }
      else
      {
        this.helper.setIdleState(false);
      }
      int position = this.currentHolder.item.position;
      count -= 2;
      this.helper.setScrollEnabled(false);
    }
  }

  /**
   * Returns the on-screen top of the current row's container. The position argument does not
   * select the row, and 0 is returned when there is no current row.
   */
  public int getVisibleTopOnScreen(int position)
  {
    int top = 0;
    if (this.currentHolder != null && this.currentHolder.itemContainer != null)
    {
      int[] location = new int[2];
      this.currentHolder.itemContainer.getLocationOnScreen(location);
      top = location[1];
      this.currentHolder.itemContainer.getMeasuredHeight();
    }
    return top;
  }

  /**
   * Chooses what the shared manager plays. After a successful surface hand-over, the list holds
   * just the current video. Otherwise a ready paster plays first and is marked pasterPlaying;
   * failing that, any paster view is removed and the video is queued. forcePlay overrides the
   * auto-play setting, and covers of the next videos are preloaded either way.
   */
  public void onListIdle(boolean forcePlay)
  {
    if (this.helper == null)
    {
      QZLog.e("QzoneVideoRecommendListAdapter", "onListViewIdle mHelper == null !!!!!!");
    }
    else
    {
      if (isSurfaceSaved() && this.surfaceChangeResult != null && this.surfaceChangeResult.changed)
      {
        List playList = new LinkedList<>();
        if (this.currentHolder != null && this.currentHolder.videoView != null)
        {
          if (FeedEnv.getInstance().isAutoPlayEnabled() || forcePlay)
            playList.add(this.currentHolder.videoView);
          BaseVideoManager.getInstance().setPlayList(playList);
        }
        else
        {
          // An empty list is still passed when there is no current video view.
          BaseVideoManager.getInstance().setPlayList(playList);
        }
      }
      else
      {
        List playList = new LinkedList<>();
        if (this.currentHolder != null && this.currentHolder.pasterView != null && isPasterAdvReady(this.currentHolder))
        {
          // With auto-play off and no force, the paster branch leaves the play list untouched.
          if (FeedEnv.getInstance().isAutoPlayEnabled() || forcePlay)
          {
            this.currentHolder.pasterPlaying = true;
            playList.add(this.currentHolder.pasterView);
            BaseVideoManager.getInstance().setPlayList(playList);
          }
        }
        else if (this.currentHolder != null && this.currentHolder.videoView != null)
        {
          removePasterView(this.currentHolder);
          if (FeedEnv.getInstance().isAutoPlayEnabled() || forcePlay)
            playList.add(this.currentHolder.videoView);
          BaseVideoManager.getInstance().setPlayList(playList);
        }
      }
      preloadNearbyImages();
    }
  }

  /**
   * Reports pending monitor data, destroys each visible row's video view, cancels the countdown,
   * and drops the listeners, the current row and the surface result.
   */
  public void release()
  {
    if (this.listView != null)
    {
      TcAdvVideoMonitor.getInstance().reportAllAndClear();
      ListView list = this.listView.getListView();
      if (list != null)
      {
        int childCount = list.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
          View childAt = list.getChildAt(i);
          if (childAt != null)
          {
            Object tag = childAt.getTag();
            if (tag != null && tag instanceof QzoneVideoRecommendListAdapter$Holder)
            {
              QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
              if (holder.videoView != null)
                holder.videoView.onDestroyView();
            }
          }
        }
      }
    }
    cancelTimer();
    this.scrollListener = null;
    this.cellClickListener = null;
    this.currentHolder = null;
    this.surfaceChangeResult = null;
  }

  public void setVideoPlaybackEnabled(boolean enabled)
  {
    BaseVideoManager.getInstance().setPlayEnabled(enabled);
  }

  private static void preloadImage(Context context, String url, ImageLoader.Options options, boolean download)
  {
    // Network loads happen only for download requests on Wi-Fi; otherwise only a local or cached
    // copy is used.
    if (download && NetworkState.isWifiConnected())
      ImageLoader.getInstance().loadImage(url, (ImageLoader.ImageLoadListener) null, options);
    else
      ImageLoader.getInstance().loadImageLocal(url, options);
  }

  private void preloadNearbyImages()
  {
    ArrayList list = getNextPlayInfos();
    if (list != null && list.size() > 0)
    {
      for (VideoPlayInfo info : (ArrayList<VideoPlayInfo>) list)
      {
        ImageLoader.Options options = ImageLoader.Options.obtain();
        // Covers are decoded at their own size, with preferQuality off and useCache false.
        options.extraProcessor = info.coverProcessor;
        if (info.coverUrl != null)
        {
          options.clipWidth = info.coverUrl.width;
          options.clipHeight = info.coverUrl.height;
          options.preferQuality = false;
          options.useCache = false;
          preloadImage(this.context.getApplicationContext(), info.coverUrl.url, options, true);
        }
      }
    }
  }

  // Play infos of the next videos (at most two) after the current one.
  private ArrayList getNextPlayInfos()
  {
    // Returns an empty list when there is no current row.
    ArrayList list = new ArrayList<>();
    if (this.currentHolder != null)
    {
      int i = this.currentHolder.item.position + 1;
      if (this.itemList != null && i < this.itemList.size())
      {
        // end never reaches the footer. Example: current at 3 of 8 rows gives i = 4 and end = 6,
        // so positions 4 and 5. With 6 rows, 4 + 2 reaches the size, end becomes 5, and only
        // position 4 is used.
        int end = i + 2 >= this.itemList.size() ? this.itemList.size() - 1 : i + 2;
        for (; i < end; i++)
        {
          if (this.itemList.get(i) != null && ((QzoneVideoRecommendListAdapter$VideoItemData) this.itemList.get(i)).info != null && ((QzoneVideoRecommendListAdapter$VideoItemData) this.itemList.get(i)).info.mCellVideoInfo != null)
            list.add(VideoRecommendInfo.convertToVideoPlayInfo(((QzoneVideoRecommendListAdapter$VideoItemData) this.itemList.get(i)).info));
        }
      }
    }
    return list;
  }

  // Picks the video whose container is most visible and makes it the current one.
  public void updateCenterItem(AbsListView view)
  {
    int childCount = view.getChildCount();
    int[] location = new int[2];
    int[] listLocation = new int[2];
    if (this.mPreviousDirection < 0)
    {
      view.getLocationOnScreen(listLocation);
      this.mPreviousDirection = listLocation[1];
    }
    float maxRatio = 0.0F;
    int index;
    // While the current row is a video, its visible ratio is the bar the others must beat, and
    // index starts at its child, so ties keep it current. A fully visible current row is kept
    // without scanning: focus is reapplied, and a switch in progress ends with
    // onScrollSwitch(false).
    if (this.currentHolder != null && this.currentHolder.videoContainer != null && this.currentHolder.item != null && this.currentHolder.item.type == 2)
    {
      this.currentHolder.videoContainer.getLocationOnScreen(location);
      int top = location[1];
      maxRatio = getVisibleRatio(this.currentHolder.videoContainer);
      index = 0;
      for (int i = 0; i < childCount; i++)
      {
        Object tag = view.getChildAt(i).getTag();
        if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
        {
          QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
          if (holder.item != null && holder.item.type == 2 && holder.item.position == this.currentHolder.item.position)
            index = i;
        }
      }
      if (maxRatio == 1.0F)
      {
        if (this.currentHolder != null)
        {
          onCenterChanged();
          if (this.isSwitching)
            onScrollSwitch(false);
          this.isSwitching = false;
        }
        return;
      }
    }
    else
    {
      index = 0;
    }
    // Only a strictly higher ratio wins. Rows with no item are measured as well.
    for (int i = 0; i < childCount; i++)
    {
      Object tag = view.getChildAt(i).getTag();
      if (tag instanceof QzoneVideoRecommendListAdapter$Holder)
      {
        QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
        if (holder.videoView != null && (holder.item == null || holder.item.type == 2))
        {
          float ratio = getVisibleRatio(holder.videoContainer);
          if (ratio > maxRatio)
          {
            maxRatio = ratio;
            index = i;
          }
        }
      }
    }
    View childAt = view.getChildAt(index);
    if (childAt != null)
    {
      Object tag = childAt.getTag();
      // Nothing switches while there is no current row; getView chooses the first one.
      if (tag != null && tag instanceof QzoneVideoRecommendListAdapter$Holder && this.currentHolder != null && this.currentHolder.item != null)
      {
        QzoneVideoRecommendListAdapter$Holder holder = (QzoneVideoRecommendListAdapter$Holder) tag;
        // A new row makes the old one previousHolder. onScrollSwitch(true) is sent once per
        // switch, and when the most visible row is the current one again, a pending switch ends
        // with onScrollSwitch(false).
        if (holder.item.position != this.currentHolder.item.position)
        {
          this.previousHolder = this.currentHolder;
          this.currentHolder = holder;
          if (!this.isSwitching)
            onScrollSwitch(true);
          this.isSwitching = true;
        }
        else
        {
          if (this.isSwitching)
            onScrollSwitch(false);
          this.isSwitching = false;
        }
      }
      if (this.currentHolder != null)
        onCenterChanged();
    }
  }

  /**
   * Stores the state per uin, creating the map again if it is null.
   */
  public void setFollowState(long uin, boolean followed)
  {
    if (this.followStateMap == null)
      this.followStateMap = new HashMap();
    this.followStateMap.put(uin, followed);
  }

  public boolean isFollowed(long uin)
  {
    if (this.followStateMap == null)
      this.followStateMap = new HashMap();
    // Unknown uins read as not followed.
    return this.followStateMap.containsKey(Long.valueOf(uin)) ? ((Boolean) this.followStateMap.get(Long.valueOf(uin))).booleanValue() : false;
  }

  public boolean hasFollowState(long uin)
  {
    return this.followStateMap != null ? this.followStateMap.containsKey(Long.valueOf(uin)) : false;
  }

  // Visible fraction (0..1) of the layout's height within the screen height.
  private float getVisibleRatio(RelativeLayout layout)
  {
    float ratio = 0.0F;
    if (layout != null)
    {
      int[] location = new int[2];
      layout.getLocationOnScreen(location);
      int top = location[1];
      int measuredHeight = layout.getMeasuredHeight();
      if (measuredHeight > 0)
      {
        // Examples with a 600-pixel view on a 1920-pixel screen: top -200 gives 400 / 600 = 0.67;
        // top 1500 gives (1920 - 1500) / 600 = 0.7; top 2000, or a bottom above 0, gives 0. A view
        // taller than the screen never reaches 1, and a zero height gives 0.
        if (top < 0)
        {
          if (top + measuredHeight >= 0)
            ratio = (float) (top + measuredHeight) / measuredHeight;
        }
        else if (top >= 0 && top + measuredHeight <= this.screenHeight)
        {
          ratio = 1.0F;
        }
        else if (top <= this.screenHeight)
        {
          ratio = (float) (this.screenHeight - top) / measuredHeight;
        }
      }
    }
    return ratio;
  }

  /**
   * -1 in any argument leaves that field unchanged. The first call for a position creates the
   * entry and sets only the fields given.
   */
  private void setMaskHeightInfo(int position, int height, int top, int bottom)
  {
    if (this.maskHeightMap.get(position) != null)
    {
      if (height != -1)
        ((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(position)).height = height;
      if (top != -1)
        ((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(position)).maskTop = top;
      if (bottom != -1)
        ((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(position)).maskBottom = bottom;
    }
    else
    {
      QzoneVideoRecommendListAdapter$MaskHeightInfo info = new QzoneVideoRecommendListAdapter$MaskHeightInfo(this);
      if (height != -1)
        info.height = height;
      if (top != -1)
        info.maskTop = top;
      if (bottom != -1)
        info.maskBottom = bottom;
      this.maskHeightMap.put(position, info);
    }
  }

  /**
   * Adds the stored heights of positions 0 to position - 1; positions never recorded add nothing.
   * A zero height on the current row is first filled from its measured height. Example: header
   * 150, position 1 at 1200 and position 2 at 900 give sumMaskHeightBefore(3) = 2250, the content
   * offset of row 3's top.
   */
  private int sumMaskHeightBefore(int position)
  {
    int sum = 0;
    for (int i = 0; i < position; i++)
    {
      if (this.maskHeightMap.get(i) != null)
      {
        if (((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(Integer.valueOf(i))).height == 0 && this.currentHolder != null && this.currentHolder.item != null && this.currentHolder.item.position == i)
        {
          int measuredHeight = this.currentHolder.itemContainer.getMeasuredHeight();
          if (measuredHeight > 0)
            ((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(i)).height = measuredHeight;
        }
        sum = ((QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(i)).height + sum;
      }
    }
    return sum;
  }

  private boolean isMaskHeightReady(int position)
  {
    QzoneVideoRecommendListAdapter$MaskHeightInfo info = (QzoneVideoRecommendListAdapter$MaskHeightInfo) this.maskHeightMap.get(position);
    // Only the header and footer positions can report ready, and only when height, maskTop and
    // maskBottom are all above 0.
    return info != null && (position == 0 || position == getCount() - 1) && info.height > 0 && info.maskTop > 0 && info.maskBottom > 0;
  }

  public void onPageReady()
  {
  }

  /**
   * Nothing changes while isAnimating is set. Otherwise the previous row springs out and the
   * current one in, and onSettled runs when no switch is pending.
   */
  protected void onCenterChanged()
  {
    if (!this.isAnimating)
    {
      unfocusHolder(this.previousHolder);
      focusHolder(this.currentHolder);
      if (!this.isSwitching)
        onSettled();
    }
  }

  protected void focusHolder(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null && holder.scaleSpring != null && holder.item != null && holder.item.type == 2)
    {
      // The spring's b() is read as a float. The double 0.949999988079071 used by unfocusHolder
      // and doBindView is the exact value of 0.95F, so float comparisons against 0.95F match it.
      // onHolderBound runs only when the spring is actually changed.
      float value = (float) holder.scaleSpring.b();
      if (value != 0.0F)
      {
        holder.scaleSpring.a(value);
        holder.scaleSpring.b(0.0);
        onHolderBound(holder);
      }
    }
  }

  protected void unfocusHolder(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null && holder.scaleSpring != null && holder.item != null && holder.item.type == 2)
    {
      float value = (float) holder.scaleSpring.b();
      // Because of the float cast, a row whose b() is already 0.949999988079071 is left alone.
      if (value != 0.95F)
      {
        holder.scaleSpring.a(value);
        holder.scaleSpring.b(0.949999988079071);
        onHolderBound(holder);
      }
    }
  }

  public void onHolderBound(QzoneVideoRecommendListAdapter$Holder holder)
  {
  }

  public boolean canScrollToNext()
  {
    // The current row must not be past the last video, at getCount() - 2, and no refresh, full
    // screen or rotation may be in progress.
    return this.listView != null && this.currentHolder != null && this.currentHolder.item != null && this.currentHolder.item.position < getCount() - 2 && !this.helper.isRefreshing() && !this.isFullScreen && !this.isRotating;
  }

  public void scheduleAutoScroll(long delay)
  {
    // Negative delays are treated as 0.
    long actualDelay = delay <= 0L ? 0L : delay;
    postDelayed(new AdapterRefreshTask2(this), actualDelay);
  }

  public void scrollToNext()
  {
    if (canScrollToNext())
    {
      if (this.helper != null)
        this.helper.onScrollToNext();
      // currentTop and nextTop are the content offsets of the current and next rows, from
      // sumMaskHeightBefore. start ties the current row's screen position to that offset. Example:
      // currentTop 1350, the row at screen y 300 and headerOffset 150 give 1350 - 300 + 150 =
      // 1200. start and nextTop are then passed to the scroll spring.
      int currentTop = sumMaskHeightBefore(this.currentHolder.item.position);
      int nextTop = sumMaskHeightBefore(this.currentHolder.item.position + 1);
      int[] location = new int[2];
      this.currentHolder.itemContainer.getLocationOnScreen(location);
      int start = currentTop - location[1] + this.headerOffset;
      QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(this.currentHolder.item.position + 1);
      if (data != null && data.type == 2)
      {
        VideoRecommendInfo info = data.info;
        if (info != null)
        {
          VideoInfo videoInfo = info.mCellVideoInfo;
          if (videoInfo != null && videoInfo.coverUrl != null)
          {
            int width = videoInfo.coverUrl.width;
            int height = videoInfo.coverUrl.height;
            // Same tall-cover test as scrollIfTallCover; when the next video qualifies, start is
            // lowered by the header and 67 dp.
            if (height > width && this.listView != null && this.screenHeight - (float) height / width * this.screenWidth < ViewUtils.dpToPx(67.0F) + this.headerOffset)
              start = start - this.headerOffset - ViewUtils.dpToPx(67.0F);
          }
        }
      }
      getScrollSpring().a(start);
      getScrollSpring().b(nextTop);
      hideAnimationViews();
    }
    else
    {
      stopScrollSpring();
    }
  }

  /**
   * Hides, cancels and resets the end-card views of the current and previous rows; nothing happens
   * without a current row.
   */
  public void hideAnimationViews()
  {
    if (this.currentHolder != null)
    {
      VideoExtendedAnimationView view = getAnimationView(this.currentHolder.videoView);
      if (view != null)
      {
        view.setVisibility(View.GONE);
        view.setAnimationCancled(true);
        view.reset();
      }
      if (this.previousHolder != null)
      {
        VideoExtendedAnimationView previousView = getAnimationView(this.previousHolder.videoView);
        if (previousView != null)
        {
          previousView.setVisibility(View.GONE);
          previousView.setAnimationCancled(true);
          previousView.reset();
        }
      }
    }
  }

  public void pauseAnimationViews()
  {
    if (this.currentHolder != null)
    {
      VideoExtendedAnimationView view = getAnimationView(this.currentHolder.videoView);
      if (view != null && view.getVisibility() == View.VISIBLE)
        view.pauseAnimation();
      if (this.previousHolder != null)
      {
        VideoExtendedAnimationView previousView = getAnimationView(this.previousHolder.videoView);
        if (previousView != null && previousView.getVisibility() == View.VISIBLE)
          previousView.pauseAnimation();
      }
    }
  }

  /**
   * True unless an end card is visible on the current row or, failing that, on the previous row.
   */
  public boolean isAnimationStopped()
  {
    boolean stopped = true;
    if (this.currentHolder != null)
    {
      VideoExtendedAnimationView view = getAnimationView(this.currentHolder.videoView);
      if (view != null && view.getVisibility() == View.VISIBLE)
      {
        stopped = false;
      }
      else if (this.previousHolder != null)
      {
        VideoExtendedAnimationView previousView = getAnimationView(this.previousHolder.videoView);
        if (previousView != null && previousView.getVisibility() == View.VISIBLE)
          stopped = false;
      }
    }
    return stopped;
  }

  public void resumeAnimationViews()
  {
    if (this.currentHolder != null)
    {
      VideoExtendedAnimationView view = getAnimationView(this.currentHolder.videoView);
      if (view != null && view.getVisibility() == View.VISIBLE)
        view.resumeAnimation();
      if (this.previousHolder != null)
      {
        VideoExtendedAnimationView previousView = getAnimationView(this.previousHolder.videoView);
        if (previousView != null && previousView.getVisibility() == View.VISIBLE)
          previousView.resumeAnimation();
      }
    }
  }

  public boolean canScrollToPrevious()
  {
    // Like canScrollToNext, but the current row must be past the first video and auto-play must be
    // on.
    return this.listView != null && this.currentHolder != null && this.currentHolder.item != null && this.currentHolder.item.position > 1 && !this.helper.isRefreshing() && FeedEnv.getInstance().isAutoPlayEnabled() && !this.isFullScreen && !this.isRotating;
  }

  public void scrollToPrevious()
  {
    if (canScrollToPrevious())
    {
      int currentTop = sumMaskHeightBefore(this.currentHolder.item.position);
      int previousTop = sumMaskHeightBefore(this.currentHolder.item.position - 1);
      int[] location = new int[2];
      this.currentHolder.itemContainer.getLocationOnScreen(location);
      int start = currentTop - location[1] + this.headerOffset;
      QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(this.currentHolder.item.position - 1);
      if (data != null && data.type == 2)
      {
        VideoRecommendInfo info = data.info;
        if (info != null)
        {
          VideoInfo videoInfo = info.mCellVideoInfo;
          if (videoInfo != null && videoInfo.coverUrl != null)
          {
            int width = videoInfo.coverUrl.width;
            int height = videoInfo.coverUrl.height;
            if (height > width && this.listView != null && this.screenHeight - (float) height / width * this.screenWidth < ViewUtils.dpToPx(67.0F) + this.headerOffset)
              start = start - this.headerOffset - ViewUtils.dpToPx(67.0F);
          }
        }
      }
      getScrollSpring().a(start);
      getScrollSpring().b(previousTop);
    }
    else
    {
      stopScrollSpring();
    }
  }

  /**
   * Posted to the list view, so it runs after the pending layout.
   */
  public void scrollToTopDelayed()
  {
    this.listView.post(new ScrollTask(this));
  }

  /**
   * The next getView bind while there is no current row makes that row current and then scrolls it
   * to the top.
   */
  public void markPendingSelect()
  {
    this.isPendingSelect = true;
  }

  public void onScrollSwitch(boolean switched)
  {
    // On a real switch, the previous brand ad's playing time is reported first, then the new row
    // is filed. adType 1 goes into adInfoMap for reportItemExposure; adType 2 goes into
    // sBrandUgcItems and starts a new clock. Both kinds of call cancel the countdown, hide end
    // cards, rebuild the play list without forcing, and update the title.
    if (switched && this.currentHolder != null && this.currentHolder.item != null)
    {
      if (this.hasPendingReport && sBrandUgcItems.containsKey(this.playingPosition))
      {
        reportTopic((VideoRecommendInfo) sBrandUgcItems.get(Integer.valueOf(this.playingPosition)), 26, this.playingPosition, System.currentTimeMillis() - this.playStartTime);
        this.hasPendingReport = false;
        this.playStartTime = 0L;
      }
      updateFollowVisibility(this.currentHolder);
      if (this.currentHolder.item.adType == 1)
      {
        this.adInfoMap.put(this.currentHolder.item.position, this.currentHolder.item.info);
      }
      else if (this.currentHolder.item.adType == 2)
      {
        sBrandUgcItems.put(this.currentHolder.item.position, this.currentHolder.item.info);
        this.hasPendingReport = true;
        this.playingPosition = this.currentHolder.item.position;
        this.playStartTime = System.currentTimeMillis();
      }
    }
    cancelTimer();
    hideAnimationViews();
    onListIdle(false);
    updateTitle();
  }

  private void updateFollowVisibility(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (holder != null && holder.item != null)
    {
      VideoRecommendInfo info = holder.item.info;
      if (info != null)
      {
        int followKnown;
        // For brand feeds by other users, a cached follow state wins and counts as known. Without
        // one, the feed's own isFollowed is cached but still counts as unknown. The button hides
        // when bit 27 is clear and the state is unknown, when the config flag is off, or for a
        // brand UGC ad with a bottom card. mFeedCommInfo must be present.
        if (info.mCellUserInfo != null && hasBrandFeedsAttr(info.mFeedCommInfo.feedsAttr))
        {
          if (hasFollowState(info.mCellUserInfo.getUser().uin))
          {
            info.mFeedCommInfo.isFollowed = isFollowed(info.mCellUserInfo.getUser().uin);
            followKnown = 1;
          }
          else if (info.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin())
          {
            setFollowState(info.mCellUserInfo.getUser().uin, info.mFeedCommInfo.isFollowed);
            followKnown = 0;
          }
          else
          {
            followKnown = 0;
          }
        }
        else
        {
          followKnown = 0;
        }
        if (!isBitSet(info.mFeedCommInfo.operatemask, 27) && followKnown == 0 || !this.displayFollowButtonFlag || info.isBrandUgcAdvFeeds() && info.mCellBottomRecomm != null)
        {
          holder.followButton.setVisibility(View.GONE);
        }
        else
        {
          holder.followButton.setVisibility(View.VISIBLE);
          updateFollowButton(info, holder);
        }
        holder.followButton.invalidate();
      }
    }
  }

  public void onSettled()
  {
  }

  public void updateTitle()
  {
    if (this.helper != null && this.currentHolder != null && this.currentHolder.item != null)
    {
      // The first video gets an empty title and later ones get the more-videos label, unless
      // helper.getSource() is 5, in which case the helper's own title is kept.
      String title = this.currentHolder.item.position == 1 ? "" : "更多视频";
      String shownTitle = this.helper.getSource() == 5 ? this.helper.getTitle() : title;
      this.helper.setTitle(shownTitle);
    }
  }

  public void pauseHolderVideo()
  {
    if (this.currentHolder != null && this.currentHolder.pasterView != null)
      this.currentHolder.pasterView.stopVideo();
    if (this.currentHolder != null && this.currentHolder.videoView != null)
      this.currentHolder.videoView.stopVideo();
  }

  /**
   * Re-registers the current row's play listener, reports exposure, then rebuilds the play list
   * without forcing. The first video is reported only once addData has run.
   */
  public void refreshCurrentPlaying()
  {
    if (this.currentHolder != null)
    {
      if (this.currentHolder.playInfoListener == null)
        this.currentHolder.playInfoListener = createVideoPlayInfoListener(this.currentHolder);
      BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener(this.currentHolder.playInfoListener);
      if (this.currentHolder.item != null)
      {
        if (this.currentHolder.item.position == 1)
        {
          if (this.hasReceivedList)
          {
            QzoneVideoRecommendListAdapter$VideoItemData item = this.currentHolder.item;
            if (item != null && item.info != null)
              VideoFloatReport.reportFloatExpose(item.info);
          }
        }
        else
        {
          reportItemExposure(this.currentHolder.item.position);
        }
      }
    }
    onListIdle(false);
  }

  public void onPlayStarted()
  {
  }

  public void cancelTimer()
  {
    if (this.countDownTimer != null)
    {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
  }

  /**
   * One spring per row, created once and reused by doBindView, focusHolder and unfocusHolder.
   */
  protected Spring createHolderSpring(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return this.springSystem.a_2().a(SpringConfig.a(60.0, 18.0)).a(new ItemSpringListener(this, holder));
  }

  private void reportItemExposure(int position)
  {
    // Rows filed in adInfoMap, items not flagged as ads, report float, operation and click
    // exposure, plus the banner exposure when they have a banner and are not video ads. Otherwise
    // an sBrandUgcItems entry that is not a brand UGC ad reports and raises its exposure counter.
    // When there is a current item, its topic exposure is also reported.
    VideoRecommendInfo info = (VideoRecommendInfo) this.adInfoMap.get(position);
    if (info != null)
    {
      if (info.hasAdvBannerBelowVideo && !info.isVideoAdv())
        reportExposure(info, position);
      VideoFloatReport.reportFloatExpose(info);
      TTTReportManager.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(info), position, 0);
      ClickReport.reportIntsWithArgs(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + position, true, new String[] { "", info.mCellVideoInfo == null ? "" : info.mCellVideoInfo.videoId });
    }
    else
    {
      VideoRecommendInfo brandInfo = (VideoRecommendInfo) sBrandUgcItems.get(position);
      if (brandInfo != null && !brandInfo.isBrandUgcAdvFeeds())
      {
        VideoFloatReport.reportFloatExpose(brandInfo);
        reportExposureOperation(brandInfo, position);
        TTTReportManager.getInstance().report(5, 13, 6, System.currentTimeMillis(), null, BusinessFeedData.createBusinessFeedData(brandInfo), position, 0);
        brandInfo.mCellOperationInfo.hasReportExposure++;
        sBrandUgcItems.put(position, brandInfo);
        ClickReport.reportIntsWithArgs(Integer.valueOf("584").intValue(), Integer.valueOf("14").intValue(), "" + position, true, new String[] { "", brandInfo.mCellVideoInfo == null ? "" : brandInfo.mCellVideoInfo.videoId });
      }
    }
    if (this.currentHolder != null && this.currentHolder.item != null && this.currentHolder.item.info != null)
      VideoTopicReport.reportTopicExpose(BusinessFeedData.createBusinessFeedData(this.currentHolder.item.info));
  }

  private void reportExposureOperation(VideoRecommendInfo info, int position)
  {
    // The boolean after the duration argument tells whether this item has been reported before.
    if (info != null && info.mCellOperationInfo != null)
      QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, 0, 0, position, 0, 0, true, false, null, null, 0L, info.mCellOperationInfo.hasReportExposure > 0, false, null, false, BusinessFeedData.createBusinessFeedData(info));
  }

  public Spring getScrollSpring()
  {
    if (this.scrollSpring == null)
      this.scrollSpring = this.springSystem.a_2().a(SpringConfig.a(18.0, 18.0)).a(new ScrollSpringListener(this));
    return this.scrollSpring;
  }

  public void stopScrollSpring()
  {
    getScrollSpring().a_5();
  }

  protected BaseVideoManager.VideoPlayInfoListener createVideoPlayInfoListener(QzoneVideoRecommendListAdapter$Holder holder)
  {
    // The same callback class serves as the play listener here and as the jump-to-next listener
    // below.
    return new QzoneVideoRecommendListAdapter$VideoPlayInfoCallback(this, holder);
  }

  protected SeekBar.OnSeekBarChangeListener createSeekBarListener(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return new QzoneVideoRecommendListAdapter$VideoSeekBarChangeCallback(this, holder);
  }

  protected VideoExtendedAnimationView$OnJumpToNextVideoListener createJumpToNextListener(QzoneVideoRecommendListAdapter$Holder holder)
  {
    return new QzoneVideoRecommendListAdapter$VideoPlayInfoCallback(this, holder);
  }

  private static String getCurrentVideoId(QzoneVideoRecommendListAdapter adapter)
  {
    if (adapter != null && adapter.currentHolder != null)
    {
      QzoneVideoRecommendListAdapter$Holder holder = adapter.currentHolder;
      if (holder != null && holder.item != null && holder.item.info != null)
      {
        VideoRecommendInfo info = holder.item.info;
        // Returns the id only when the item also has comment info; otherwise null, which
        // openVideoWindow treats as an empty id.
        if (info != null && info.mCellCommentInfo != null && info.mCellVideoInfo != null && info.mCellVideoInfo.videoId != null)
          return info.mCellVideoInfo.videoId;
      }
    }
    return null;
  }

  /**
   * Collects the current item and the items at the next PRELOAD_COUNT - 1 positions, then hands
   * them to the preload utility.
   */
  public static void preloadTencentVideos(QzoneVideoRecommendListAdapter adapter)
  {
    if (adapter != null && adapter.currentHolder != null)
    {
      List list = new ArrayList<>();
      QzoneVideoRecommendListAdapter$VideoItemData item = adapter.currentHolder.item;
      if (item != null)
      {
        list.add(item.info);
        for (int i = 1; i < TencentVideoUtil.PRELOAD_COUNT; i++)
        {
          QzoneVideoRecommendListAdapter$VideoItemData data = adapter.getVideoItem(item.position + i);
          if (data != null)
            list.add(data.info);
        }
        if (list != null && list.size() > 0)
          TencentVideoUtil.getInstance().preloadVideos(list, TencentVideoUtil.PRELOAD_SCENE);
      }
    }
  }

  /**
   * context must be a BaseActivity; nothing is posted once it is finishing.
   */
  public void postIfActive(Runnable runnable)
  {
    if (this.context != null)
    {
      BaseActivity activity = (BaseActivity) this.context;
      if (activity != null && !activity.isFinishing())
        postDelayed(runnable, 0L);
    }
  }

  public void postDelayed(Runnable runnable, long delay)
  {
    if (runnable != null && this.mMainHandler != null)
      this.mMainHandler.postDelayed(runnable, delay);
  }

  public QzoneVideoRecommendVideoView prepareVideoView(QzoneVideoRecommendListAdapter$Holder holder)
  {
    QZLog.e("QzoneVideoRecommendListAdapter", 1, String.format("getVideoView() start"));
    QzoneVideoRecommendVideoView view;
    if (holder == null)
    {
      view = null;
    }
    else
    {
      if (holder != null)
      {
        // An existing view is detached together with its operation and tip containers and then
        // reset, so it can be added again; a holder without one gets a new view.
        if (holder.videoView != null && holder.videoContainer != null)
        {
          holder.videoContainer.removeView(holder.videoView);
          holder.videoContainer.removeView(holder.videoView.getOperationContainer());
          holder.videoContainer.removeView(holder.videoView.getTipFloatContainer());
          holder.videoView.resetView();
        }
        else
        {
          holder.videoView = new QzoneVideoRecommendVideoView(this.context);
        }
      }
      if (holder.videoContainer != null)
      {
        // Added at index 0, so later children draw over it, and centred in the container with
        // RelativeLayout rules 14 and 15.
        holder.videoContainer.addView(holder.videoView, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.videoView.getLayoutParams();
        layoutParams.addRule(14);
        layoutParams.addRule(15);
        holder.videoView.setLayoutParams(layoutParams);
      }
      view = holder.videoView;
    }
    return view;
  }

  public void loadPasterView(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (this.context != null && holder != null && holder.videoContainer != null)
    {
      // A paster is prepared only when the item allows one and the paster helper says this video
      // needs it. The holder is registered under the video id before the helper is asked, so
      // setPreloadPasterInfo can find it. In every other case the paster view is detached from the
      // container but kept on the holder.
      if (holder.item != null && holder.item.info != null && holder.item.info.mCellVideoInfo != null && holder.item.info.allowShowPaster())
      {
        String videoId = holder.item.info.mCellVideoInfo.videoId;
        String ugcKey = "";
        if (holder.item.info.mFeedCommInfo != null)
          ugcKey = holder.item.info.mFeedCommInfo.ugckey;
        if (PasterVideoAdvHelper.getInstance().needLoadPaster(videoId))
        {
          if (holder.pasterView != null)
            holder.videoContainer.removeView(holder.pasterView);
          else
            holder.pasterView = new FeedAutoVideoFullPaster(this.context);
          // Added at index 0 and then brought to the front, so it ends up above the video view.
          holder.videoContainer.addView(holder.pasterView, 0);
          holder.pasterView.bringToFront();
          if (this.helper != null)
          {
            this.preloadPasterMap.put(videoId, holder);
            this.helper.requestPasterInfo(videoId, ugcKey);
          }
        }
        else
        {
          holder.videoContainer.removeView(holder.pasterView);
        }
      }
      else
      {
        holder.videoContainer.removeView(holder.pasterView);
      }
    }
  }

  public void reportPasterVideo(QzoneVideoRecommendListAdapter$Holder holder, long playedTime, long videoTime, boolean isStart)
  {
    // Sent only when advSort allows kind 2 for this row.
    if (holder != null && this.helper != null && holder.item != null && holder.item.info != null && holder.item.info.mCellVideoInfo != null && holder.advSort != null && holder.advSort.canPlayType(2))
    {
      String videoId = holder.item.info.mCellVideoInfo.videoId;
      String ugcKey = holder.item.info.mFeedCommInfo != null ? holder.item.info.mFeedCommInfo.ugckey : "";
      this.helper.requestAdvInfo(videoId, ugcKey, holder, holder.item.position, playedTime, videoTime, isStart);
    }
  }

  public void showAdvFloat(Rect rect, QzoneVideoRecommendListAdapter$Holder holder, long start, long end, String title, String url, long duration)
  {
    if (holder != null && holder.item != null)
      this.helper.showAdvFloat(rect, holder, holder.item.position, start, end, title, url, duration);
  }

  /**
   * Afterwards pasterView is null, so isPasterAdvReady returns false and onListIdle queues the
   * video until loadPasterView runs again.
   */
  public void removePasterView(QzoneVideoRecommendListAdapter$Holder holder)
  {
    if (this.context != null && holder != null && holder.videoContainer != null && holder.pasterView != null)
    {
      holder.pasterView.stopVideo();
      holder.videoContainer.removeView(holder.pasterView);
      holder.pasterView = null;
      holder.pasterPlaying = false;
    }
  }

  public VideoYYTagControlView getYYTagView(QzoneVideoRecommendListAdapter$Holder holder)
  {
    VideoYYTagControlView view;
    if (holder == null)
    {
      view = null;
    }
    else
    {
      if (holder.tagView == null)
      {
        holder.tagView = new VideoYYTagControlView(this.context, this.helper, holder.tagContainer);
        holder.tagView.setAdapter(this);
      }
      view = holder.tagView;
    }
    return view;
  }

  /**
   * Inline, the container's screen bounds are measured and cached on the item. In full screen the
   * cached inline bounds are returned, so changeOrientation can size the way back to where the row
   * sat.
   */
  public Rect getCurrentRect()
  {
    Rect rect = new Rect();
    if (this.currentHolder != null && this.currentHolder.videoContainer != null)
    {
      if (!this.isFullScreen)
      {
        int[] location = new int[2];
        this.currentHolder.videoContainer.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int measuredWidth = this.currentHolder.videoContainer.getMeasuredWidth();
        int measuredHeight = this.currentHolder.videoContainer.getMeasuredHeight();
        rect.left = left;
        rect.right = rect.left + measuredWidth;
        rect.top = top;
        rect.bottom = rect.top + measuredHeight;
        this.currentHolder.item.cachedRect = rect;
      }
      else
      {
        rect = this.currentHolder.item.cachedRect;
      }
    }
    return rect;
  }

  /**
   * Ready means the item allows a paster, the paster helper reports it ready, the item holds
   * paster info, and enough of the paster file is cached.
   */
  public boolean isPasterAdvReady(QzoneVideoRecommendListAdapter$Holder holder)
  {
    boolean ready = false;
    if (holder != null && holder.item != null && holder.item.info != null && holder.pasterView != null && holder.item.info.mCellVideoInfo != null)
    {
      if (holder.item.info.allowShowPaster())
      {
        String videoId = holder.item.info.mCellVideoInfo.videoId;
        if (PasterVideoAdvHelper.getInstance().isPasterReady(videoId))
        {
          PasterVideoInfo pasterVideoInfo = holder.item.info.getPasterVideoInfo();
          if (pasterVideoInfo != null && isVideoCachedEnough(pasterVideoInfo.videourl, pasterVideoInfo.duration * 1000))
            ready = true;
        }
      }
    }
    else
    {
      QZLog.e("PasterVideo", "checkPasterVideoAdvState():data state wrong!");
    }
    return ready;
  }

  public boolean isVideoCachedEnough(String url, long durationMillis)
  {
    boolean enough = false;
    if (!TextUtils.isEmpty(url) && durationMillis >= 0L)
    {
      // The cached fraction times the duration must exceed 5000 ms. Example: a 15 s paster is
      // passed as 15000 ms; 40 percent cached gives 6000 and passes, while 30 percent gives 4500
      // and records a playback skip.
      if (QZoneVideoLoader.getInstance().getCachedRatio(url) * durationMillis > 5000.0)
        enough = true;
      else
        TcAdvVideoMonitor.getInstance().reportPlaySkip(getCurrentVideoId(this), AdMonitorEvent$SkipCause.PLAY_STUCK);
    }
    else
    {
      QZLog.e("PasterVideo", "isVideoCachedEnough():input data is invalid！");
    }
    return enough;
  }

  private boolean hasSmartBar()
  {
    boolean result;
    // False except for one manufacturer, where a hasSmartBar method on Build is called by
    // reflection. If that call fails, the device name decides, and only one name gives true.
    if (!Build.MANUFACTURER.equals("Meizu"))
    {
      result = false;
    }
    else
    {
      try
      {
        result = (Boolean) Class.forName("android.os.Build").getMethod("hasSmartBar").invoke(null);
      }
      catch (Exception e)
      {
        result = Build.DEVICE.equals("mx2") ? true : !Build.DEVICE.equals("mx") && !Build.DEVICE.equals("m9") ? false : false;
      }
    }
    return result;
  }

  /**
   * Matches one device model by name; changeOrientation does nothing on it, as on devices where
   * hasSmartBar is true.
   */
  private boolean isLenovoA788T()
  {
    return Build.MODEL.equals("Lenovo A788T");
  }

  // Orientation codes: 0 inline, 1 full screen portrait, 2 upside down, 3 and 4 the two landscape sides.
  public void changeOrientation(int newOrientation)
  {
    // Acts only while the current row is playing or full screen is already on, no rotation is
    // running, and the row's end card is absent or idle.
    if (this.currentHolder != null && this.currentHolder.videoContainer != null && this.currentHolder.videoView != null && (this.currentHolder.videoView.isPlaying() || this.isFullScreen) && !this.isRotating && !hasSmartBar() && !isLenovoA788T())
    {
      VideoExtendedAnimationView animationView = getAnimationView(this.currentHolder.videoView);
      if (animationView == null || animationView.isIdle())
      {
        resetAnimationParams();
        Rect rect = getCurrentRect();
        if (rect != null)
        {
          // Each case fills start values and deltas from the old orientation to the new one. Moves
          // into or out of 0 resize between the inline rect and the screen and shift by the rect's
          // top; moves between full-screen codes rotate. Example: 0 to 1 with a 1080 x 608 rect at
          // top 300 on a 1080 x 1920 screen gives start 1080 x 608, deltas 0 and 1312, translateY
          // 300. The way back gives start 1080 x 1920, deltas 0 and -1312, translateY -300.
          this.targetOrientation = newOrientation;
          switch (newOrientation)
          {
            case 0:
              if (this.orientation != 0)
              {
                if (this.orientation == 1)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.deltaWidth = rect.width() - this.screenWidth;
                  this.deltaHeight = rect.height() - this.screenHeight;
                  this.needTranslate = true;
                  this.translateY = 0 - rect.top;
                  break;
                }
                if (this.orientation == 2)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.deltaWidth = rect.width() - this.screenWidth;
                  this.deltaHeight = rect.height() - this.screenHeight;
                  this.needTranslate = true;
                  this.translateY = 0 - rect.top;
                  this.needRotate = true;
                  this.startRotation = -180;
                  this.deltaRotation = 180;
                  break;
                }
                if (this.orientation == 3)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.deltaWidth = rect.width() - this.screenWidth;
                  this.deltaHeight = rect.height() - this.screenHeight;
                  this.needTranslate = true;
                  this.translateY = 0 - rect.top;
                  this.needRotate = true;
                  this.startRotation = -90;
                  this.deltaRotation = 90;
                  break;
                }
                if (this.orientation == 4)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.deltaWidth = rect.width() - this.screenWidth;
                  this.deltaHeight = rect.height() - this.screenHeight;
                  this.needTranslate = true;
                  this.translateY = 0 - rect.top;
                  this.needRotate = true;
                  this.startRotation = 90;
                  this.deltaRotation = -90;
                }
              }
              break;
            case 1:
              if (this.orientation == 0)
              {
                this.needResize = true;
                this.startWidth = rect.width();
                this.startHeight = rect.height();
                this.deltaWidth = this.screenWidth - rect.width();
                this.deltaHeight = this.screenHeight - rect.height();
                this.needTranslate = true;
                this.translateY = rect.top;
                break;
              }
              if (this.orientation != 1)
              {
                if (this.orientation == 2)
                {
                  this.needRotate = true;
                  this.startRotation = -180;
                  this.deltaRotation = 180;
                  break;
                }
                if (this.orientation == 3)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.needRotate = true;
                  this.startRotation = -90;
                  this.deltaRotation = 90;
                  break;
                }
                if (this.orientation == 4)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.needRotate = true;
                  this.startRotation = 90;
                  this.deltaRotation = -90;
                }
              }
              break;
            case 2:
              if (this.orientation == 0)
              {
                this.needResize = true;
                this.startWidth = rect.width();
                this.startHeight = rect.height();
                this.deltaWidth = this.screenWidth - rect.width();
                this.deltaHeight = this.screenHeight - rect.height();
                this.needTranslate = true;
                this.translateY = rect.top;
                this.needRotate = true;
                this.startRotation = 180;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation == 1)
              {
                this.needRotate = true;
                this.startRotation = 180;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation != 2)
              {
                if (this.orientation == 3)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.needRotate = true;
                  this.startRotation = 90;
                  this.deltaRotation = 90;
                  break;
                }
                if (this.orientation == 4)
                {
                  this.needResize = true;
                  this.startWidth = this.screenWidth;
                  this.startHeight = this.screenHeight;
                  this.needRotate = true;
                  this.startRotation = -90;
                  this.deltaRotation = -90;
                }
              }
              break;
            case 3:
              if (this.orientation == 0)
              {
                this.needResize = true;
                this.startWidth = rect.width();
                this.startHeight = rect.height();
                this.deltaWidth = this.screenWidth - rect.width();
                this.deltaHeight = this.screenHeight - rect.height();
                this.needTranslate = true;
                this.translateY = rect.top;
                this.needRotate = true;
                this.startRotation = 90;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation == 1)
              {
                this.needResize = true;
                this.startWidth = this.screenWidth;
                this.startHeight = this.screenHeight;
                this.needRotate = true;
                this.startRotation = 90;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation == 2)
              {
                this.needResize = true;
                this.startWidth = this.screenWidth;
                this.startHeight = this.screenHeight;
                this.needRotate = true;
                this.startRotation = -90;
                this.deltaRotation = 180;
                break;
              }
              if (this.orientation != 3 && this.orientation == 4)
              {
                this.needRotate = true;
                this.startRotation = 180;
                this.deltaRotation = -90;
              }
              break;
            case 4:
              if (this.orientation == 0)
              {
                this.needResize = true;
                this.startWidth = rect.width();
                this.startHeight = rect.height();
                this.deltaWidth = this.screenWidth - rect.width();
                this.deltaHeight = this.screenHeight - rect.height();
                this.needTranslate = true;
                this.translateY = rect.top;
                this.needRotate = true;
                this.startRotation = -90;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation == 1)
              {
                this.needResize = true;
                this.startWidth = this.screenWidth;
                this.startHeight = this.screenHeight;
                this.needRotate = true;
                this.startRotation = -90;
                this.deltaRotation = 0;
                break;
              }
              if (this.orientation == 2)
              {
                this.needResize = true;
                this.startWidth = this.screenWidth;
                this.startHeight = this.screenHeight;
                this.needRotate = true;
                this.startRotation = 90;
                this.deltaRotation = -180;
                break;
              }
              if (this.orientation == 3)
              {
                this.needRotate = true;
                this.startRotation = -180;
                this.deltaRotation = 90;
                break;
              }
              if (this.orientation == 4)
              {
              }
              break;
            default:
              break;
          }
          // A request for the orientation already in place sets no flag, so nothing below runs.
          if (this.needResize || this.needTranslate || this.needRotate)
          {
            // Entering a full-screen code makes the video fill its parent; leaving relies on
            // restoreLayout further down instead.
            if (this.currentHolder.videoView != null && newOrientation != 0)
            {
              ViewGroup.LayoutParams layoutParams = this.currentHolder.videoView.getLayoutParams();
              layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
              layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
              this.currentHolder.videoView.setLayoutParams(layoutParams);
            }
            this.isRotating = true;
            this.orientation = this.targetOrientation;
            if (this.orientation != 0)
            {
              this.isFullScreen = true;
              // playingHolder is pinned only once per full-screen session, and fullScreenPosition
              // starts from the entry position when it is still 0.
              if (this.currentHolder != null && this.currentHolder.item != null && this.playingHolder == null)
              {
                this.playingHolder = this.currentHolder;
                this.fullScreenStartPosition = this.currentHolder.item.position;
                if (this.fullScreenPosition == 0)
                  this.fullScreenPosition = this.fullScreenStartPosition;
              }
              if (this.helper != null)
                this.helper.onEnterFullScreen();
              reportClick("6");
              if (this.currentHolder != null)
              {
                if (this.currentHolder.videoView != null)
                {
                  // Code 1 turns on the view's full-screen mode and re-attaches the operation
                  // helper; the other codes turn that mode off.
                  if (this.orientation == 1)
                  {
                    this.currentHolder.videoView.setFullScreenMode(true);
                    updateSurfaceOperation();
                    LpReportInfo_dc00321.report(27, 1, 1);
                  }
                  else
                  {
                    this.currentHolder.videoView.setFullScreenMode(false);
                  }
                }
                postIfActive(new ExposureCheckTask(this));
              }
            }
            else
            {
              this.isFullScreen = false;
              if (this.playingHolder != null && this.playingHolder.videoView != null)
                this.playingHolder.videoView.clearAnimation();
              this.playingHolder = null;
              if (this.helper != null)
                this.helper.onExitFullScreen();
              if (this.currentHolder.videoView != null)
              {
                this.currentHolder.videoView.restoreLayout();
                this.currentHolder.videoView.setFullScreenMode(false);
                // When other videos were played in full screen, the row's view still holds the
                // last of them. So it is stopped, given its own item's play info and operation
                // helper again, and started through the manager.
                if (this.fullScreenStartPosition != this.fullScreenPosition)
                {
                  QzoneVideoRecommendListAdapter$VideoItemData item = this.currentHolder.item;
                  if (item != null && item.info != null)
                  {
                    VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(item.info);
                    if (playInfo != null)
                    {
                      this.currentHolder.videoView.stopVideo();
                      if (this.currentHolder.operationControl == null)
                        this.currentHolder.operationControl = createDataOperationControl();
                      this.currentHolder.videoView.setVideoDataOpertaionHelper(item, this.currentHolder.operationControl);
                      this.currentHolder.videoView.setVideoPlayInfo(playInfo);
                      BaseVideoManager.getInstance().startPlay(this.currentHolder.videoView);
                    }
                  }
                  hideAnimationViews();
                  if (item != null)
                    bindExtendedAnimationView(this.currentHolder, item.info, this.fullScreenPosition);
                }
              }
              // Positions return to 0 so the next session starts afresh, and releaseHolderOfFirst
              // redraws the visible rows' texts and buttons.
              this.fullScreenStartPosition = 0;
              this.fullScreenPosition = 0;
              reportClick("7");
              releaseHolderOfFirst();
            }
            // The title bar is hidden while in full screen and shown again after it.
            if (this.helper != null)
              this.helper.setTitleBarVisible(!this.isFullScreen);
            getSecondarySpring().a(0.0);
            getSecondarySpring().b(1.0);
            if (this.orientation != 3 && this.orientation != 4)
              this.isLandscape = false;
            else
              this.isLandscape = true;
          }
        }
      }
    }
  }

  /**
   * Clears the previous transition's flags and values before changeOrientation computes new ones.
   */
  public void resetAnimationParams()
  {
    this.translateX = 0;
    this.needRotate = false;
    this.needTranslate = false;
    this.needResize = false;
    this.startRotation = 0;
    this.deltaRotation = 0;
    this.startWidth = 0;
    this.deltaHeight = 0;
    this.deltaWidth = 0;
    this.deltaHeight = 0;
    this.translateY = 0;
  }

  public VideoExtendedAnimationView getAnimationView(FeedAutoVideoFull videoView)
  {
    return videoView != null ? videoView.getExtendedAnimationView() : null;
  }

  protected Spring getSecondarySpring()
  {
    if (this.secondarySpring == null)
      this.secondarySpring = this.springSystem.a_2().a(SpringConfig.a(70.0, 20.0)).a(new VideoRecommendSpringListener(this));
    return this.secondarySpring;
  }

  // Moves a rotated view back so that its rotated bounds line up with the screen edges.
  private void alignRotatedView(View view)
  {
    if (view != null)
    {
      int[] location = new int[2];
      // Translations are cleared first, so the measured location is the untranslated one.
      ViewUtils.setTranslationX(view, 0.0F);
      ViewUtils.setTranslationY(view, 0.0F);
      view.getLocationOnScreen(location);
      int left = location[0];
      int top = location[1];
      int right = view.getMeasuredWidth() + left;
      int bottom = view.getMeasuredHeight() + top;
      // Orientation 3 shifts the view so that its screen origin lands at x = screenWidth, y = 0;
      // orientation 4 so that it lands at x = 0, y = screenHeight. Example: code 3 with the origin
      // at 400, 120 on a 1080-wide screen gives translations 680 and -120. Other codes leave no
      // translation.
      if (this.orientation == 3)
      {
        int width = this.screenWidth;
        if (left != width)
          ViewUtils.setTranslationX(view, width - left);
        if (top != 0)
          ViewUtils.setTranslationY(view, 0 - top);
      }
      else if (this.orientation == 4)
      {
        int height = this.screenHeight;
        if (left != 0)
          ViewUtils.setTranslationX(view, 0 - left);
        if (top != height)
          ViewUtils.setTranslationY(view, height - top);
      }
    }
  }

  public VideoControllerView$OnControllerEventListener createControllerListener()
  {
    return new VideoControllerListener(this);
  }

  public VideoDataOperationHelperFull$VideoDataOperationControl createDataOperationControl()
  {
    return new VideoDataOperationCallback(this);
  }

  public FeedAutoVideoFullPaster$OnPasterVideoEventListener createPasterListener()
  {
    return new PasterVideoEventListener(this);
  }

  // Switches the full screen player to the next or previous video, skipping micro video ads.
  private void switchFullScreenVideo(boolean next)
  {
    // The loop skips micro video ads in both directions. Moving back stops at 1, the first video;
    // moving on stops at getCount() - 2, the last video.
    QzoneVideoRecommendListAdapter$VideoItemData data;
    do
    {
      if (next)
      {
        // The last video sits at getCount() - 2, just before the footer.
        if (this.fullScreenPosition >= getCount() - 2)
        {
          if (this.helper != null)
            this.helper.onNoMoreNext();
          return;
        }
        this.fullScreenPosition++;
        data = getVideoItem(this.fullScreenPosition);
      }
      else
      {
        if (this.fullScreenPosition <= 1)
        {
          if (this.helper != null)
            this.helper.onNoMorePrevious();
          return;
        }
        this.fullScreenPosition--;
        data = getVideoItem(this.fullScreenPosition);
      }
    }
    while (data != null && data.info != null && data.info.mCellVideoInfo != null && data.info.mCellVideoInfo.isAdvMicroVideo());
    // Only the playing row's view changes. Where supported, the view fades out while sliding; the
    // fade-out listener receives the fade-in, and the fade-in listener receives the new data and
    // play info. Older systems stop the view and start the new video at once. The end card is
    // rebuilt for the new position on the current row.
    if (data != null)
    {
      VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(data.info);
      if (playInfo != null && this.playingHolder != null && this.playingHolder.videoView != null)
      {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
          Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
          fadeOut.setDuration(200L);
          Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
          fadeIn.setDuration(200L);
          fadeIn.setAnimationListener(new AdapterPlayAnimationListener(this, data, playInfo));
          fadeOut.setAnimationListener(new ReplayAnimationListener(this, fadeIn));
          AnimationSet set = new AnimationSet(true);
          set.addAnimation(fadeOut);
          Animation slide = createSlideAnimation(next);
          if (slide != null)
            set.addAnimation(slide);
          this.playingHolder.videoView.startAnimation(set);
        }
        else
        {
          this.playingHolder.videoView.stopVideo();
          this.playingHolder.videoView.setVideoPlayInfo(playInfo);
          BaseVideoManager.getInstance().startPlay(this.playingHolder.videoView);
        }
        LpReportInfo_dc00321.report(27, 1, 1);
        bindExtendedAnimationView(this.currentHolder, data.info, this.fullScreenPosition);
      }
    }
    // Reaching the last video asks the helper for more, so a later switch has a video to go to.
    if (this.fullScreenPosition >= getCount() - 2 && this.helper != null)
      this.helper.loadMore();
  }

  private Animation createSlideAnimation(boolean next)
  {
    int sign = -1;
    int positive;
    int vertical;
    // Picks the slide axis and sign for each full-screen code; code 0 has no slide.
    // TranslateAnimation type 1 is relative to the view's own size and type 0 is absolute pixels,
    // so landscape codes slide by half the view's width and portrait codes by half of
    // screenHeight. Example: code 1 with next gives 1 * -1 * 0.5 * 1920 = -960, upward.
    switch (this.orientation)
    {
      case 1:
        positive = 0;
        vertical = 1;
        break;
      case 2:
        positive = 1;
        vertical = 1;
        break;
      case 3:
        positive = 1;
        vertical = 0;
        break;
      case 4:
        positive = 0;
        vertical = 0;
        break;
      default:
        return null;
    }
    Animation animation;
    if (vertical == 0)
      animation = new TranslateAnimation(1, 0.0F, 1, (next ? 1 : sign) * (positive != 0 ? 1 : -1) * 0.5F, 1, 0.0F, 1, 0.0F);
    else
      animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 0, (next ? 1 : sign) * (positive != 0 ? 1 : -1) * 0.5F * this.screenHeight);
    animation.setDuration(200L);
    // fillAfter keeps the view at the slide's end position until the next animation replaces it.
    animation.setFillAfter(true);
    return animation;
  }

  private void switchBackSurface()
  {
    if (this.currentHolder != null && this.currentHolder.videoView != null)
    {
      if (this.currentHolder.videoView != null)
        this.currentHolder.videoView.setActivityWillDestroy(true);
      // The surface is restored and playback resumed only for the first video, and only when the
      // hand-over result asks for it. The activity-destroy flag is set on the view in any case.
      if (isSurfaceSaved() && this.surfaceChangeResult != null && this.surfaceChangeResult.needSwitchBack)
      {
        if (this.currentHolder.item.position == 1)
        {
          PlayerUtils.log(4, "surfacelog", "switchBackSurface start");
          BaseVideoManagerUtils.restoreSurface();
          BaseVideoManager.getInstance().resumeCurrentPlayingVideo();
        }
        PlayerUtils.log(4, "surfacelog", "switchBackSurface end");
      }
    }
  }

  public void onActivityDestroy()
  {
    switchBackSurface();
  }

  public void openVideoWindow(String key, boolean flag, Map params)
  {
    if (this.currentHolder != null && this.currentHolder.videoView != null && this.currentHolder.item != null)
    {
      // Any saved surface is cleared before the window is opened.
      BaseVideoManagerUtils.clearSurface();
      int[] location = new int[2];
      this.currentHolder.videoView.getLocationOnScreen(location);
      // With the end card showing, the window starts at the next video, or at the current one when
      // the next row is the footer, and is sized from that item's cover. That item must have video
      // and cover info.
      if (isExtendedShowing(this.currentHolder) && this.currentHolder.videoView.getExtendedAnimationView().getVisibility() == View.VISIBLE)
      {
        int position;
        if (this.currentHolder.item.position + 1 >= this.itemList.size() - 1)
          position = this.currentHolder.item.position;
        else
          position = this.currentHolder.item.position + 1;
        QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(position);
        if (data != null)
        {
          int width = data.info.mCellVideoInfo.coverUrl.width;
          int height = data.info.mCellVideoInfo.coverUrl.height;
          this.currentHolder.videoView.stopVideo();
          QzoneVideoWindowPlayManager.showWindow(this.itemList, position, key, params, flag, location[0], location[1], width, height);
        }
      }
      else
      {
        // In play state 3, the current view is saved as the surface to hand over and flagged as
        // switching to a window. The window then opens at this row with the view's own size.
        if (this.currentHolder.videoView.getPlayState() == 3)
        {
          BaseVideoManagerUtils.ChangeSurfaceHolder surfaceHolder = new BaseVideoManagerUtils.ChangeSurfaceHolder();
          surfaceHolder.videoView = this.currentHolder.videoView;
          BaseVideoManagerUtils.saveSurface(surfaceHolder);
          this.currentHolder.videoView.setActivityWillDestroy(true);
          this.currentHolder.videoView.setWillSwitchToWindow(true);
        }
        QzoneVideoWindowPlayManager.showWindow(this.itemList, this.currentHolder.item.position, key, params, flag, location[0], location[1], this.currentHolder.videoView.getWidth(), this.currentHolder.videoView.getHeight());
      }
      // A paster on screen is reported to the monitor as a failed skip; otherwise the window event
      // is reported.
      if (isPasterPlaying(this.currentHolder))
      {
        String videoId = getCurrentVideoId(this);
        if (!TextUtils.isEmpty(videoId))
          TcAdvVideoMonitor.getInstance().reportPlaySkip(videoId, AdMonitorEvent$SkipCause.PLAY_FAILED);
      }
      else
      {
        QzoneVideoWindowPlayManager.reportEvent(10, 1, 1, QzoneVideoWindowPlayManager.buildReport(this.currentHolder.item.getVideoId()));
      }
    }
  }

  public void notifyTopicFeedChanged(TopicFeedData data, boolean notify)
  {
    if (this.currentHolder != null && this.currentHolder.videoView != null && this.helper != null)
      BaseVideoManager.getInstance().stopPlay(this.currentHolder.videoView);
    int tagId = data.tagId;
    int liked = this.likedInFloat ? 1 : 0;
    int likeNum = data.likeNum;
    int commentNum = data.commentNum;
    // The float flags correct the posted count. After a like, likeType 1 keeps likeNum and
    // anything else adds 1. After an unlike, likeType 0 keeps it and anything else subtracts 1.
    // Example: 20 likes, liked in the float, likeType 0 posts 21. data must not be null.
    if (this.unlikedInFloat || this.likedInFloat)
      likeNum = this.likedInFloat ? data.likeType == 1 ? data.likeNum : data.likeNum + 1 : data.likeType == 0 ? data.likeNum : data.likeNum - 1;
    if (notify)
      EventCenter.getInstance().post(new EventSource("video_float"), 1, new Object[] { Integer.valueOf(tagId), Integer.valueOf(liked), Integer.valueOf(likeNum), Integer.valueOf(commentNum) });
  }

  public void stopCurrentVideo()
  {
    if (this.currentHolder != null && this.currentHolder.videoView != null && this.helper != null)
      BaseVideoManager.getInstance().stopPlay(this.currentHolder.videoView);
  }

  /**
   * Pair of the first video's id and the manager's play position for it; null when the list is
   * empty or the first row lacks video info.
   */
  public Pair getFirstVideoProgress()
  {
    Pair pair = null;
    if (getCount() >= 2)
    {
      QzoneVideoRecommendListAdapter$VideoItemData data = getVideoItem(1);
      if (data != null && data.info != null && data.info.mCellVideoInfo != null)
        pair = new Pair<>(data.info.mCellVideoInfo.videoId, BaseVideoManager.getInstance().getPlayPosition(data.info.mCellVideoInfo.videoId));
    }
    return pair;
  }

  public void reportClick(String subType)
  {
    // Reports the sub type with 1 for original items and 2 otherwise; nothing is sent without a
    // current item.
    if (this.currentHolder != null && this.currentHolder.item != null && this.currentHolder.item.info != null)
      ClickReport.reportStringsFlag("584", subType, this.currentHolder.item.info.mIsOriginal ? "1" : "2", true);
  }

  public void dispatchTouchToBar(MotionEvent event)
  {
    // Only move events inside the seek bar's rotated bounds reach the bar, and the operation
    // container is then shown fully opaque.
    if (this.currentHolder != null && this.currentHolder.videoView != null && this.currentHolder.videoView.getRotationSeekBar() != null && isTouchInBar(event))
    {
      this.currentHolder.videoView.getRotationSeekBar().dispatchTouchEvent(event);
      this.currentHolder.videoView.getOperationContainer().setVisibility(View.VISIBLE);
      ViewUtils.setAlpha(this.currentHolder.videoView.getOperationContainer(), 1.0F);
    }
  }

  private boolean isTouchInBar(MotionEvent event)
  {
    // Only ACTION_MOVE events are considered.
    if (event == null || event.getAction() != MotionEvent.ACTION_MOVE)
      return false;
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();
    if (this.currentHolder == null || this.currentHolder.videoView == null)
      return false;
    RotationSeekBar bar = this.currentHolder.videoView.getRotationSeekBar();
    if (bar == null)
      return false;
    int[] location = new int[2];
    Rect rect = new Rect();
    bar.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int measuredHeight = bar.getMeasuredHeight();
    int measuredWidth = bar.getMeasuredWidth();
    // getLocationOnScreen gives where the view's own origin corner lands after rotation, so the
    // hit box is built from that corner. At code 2 the box extends left by the width and up by the
    // height; at 3, left by the height and down by the width; at 4, right by the height and up by
    // the width. Example at code 3: corner 1000, 200 with a 600 x 40 bar gives x 960 to 1000, y
    // 200 to 800.
    switch (this.orientation)
    {
      case 2:
        rect.left = left - measuredWidth;
        rect.top = top - measuredHeight;
        rect.right = left;
        rect.bottom = top;
        break;
      case 3:
        rect.left = left - measuredHeight;
        rect.top = top;
        rect.right = left;
        rect.bottom = measuredWidth + rect.top;
        break;
      case 4:
        rect.left = left;
        rect.top = top - measuredWidth;
        rect.right = left + measuredHeight;
        rect.bottom = top;
        break;
      default:
        rect.left = left;
        rect.top = top;
        rect.right = measuredWidth + rect.left;
        rect.bottom = rect.top + measuredHeight;
        break;
    }
    return rect.contains(x, y);
  }

  private boolean isTouchInSurface(MotionEvent event)
  {
    if (event == null)
      return false;
    int x = (int) event.getRawX();
    int y = (int) event.getRawY();
    if (this.currentHolder == null || this.currentHolder.videoView == null)
      return false;
    View touchView = this.currentHolder.videoView.touchView;
    // The touch view must also be enabled; the hit box is built exactly as in isTouchInBar.
    if (touchView == null || !this.currentHolder.videoView.isTouchViewEnabled())
      return false;
    int[] location = new int[2];
    Rect rect = new Rect();
    touchView.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int measuredHeight = touchView.getMeasuredHeight();
    int measuredWidth = touchView.getMeasuredWidth();
    switch (this.orientation)
    {
      case 2:
        rect.left = left - measuredWidth;
        rect.top = top - measuredHeight;
        rect.right = left;
        rect.bottom = top;
        break;
      case 3:
        rect.left = left - measuredHeight;
        rect.top = top;
        rect.right = left;
        rect.bottom = measuredWidth + rect.top;
        break;
      case 4:
        rect.left = left;
        rect.top = top - measuredWidth;
        rect.right = left + measuredHeight;
        rect.bottom = top;
        break;
      default:
        rect.left = left;
        rect.top = top;
        rect.right = measuredWidth + rect.left;
        rect.bottom = rect.top + measuredHeight;
        break;
    }
    if (rect.contains(x, y))
    {
      // On a hit the event is shifted by the origin corner's screen position, which changes the
      // event itself; dispatchTouchToVideo passes a copy for this reason.
      event.offsetLocation(-left, -top);
      return true;
    }
    return false;
  }

  /**
   * Reports the click area through the helper, then tells it an item was clicked.
   */
  public void onInteractionReport(VideoRecommendInfo info, int clickArea)
  {
    this.helper.reportExposure(info, clickArea);
    this.helper.onItemClicked();
  }

  public static void reportTopic(VideoRecommendInfo info, int actionType, int position, long duration)
  {
    // The info needs mCellOperationInfo. The duration carries the milliseconds measured in
    // onScrollSwitch or removeItemByPosition.
    QZoneWriteOperationService.getInstance().reportAdv(info.mCellOperationInfo.cookie, actionType, 0, position, 0, 0, false, false, null, null, duration, false, false, null, false, BusinessFeedData.createBusinessFeedData(info));
  }

  public static void reportPasterOperation(VideoRecommendInfo info, int actionType, int position)
  {
    // Uses the paster info's cookie when present, otherwise null.
    Map cookie = info.getPasterVideoInfo() != null ? info.getPasterVideoInfo().cookie : null;
    QZoneWriteOperationService.getInstance().reportAdv(cookie, actionType, 0, position, 0, 0, false, false, null, null, 0L, false, false, null, false, BusinessFeedData.createBusinessFeedData(info));
  }

  public boolean isVisibleAndFullScreen()
  {
    return this.isVisibleToUser && this.isFullScreen;
  }

  private Handler getHostHandler()
  {
    // context must be a BaseActivity.
    return ((BaseActivity) this.context).getHandler();
  }

  private boolean hasBrandFeedsAttr(int feedsAttr)
  {
    // 0x4000000 is bit 26, below the sign bit, so > 0 is the same as a nonzero test. Example:
    // feedsAttr 0x4000001 qualifies and 0x1 does not.
    return (0x4000000 & feedsAttr) > 0;
  }
}
