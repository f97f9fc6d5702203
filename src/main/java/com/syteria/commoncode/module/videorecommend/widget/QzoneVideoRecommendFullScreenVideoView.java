/*
 * Full-screen player view for recommended videos built on FeedAutoVideoFull, adding a custom
 * controller, an info panel with description, upload time and counts, an optional tag label and a
 * comment panel inside operationContainer. initViews wires the top bar and calls initInfoViews to
 * inflate the panel and create the comment controller. setVideoDataOpertaionHelper binds a feed
 * item and refreshes the labels, setVideoPlayInfo rebinds for each video, and onPlayStart attaches
 * the comment view and shows the controls. Helper listener and Runnable classes read and write the
 * boolean visibility fields through the static accessors. onClick routes taps by view id to
 * dataHelper and sends report events.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.video.TipFloatContainer;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ReportHelper;
import unnamed.ControllerClickListener;
import unnamed.TagClickListener;
import unnamed.ShowOnAnimationListener;
import unnamed.ViewHideAnimationListener;
import unnamed.SecondaryViewHideAnimationListener;
import unnamed.ShowAfterAnimationListener;
import unnamed.PlayPauseButtonListener;
import unnamed.PlayToggleClickListener;
import unnamed.GestureTouchListener;
import unnamed.ViewRefreshListener;
import unnamed.VideoPlayListener;
import unnamed.DrawableLoadListener;
import unnamed.VideoFeedItem;
import unnamed.VideoDataOperationHelper;
import unnamed.VideoOperationCallback;
import unnamed.CommentPanelController;
import com.tencent.component.media.image.ImageLoader;
import com.syteria.util.ViewUtils;
import unnamed.PlayerLogUtil;

public class QzoneVideoRecommendFullScreenVideoView
  extends FeedAutoVideoFull
  implements View.OnClickListener
{
  private static final String REPORT_TAG = "qzone_for_report";
  /**
   * Duration in milliseconds, as TranslateAnimation.setDuration takes it, shared by all four bar
   * animations. Changing it only affects animations that have not been built yet.
   */
  private int animationDuration = 300;
  private Button actionButton;
  /**
   * The four bar animations are created lazily by toggleBars and then reused, so each keeps the
   * travel distance taken from its bar's height when it was first built.
   */
  private TranslateAnimation topHideAnimation;
  private TranslateAnimation topShowAnimation;
  private TranslateAnimation infoHideAnimation;
  private TranslateAnimation infoShowAnimation;
  /**
   * Created once by initCommentController and released in onRecycled. Its view becomes commentView
   * and its list becomes listView.
   */
  public CommentPanelController commentController;
  private YYTag tag;
  protected View commentView;
  protected QZonePullToRefreshListView listView;
  private View topBar;
  private ImageView fullScreenButton;
  private ImageView moreButton;
  /**
   * Package-private so the $6 Runnable can set its visibility directly.
   */
  RelativeLayout controllerContainer;
  /**
   * Hides the field of the same name in FeedAutoVideoFull. The base controller is reached through
   * super.controllerView or a cast, as getVideoController does.
   */
  public QzoneVideoRecommendFullScreenControllerView controllerView;
  private View infoBar;
  private CellTextView subtitleView;
  private CellTextView descriptionView;
  private TextView uploadTimeView;
  private TextView shareCountView;
  private TextView praiseCountView;
  private ImageView praiseIcon;
  private ImageView commentIcon;
  private TextView commentCountView;
  private TextView playCountView;
  private ImageView shareIcon;
  private ImageView extraIcon;
  private View panel;
  /**
   * Set once the comment view has been added to operationContainer, so that attachCommentView never adds
   * it twice. detachCommentView clears it.
   */
  boolean commentAttached;
  private VideoDataOperationHelper dataHelper;
  /**
   * Flipped at the start of each toggleBars call, so true means the hide animations were the last
   * ones started.
   */
  private boolean barsHidden = false;
  /**
   * Set while the overlay's controller container is down.
   */
  private boolean controlsHidden = false;
  private boolean commentExpanded = false;
  private boolean infoVisible = false;
  /**
   * Limits reportExpose to one call per tag shown through showTag, which resets this flag.
   */
  private boolean tagLoaded = false;
  /**
   * Package-private so the $6 Runnable can read it. updateControlsVisibility swaps it against
   * controllerContainer.
   */
  View descPanel;
  /**
   * Null until the first tag arrives, and set back to null when a new video has no tag, so the
   * code here and in the Runnables checks it before use.
   */
  private TextView tagView;
  
  // Static accessors used by the helper listener classes.
  public static View getPanel(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.panel;
  }
  
  public static TextView getTagView(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.tagView;
  }
  
  /**
   * The cast selects the controllerView field declared in FeedAutoVideoFull, not the one that
   * hides it in this class.
   */
  public static FeedAutoVideoControllerView getVideoController(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return ((FeedAutoVideoFull) paramView).controllerView;
  }
  
  public static VideoDataOperationHelper getDataHelper(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.dataHelper;
  }
  
  public static FeedAutoVideoFull$MediaPlayerControl getMediaPlayer(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.mediaControl;
  }
  
  public static void onCommentCountChanged(QzoneVideoRecommendFullScreenVideoView paramView, int paramInt)
  {
    paramView.updateCommentCount(paramInt);
  }
  
  public static void handleTouchEvent(QzoneVideoRecommendFullScreenVideoView paramView, MotionEvent paramMotionEvent)
  {
    paramView.recordTouchDown(paramMotionEvent);
  }
  
  public static void setTagVisible(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.updateTagVisibility(paramBoolean);
  }
  
  public static boolean tryCloseCommentPanel(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.closeCommentPanel();
  }
  
  public static boolean isTouchInCommentView(QzoneVideoRecommendFullScreenVideoView paramView, MotionEvent paramMotionEvent)
  {
    return paramView.hitTestCommentView(paramMotionEvent);
  }
  
  /**
   * Returns the value it stores so a caller can set the flag inside an expression. The other
   * static setters here follow the same pattern.
   */
  public static boolean setPauseRequested(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.pauseRequested = paramBoolean;
    return paramBoolean;
  }
  
  /**
   * Same effect as markControlsHidden.
   */
  public static boolean setControlsHidden(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.controlsHidden = paramBoolean;
    return paramBoolean;
  }
  
  public static FeedAutoVideoControllerView getAutoVideoController(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return ((FeedAutoVideoFull) paramView).controllerView;
  }
  
  public static FeedAutoVideoFull$MediaPlayerControl getPlayer(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.mediaControl;
  }
  
  public static void setControlsVisible(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.updateControlsVisibility(paramBoolean);
  }
  
  public static boolean isToggleAllowed(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.canFullscreen();
  }
  
  public static boolean handleInterceptTouch(QzoneVideoRecommendFullScreenVideoView paramView, MotionEvent paramMotionEvent)
  {
    return paramView.dispatchSwipe(paramMotionEvent);
  }
  
  /**
   * Writes mediaControl.userPaused, exactly as markTouchConsumed does.
   */
  public static boolean setTouchConsumed(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.mediaControl.userPaused = paramBoolean;
    return paramBoolean;
  }
  
  public static View getInfoBar(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.infoBar;
  }
  
  public static FeedAutoVideoFull$MediaPlayerControl getVideoPlayer(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.mediaControl;
  }
  
  public static boolean isCommentExpanded(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.commentExpanded;
  }
  
  public static boolean markTouchConsumed(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.mediaControl.userPaused = paramBoolean;
    return paramBoolean;
  }
  
  public static View getTopBar(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.topBar;
  }
  
  public static FeedAutoVideoFull$MediaPlayerControl getCurrentPlayer(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.mediaControl;
  }
  
  public static boolean isInfoVisible(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.infoVisible;
  }
  
  public static boolean setCommentExpanded(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.commentExpanded = paramBoolean;
    return paramBoolean;
  }
  
  public static boolean isBarsHidden(QzoneVideoRecommendFullScreenVideoView paramView)
  {
    return paramView.barsHidden;
  }
  
  public static boolean setBarsHidden(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.barsHidden = paramBoolean;
    return paramBoolean;
  }
  
  /**
   * Set once the activity holding the view is being destroyed.
   */
  public boolean isClosing()
  {
    return activityDestroying;
  }
  
  public static boolean markControlsHidden(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.controlsHidden = paramBoolean;
    return paramBoolean;
  }
  
  public static boolean setInfoVisible(QzoneVideoRecommendFullScreenVideoView paramView, boolean paramBoolean)
  {
    paramView.infoVisible = paramBoolean;
    return paramBoolean;
  }
  
  /**
   * Reuses one helper across calls but wraps each video in a fresh VideoFeedItem. bind must come
   * first because every refresh below reads through dataHelper.
   */
  public void setVideoDataOpertaionHelper(VideoRecommendInfo paramVideoRecommendInfo, int paramInt, VideoOperationCallback paramVideoOperationCallback)
  {
    if (dataHelper == null) {
      dataHelper = new VideoDataOperationHelper();
    }
    VideoFeedItem localVideoFeedItem = new VideoFeedItem();
    localVideoFeedItem.videoInfo = paramVideoRecommendInfo;
    localVideoFeedItem.index = paramInt;
    dataHelper.bind(localVideoFeedItem, paramVideoOperationCallback);
    // An empty summary hides the description panel. A non-empty one shows the panel while the
    // controls are hidden, as updateControlsVisibility does, and fills the text only if
    // descriptionView already exists.
    if (!TextUtils.isEmpty(dataHelper.getSummary()))
    {
      if (descriptionView != null) {
        descPanel.setVisibility(controlsHidden ? View.VISIBLE : View.GONE);
        descriptionView.setRichText(dataHelper.getSummary());
      }
    }
    else {
      descPanel.setVisibility(View.GONE);
    }
    refreshPraiseIcon();
    refreshPraiseCount();
    refreshCommentCount();
    refreshForwardCount();
    refreshUploadTime();
    // Kept last because, for a muted item whose user uin is 0, it replaces the praise image
    // refreshPraiseIcon just set and disables the actions. If it ran earlier, that image would be
    // overwritten.
    updateActionStates(localVideoFeedItem);
  }
  
  /**
   * Null until setVideoDataOpertaionHelper has created the helper.
   */
  public VideoFeedItem getVideoDataInfo()
  {
    if (dataHelper != null) {
      return dataHelper.getData();
    }
    return null;
  }
  
  /**
   * Two independent checks run in order, and when both apply the user-info block decides the final
   * enabled state of praiseIcon and shareCountView. For example, an item with the appid tested
   * below that is not muted and has user info is first disabled and then re-enabled.
   */
  private void updateActionStates(VideoFeedItem paramVideoFeedItem)
  {
    if (paramVideoFeedItem != null)
    {
      if ((paramVideoFeedItem.videoInfo != null) && (paramVideoFeedItem.videoInfo.mFeedCommInfo != null)) {
        if (paramVideoFeedItem.videoInfo.mFeedCommInfo.appid == 7035)
        {
          praiseIcon.setEnabled(false);
          shareCountView.setEnabled(false);
          shareCountView.setTextColor(getResources().getColor(2131558816));
        }
        else
        {
          praiseIcon.setEnabled(true);
          shareCountView.setEnabled(true);
          shareCountView.setTextColor(getResources().getColor(2131558815));
        }
      }
      if ((paramVideoFeedItem.videoInfo != null) && (paramVideoFeedItem.videoInfo.mCellUserInfo != null)) {
        // Only a muted item whose user uin is 0 locks praise, share, comment and the share count.
        // Otherwise refreshPraiseIcon restores the liked or unliked image.
        if ((paramVideoFeedItem.isMuted) && (paramVideoFeedItem.videoInfo.mCellUserInfo.getUser().uin == 0L))
        {
          praiseIcon.setEnabled(false);
          praiseIcon.setImageResource(2130840946);
          shareCountView.setEnabled(false);
          commentIcon.setEnabled(false);
          shareIcon.setEnabled(false);
          shareCountView.setTextColor(getResources().getColor(2131558816));
        }
        else
        {
          praiseIcon.setEnabled(true);
          refreshPraiseIcon();
          shareCountView.setEnabled(true);
          commentIcon.setEnabled(true);
          shareIcon.setEnabled(true);
          shareCountView.setTextColor(getResources().getColor(2131558815));
        }
      }
    }
  }
  
  public boolean isVideoActive()
  {
    return (mediaControl.isPlaying()) || (getState() == 2);
  }
  
  public QzoneVideoRecommendFullScreenVideoView(Context paramContext)
  {
    super(paramContext);
  }
  
  public QzoneVideoRecommendFullScreenVideoView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public QzoneVideoRecommendFullScreenVideoView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  /**
   * super.initViews must run first because operationContainer, cover, controlBar and playButton
   * are inherited from the base class. controllerView is created before initInfoViews because that
   * method places it into controllerContainer only when it already exists.
   */
  @Override
  public void initViews()
  {
    super.initViews();
    // Stretches the tip container to full width with content height.
    Object localObject = getTipContainer();
    if (localObject != null) {
      ((TipFloatContainer)localObject).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // The top bar and its three buttons are looked up inside operationContainer, and each button
    // routes taps to onClick.
    topBar = operationContainer.findViewById(2131433206);
    fullScreenButton = ((ImageView)operationContainer.findViewById(2131433208));
    moreButton = ((ImageView)operationContainer.findViewById(2131433212));
    actionButton = ((Button)operationContainer.findViewById(2131432039));
    fullScreenButton.setVisibility(View.VISIBLE);
    moreButton.setVisibility(View.VISIBLE);
    actionButton.setVisibility(View.VISIBLE);
    fullScreenButton.setOnClickListener(this);
    moreButton.setOnClickListener(this);
    actionButton.setOnClickListener(this);
    // The cover, the base control bar and the tip container share onClick, which acts only on the
    // ids it lists.
    cover.setOnClickListener(this);
    controlBar.setOnClickListener(this);
    getTipContainer().setOnClickListener(this);
    controllerView = new QzoneVideoRecommendFullScreenControllerView(getContext());
    controllerView.setPlayClickListener(new ControllerClickListener(this));
    controllerView.rebuildView();
    controllerView.setContentDescription("QzoneVideoRecommendFullScreenControllerView");
    controllerView.setVisibility(View.VISIBLE);
    // The $2$1 and $2$2 Runnables carry this listener type together with an ImageButton, and each
    // sets one of two images on it.
    setMediaControllerListener(new PlayPauseButtonListener(this));
    initInfoViews();
    playButton.setOnClickListener(new PlayToggleClickListener(this));
    // The $4$1 Runnable holds this listener type and calls toggleBars on its view.
    localObject = new GestureTouchListener(this);
    operationContainer.setOnTouchListener((View.OnTouchListener)localObject);
  }
  
  /**
   * The base control bar is hidden on every start. In full screen, state 8 toggles the bars and
   * returns early, skipping the comment attach and the controls update. Other states show the info
   * panel unless comments are open, then attach the comment view, which does nothing when it is
   * already attached.
   */
  @Override
  public void onPlayStart()
  {
    super.onPlayStart();
    controlBar.setVisibility(View.GONE);
    if (mediaControl.isFullScreen())
    {
      if (getState() == 8)
      {
        toggleBars();
        return;
      }
      if (!isCommentPanelShown()) {
        panel.setVisibility(View.VISIBLE);
      }
      attachCommentView(commentView);
    }
    // Controls are shown for every start that did not return early above.
    updateControlsVisibility(true);
  }
  
  /**
   * Every state change hides the base control bar again, so it stays hidden whatever state the
   * player reaches.
   */
  protected void onStateChanged(int paramInt)
  {
    controlBar.setVisibility(View.GONE);
  }
  
  public void onPlayerRelease() {}
  
  /**
   * Tests the event's x and y against the comment view's on-screen rectangle, and only while the
   * panel is shown. The bounds are exclusive: for a view at (0, 960) sized 1080 by 960, y 1200
   * counts as inside but y 960 and y 1920 count as outside.
   */
  private boolean hitTestCommentView(MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    if ((commentView != null) && (isCommentPanelShown()) && (paramMotionEvent != null))
    {
      int[] arrayOfInt = new int[2];
      commentView.getLocationOnScreen(arrayOfInt);
      int i = arrayOfInt[0];
      int j = arrayOfInt[1];
      int k = commentView.getMeasuredWidth() + i;
      int m = commentView.getMeasuredHeight() + j;
      float f1 = paramMotionEvent.getX();
      float f2 = paramMotionEvent.getY();
      if ((f1 > i) && (f1 < k) && (f2 > j) && (f2 < m)) {
        bool = true;
      }
    }
    return bool;
  }
  
  private void initInfoViews()
  {
    // The panel is built hidden and added at the bottom of operationContainer. It becomes visible on
    // setVideoPlayInfo or when playback starts in full screen.
    panel = LayoutInflater.from(getContext()).inflate(2130904282, null);
    infoBar = panel.findViewById(2131432015);
    controllerContainer = ((RelativeLayout)panel.findViewById(2131432016));
    // controllerView exists here only because initViews creates it before calling this method. The
    // 6 dp is added on top of the layout params' default top margin of zero.
    if ((controllerView != null) && (controllerContainer != null))
    {
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams.topMargin += ViewUtils.dpToPx(6.0F);
      controllerContainer.addView(controllerView, localLayoutParams);
    }
    descPanel = panel.findViewById(2131432017);
    descriptionView = ((CellTextView)panel.findViewById(2131432019));
    subtitleView = ((CellTextView)panel.findViewById(2131432018));
    uploadTimeView = ((TextView)panel.findViewById(2131432020));
    shareCountView = ((TextView)panel.findViewById(2131432022));
    praiseIcon = ((ImageView)panel.findViewById(2131432023));
    praiseCountView = ((TextView)panel.findViewById(2131432024));
    commentIcon = ((ImageView)panel.findViewById(2131432025));
    commentCountView = ((TextView)panel.findViewById(2131432026));
    extraIcon = ((ImageView)panel.findViewById(2131433404));
    extraIcon.setVisibility(View.GONE);
    playCountView = ((TextView)panel.findViewById(2131432029));
    playCountView.setVisibility(View.VISIBLE);
    shareIcon = ((ImageView)panel.findViewById(2131432028));
    shareIcon.setVisibility(View.VISIBLE);
    uploadTimeView.setVisibility(View.VISIBLE);
    uploadTimeView.setOnClickListener(this);
    subtitleView.setVisibility(View.GONE);
    descriptionView.setMaxLine(1);
    descriptionView.setCellClickable(false);
    descriptionView.setOnClickListener(this);
    descriptionView.setVisibility(View.VISIBLE);
    descriptionView.setMaxLine(1);
    descriptionView.setCellClickable(false);
    descriptionView.setOnClickListener(this);
    shareCountView.setOnClickListener(this);
    praiseIcon.setOnClickListener(this);
    commentIcon.setOnClickListener(this);
    shareIcon.setOnClickListener(this);
    infoBar.setBackgroundResource(2130841722);
    infoBar.setPadding(0, 0, 0, 0);
    panel.setVisibility(View.GONE);
    attachPanel(panel);
    // Runs after the panel is attached. The comment view it creates stays out of the layout until
    // onPlayStart attaches it.
    initCommentController();
  }
  
  /**
   * Casting the context to QzoneVideoFullscreenRecommendActivity means this view can only be built
   * inside that activity; any other context throws ClassCastException. The null guard makes later
   * calls do nothing.
   */
  private void initCommentController()
  {
    if (commentController == null)
    {
      commentController = CommentPanelController.create((QzoneVideoFullscreenRecommendActivity)getContext(), 2);
      commentView = commentController.getView();
      listView = commentController.getListView();
      commentController.setCloseCallback(new ViewRefreshListener(this));
    }
  }
  
  /**
   * Comment count changes arriving through onCommentCountChanged end here.
   */
  private void updateCommentCount(int paramInt)
  {
    storeCommentCount(paramInt);
  }
  
  /**
   * The comment view spans the full width and half the screen height, for example 960 px on a 1920
   * px screen by integer division. It uses the same parent rules as attachPanel, and its
   * controller is set not visible until launchFromBundle shows it.
   */
  private void attachCommentView(View paramView)
  {
    if ((operationContainer != null) && (paramView != null) && (!commentAttached))
    {
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, ViewUtils.getScreenHeight() / 2);
      localLayoutParams.addRule(12, -1);
      localLayoutParams.addRule(14, -1);
      paramView.setId(2131427717);
      operationContainer.addView(paramView, localLayoutParams);
      commentAttached = true;
      commentController.setVisible(false);
    }
  }
  
  /**
   * Clears commentAttached so that the next full-screen onPlayStart adds the view again.
   * setVideoPlayInfo calls this for each new video.
   */
  private void detachCommentView()
  {
    if ((operationContainer != null) && (commentView != null))
    {
      operationContainer.removeView(commentView);
      commentAttached = false;
    }
  }
  
  /**
   * Opens comments for a comment-icon tap only when a helper exists and builds a bundle. The info
   * panel is hidden while comments show, and closeCommentPanel brings it back in full screen.
   */
  private void launchFromBundle()
  {
    if (dataHelper != null)
    {
      Bundle localBundle = dataHelper.buildReportBundle();
      if (localBundle != null)
      {
        commentController.setData(localBundle);
        commentController.show();
        if ((panel != null) && (panel.getVisibility() == View.VISIBLE)) {
          panel.setVisibility(View.GONE);
        }
      }
    }
  }
  
  /**
   * Returns true only when a shown panel was hidden, telling the caller the event was handled. The
   * info panel comes back only in full screen, matching onPlayStart.
   */
  private boolean closeCommentPanel()
  {
    boolean bool = false;
    if ((commentController != null) && (commentController.isShowing()))
    {
      commentController.hide();
      if ((mediaControl != null) && (mediaControl.isFullScreen())) {
        panel.setVisibility(View.VISIBLE);
      }
      bool = true;
    }
    return bool;
  }
  
  public boolean isCommentPanelShown()
  {
    if (commentController != null) {
      return commentController.isShowing();
    }
    return false;
  }
  
  /**
   * controlsHidden is set at once, so setVideoDataOpertaionHelper sees the new value before the
   * posted Runnables run. $6 is posted before $7, and $7 checks the info bar's visibility.
   */
  private void updateControlsVisibility(boolean paramBoolean)
  {
    controlsHidden = (!paramBoolean);
    PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$6(this, paramBoolean));
    PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$7(this, paramBoolean));
  }
  
  /**
   * Replaces the callback set by super.initListeners. The $8$1 Runnable holds this listener type
   * and toggles the bars of its view.
   */
  @Override
  protected void initListeners()
  {
    super.initListeners();
    callback = new VideoPlayListener(this);
  }
  
  @Override
  public void setVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo)
  {
    // Rebinding for a new video: the controller follows the new player, the tag is rebuilt or
    // removed, and the comment view is detached so that onPlayStart can re-add it.
    super.setVideoPlayInfo(paramVideoPlayInfo);
    if (controllerView != null)
    {
      controllerView.setMediaPlayer(mediaControl);
      controllerView.setEnabled(true);
    }
    if (dataHelper != null)
    {
      // The tag comes from dataHelper, so it appears only when setVideoDataOpertaionHelper was
      // called before this. Without a helper, any old tag view is left as it is.
      tag = dataHelper.getYYTag(4);
      if (tag != null)
      {
        showTag(tag);
      }
      else if ((tagView != null) && (operationContainer != null))
      {
        operationContainer.removeView(tagView);
        tagView = null;
      }
    }
    detachCommentView();
    // super.controllerView is the base class controller and is hidden here; the custom
    // controllerView stays inside controllerContainer.
    super.controllerView.setVisibility(View.GONE);
    panel.setVisibility(View.VISIBLE);
    bindActionButton(actionButton);
  }
  
  public void refreshActionButton()
  {
    bindActionButton(actionButton);
  }
  
  private void bindActionButton(Button paramButton)
  {
    if (dataHelper != null) {
      dataHelper.bindButton(paramButton);
    }
  }
  
  /**
   * Reuses one TextView across videos and resets tagLoaded so the next reveal reports exposure
   * again. If loadImage returns nothing at once, the $9$1 Runnable, which carries this listener
   * type, applies a later drawable with the same alpha. refreshTagView runs even for a null tag
   * and re-adds any existing tag view hidden.
   */
  private void showTag(YYTag paramYYTag)
  {
    if (paramYYTag != null)
    {
      if (tagView == null) {
        tagView = new TextView(getContext());
      }
      tagLoaded = false;
      tagView.setText(paramYYTag.content);
      tagView.setTextColor(-1275068417);
      tagView.setTextSize(14.0F);
      tagView.setGravity(Gravity.CENTER);
      tagView.setHeight(ViewUtils.dpToPx(30.0F));
      // The 30 dp height and the 12 dp side padding are converted to pixels for the current
      // density.
      int i = ViewUtils.dpToPx(12.0F);
      int j = ViewUtils.dpToPx(12.0F);
      tagView.setPadding(i, 0, j, 0);
      ImageLoader localImageLoader2 = ImageLoader.getInstance((Context)null);
      DrawableLoadListener localDrawableLoadListener = new DrawableLoadListener(this);
      Drawable localDrawable = localImageLoader2.loadImage(paramYYTag.logo, localDrawableLoadListener);
      if (localDrawable != null)
      {
        tagView.setBackgroundDrawable(localDrawable);
        tagView.getBackground().setAlpha(128);
      }
      tagView.setOnClickListener(new TagClickListener(this, paramYYTag));
    }
    refreshTagView();
  }
  
  /**
   * Every listed case except the action button and the two summary ids sends a report event, even
   * when no helper is bound. The case ids match views found in initViews and initInfoViews.
   */
  @Override
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default: 
      break;
    // Ids of descriptionView and uploadTimeView, so tapping either one calls toggleLike(false).
    case 2131432019: 
    case 2131432020: 
      if (dataHelper != null) {
        dataHelper.toggleLike(false);
      }
      break;
    // Id of shareCountView.
    case 2131432022: 
      if (dataHelper != null) {
        dataHelper.notifyCommentClick();
      }
      LpReportInfo_dc00321.report(27, 1, 7, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    // Id of praiseIcon: togglePraise updates the image and the count before the helper is
    // notified.
    case 2131432023: 
      if (dataHelper != null)
      {
        togglePraise();
        dataHelper.notifyItemShown();
      }
      LpReportInfo_dc00321.report(27, 1, 8, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    // Id of commentIcon, which opens the comment panel.
    case 2131432025: 
      launchFromBundle();
      LpReportInfo_dc00321.report(27, 1, 9, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    // Id of shareIcon.
    case 2131432028: 
      if (dataHelper != null) {
        dataHelper.notifyHeadClick();
      }
      LpReportInfo_dc00321.report(27, 1, 13, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    // Id of actionButton.
    case 2131432039: 
      if (dataHelper != null) {
        dataHelper.toggleLikeState();
      }
      break;
    // Id of fullScreenButton. The toggle runs only while the player is already full screen, and
    // the base controller then shows for its default timeout; the report is sent either way.
    case 2131433208: 
      if (mediaControl.isFullScreen())
      {
        mediaControl.toggleFullScreen();
        super.controllerView.show(VideoControllerView.sDefaultTimeout);
      }
      LpReportInfo_dc00321.report(27, 1, 3, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    case 2131433209: 
    case 2131433210: 
    case 2131433211: 
      if (dataHelper != null) {
        dataHelper.notifyShareClick();
      }
      LpReportInfo_dc00321.report(27, 1, 2, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    // Id of moreButton.
    case 2131433212: 
      if (dataHelper != null) {
        dataHelper.notifyForwardClick();
      }
      LpReportInfo_dc00321.report(27, 1, 10, ReportHelper.getInstance("qzone_for_report").getReportParam());
      break;
    }
  }
  
  /**
   * A false result from toggleLiked sets the image refreshPraiseIcon uses for the liked state,
   * plays the animation and calls changeLikeNum(true). A true result sets the other image and
   * calls changeLikeNum(false). The count label is refreshed in both cases.
   */
  private void togglePraise()
  {
    if (dataHelper == null) {
      return;
    }
    if (!dataHelper.toggleLiked())
    {
      praiseIcon.setImageResource(2130841325);
      Animation localAnimation = AnimationUtils.loadAnimation(getContext(), 2130968704);
      praiseIcon.startAnimation(localAnimation);
      dataHelper.changeLikeNum(true);
    }
    else
    {
      praiseIcon.setImageResource(2130840945);
      dataHelper.changeLikeNum(false);
    }
    refreshPraiseCount();
  }
  
  /**
   * Both the image and the accessibility content description follow isLiked. Without a helper,
   * nothing changes.
   */
  public void refreshPraiseIcon()
  {
    if (dataHelper != null) {
      if (dataHelper.isLiked())
      {
        praiseIcon.setImageResource(2130841325);
        praiseIcon.setContentDescription("取消点赞");
      }
      else
      {
        praiseIcon.setImageResource(2130840945);
        praiseIcon.setContentDescription("点赞");
      }
    }
  }
  
  /**
   * Uses the same display rule as formatCount: counts of 0 or less clear the label, 1 to 99 show
   * as they are, and anything above 99 shows as 99+, so 250 displays as 99+.
   */
  private void refreshPraiseCount()
  {
    if ((dataHelper != null) && (praiseCountView != null))
    {
      int i = dataHelper.getLikeNum();
      Object localObject = "" + i;
      if (i > 0)
      {
        if (i > 99) {
          localObject = "99+";
        }
        praiseCountView.setText((CharSequence)localObject);
      }
      else
      {
        praiseCountView.setText("");
      }
    }
  }
  
  /**
   * Worked values: 42 gives "42", 100 gives "99+", and 0 or -3 give an empty string.
   */
  private String formatCount(int paramInt)
  {
    String str = "" + paramInt;
    if (paramInt > 0)
    {
      if (paramInt > 99) {
        str = "99+";
      }
    }
    else {
      str = "";
    }
    return str;
  }
  
  /**
   * Reads the helper's real comment count, which storeCommentCount keeps in step.
   */
  public void refreshCommentCount()
  {
    if ((dataHelper != null) && (commentCountView != null)) {
      commentCountView.setText(formatCount(dataHelper.getRealCommentCount()));
    }
  }
  
  /**
   * The label and the helper are updated together so that a later refreshCommentCount shows the
   * same number.
   */
  private void storeCommentCount(int paramInt)
  {
    if ((dataHelper != null) && (commentCountView != null)) {
      commentCountView.setText(formatCount(paramInt));
    }
    if (dataHelper != null) {
      dataHelper.setRealCommentCount(paramInt);
    }
  }
  
  /**
   * The forward count is shown in playCountView and hidden with GONE when it is 0 or less: 5 shows
   * as 5 and 120 shows as 99+.
   */
  private void refreshForwardCount()
  {
    if ((dataHelper != null) && (playCountView != null))
    {
      int i = dataHelper.getForwardNum();
      Object localObject = "" + i;
      if (i > 0)
      {
        if (i > 99) {
          localObject = "99+";
        }
        playCountView.setText((CharSequence)localObject);
        playCountView.setVisibility(View.VISIBLE);
      }
      else
      {
        playCountView.setText("");
        playCountView.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * getFeedTime is treated as epoch milliseconds, as Date(long) expects. It is formatted as year,
   * month and day in the default time zone and locale, and a fixed suffix is appended.
   */
  private void refreshUploadTime()
  {
    if (dataHelper != null)
    {
      long l = dataHelper.getFeedTime();
      String str = new SimpleDateFormat("yyyy年M月d日").format(new Date(l));
      if (!TextUtils.isEmpty(str))
      {
        uploadTimeView.setText(str + "上传");
        uploadTimeView.setVisibility(View.VISIBLE);
      }
      else
      {
        uploadTimeView.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * updateTagVisibility uses the id set here to place the tag relative to the panel. initInfoViews
   * adds the panel before the tag or the comment view exist.
   */
  protected void attachPanel(View paramView)
  {
    if ((operationContainer != null) && (paramView != null))
    {
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams.addRule(12, -1);
      localLayoutParams.addRule(14, -1);
      paramView.setId(2131427693);
      operationContainer.addView(paramView, localLayoutParams);
    }
  }
  
  /**
   * Re-adds the tag at the top level of operationContainer, centred horizontally and hidden.
   * updateTagVisibility later positions it and shows it.
   */
  private void refreshTagView()
  {
    if ((operationContainer != null) && (tagView != null))
    {
      // removeView comes first because addView throws IllegalStateException for a child that
      // already has a parent. Re-adding also moves the tag to the end of the child order, so it
      // draws above earlier children.
      operationContainer.removeView(tagView);
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      localLayoutParams.addRule(14, -1);
      tagView.setVisibility(View.GONE);
      operationContainer.addView(tagView, localLayoutParams);
    }
  }
  
  /**
   * The tag shows only in full screen and when visibility is requested. It is then anchored
   * relative to the panel id set by attachPanel, and exposure is reported on its first reveal
   * after showTag.
   */
  private void updateTagVisibility(boolean paramBoolean)
  {
    if (tagView != null) {
      if ((mediaControl != null) && (mediaControl.isFullScreen()))
      {
        RelativeLayout.LayoutParams localLayoutParams;
        if (paramBoolean)
        {
          localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          localLayoutParams.addRule(14, -1);
          localLayoutParams.addRule(2, panel.getId());
          tagView.setLayoutParams(localLayoutParams);
          tagView.setVisibility(View.VISIBLE);
          if ((dataHelper != null) && (!tagLoaded))
          {
            dataHelper.reportExpose();
            tagLoaded = true;
          }
        }
        else
        {
          tagView.setVisibility(View.GONE);
        }
      }
      else
      {
        tagView.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * Package-private and final; onPlayStart and the $4$1 and $8$1 Runnables call it. Both bars
   * always move in the same direction because barsHidden is flipped once before either animation
   * is picked.
   */
  final void toggleBars()
  {
    barsHidden = (!barsHidden);
    if (topBar != null) {
      if (barsHidden)
      {
        if (topHideAnimation == null) {
          prepareTopAnimation(false);
        }
        topBar.startAnimation(topHideAnimation);
      }
      else
      {
        if (topShowAnimation == null) {
          prepareTopAnimation(true);
        }
        topBar.startAnimation(topShowAnimation);
      }
    }
    // The flag sense is reversed from prepareTopAnimation: prepareInfoAnimation(true) builds the
    // hide animation.
    if (infoBar != null) {
      if (barsHidden)
      {
        if (infoHideAnimation == null) {
          prepareInfoAnimation(true);
        }
        infoBar.startAnimation(infoHideAnimation);
      }
      else
      {
        if (infoShowAnimation == null) {
          prepareInfoAnimation(false);
        }
        infoBar.startAnimation(infoShowAnimation);
      }
    }
  }
  
  /**
   * Worked numbers: a 120 px top bar slides from 0 to -120 px when hiding and from -120 to 0 when
   * showing, over animationDuration ms. The hide listener is the ViewHideAnimationListener type
   * that the $12$1 Runnable carries.
   */
  private void prepareTopAnimation(boolean paramBoolean)
  {
    if (topBar != null) {
      if (paramBoolean)
      {
        topShowAnimation = new TranslateAnimation(0.0F, 0.0F, -topBar.getHeight(), 0.0F);
        topShowAnimation.setDuration(animationDuration);
        topShowAnimation.setAnimationListener(new ShowOnAnimationListener(this));
      }
      else
      {
        topHideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -topBar.getHeight());
        topHideAnimation.setDuration(animationDuration);
        topHideAnimation.setAnimationListener(new ViewHideAnimationListener(this));
      }
    }
  }
  
  /**
   * The info bar slides downward: for a 200 px bar, hiding moves it from 0 to +200 px and showing
   * moves it from +200 back to 0. The hide listener type is the one the $13$1 Runnable carries.
   */
  private void prepareInfoAnimation(boolean paramBoolean)
  {
    if (infoBar != null) {
      if (paramBoolean)
      {
        infoHideAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, infoBar.getHeight());
        infoHideAnimation.setDuration(animationDuration);
        infoHideAnimation.setAnimationListener(new SecondaryViewHideAnimationListener(this));
      }
      else
      {
        infoShowAnimation = new TranslateAnimation(0.0F, 0.0F, infoBar.getHeight(), 0.0F);
        infoShowAnimation.setDuration(animationDuration);
        infoShowAnimation.setAnimationListener(new ShowAfterAnimationListener(this));
      }
    }
  }
  
  /**
   * While the comment panel is shown, back does nothing here; otherwise the player receives it.
   */
  protected void onBackPressed()
  {
    if (!isCommentPanelShown()) {
      mediaControl.onBack();
    }
  }
  
  /**
   * Activity results go to the comment controller only while its panel is shown, and the return
   * value tells the caller whether they were consumed.
   */
  public boolean handleActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    boolean bool;
    if ((commentController != null) && (isCommentPanelShown()))
    {
      commentController.onActivityResult(paramInt1, paramInt2, paramIntent);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  /**
   * Runs the base recycle before releasing the comment controller created in
   * initCommentController.
   */
  @Override
  public void onRecycled()
  {
    super.onRecycled();
    if (commentController != null) {
      commentController.release();
    }
  }
}
