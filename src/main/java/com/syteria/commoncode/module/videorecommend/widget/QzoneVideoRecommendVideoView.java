/*
 * Extends the feed's full-width video player for recommended videos with a full-screen overlay
 * (like, comment, forward, refresh, description, upload time), a header tag and an action button.
 * initViews wires views after the base class's own; setVideoDataOpertaionHelper binds item data
 * through a VideoDataOperationHelper that clicks and counts later read; setVideoPlayInfo chooses
 * the header tag and, from the segment cache, whether the play button stays. refreshFullScreen and
 * updateFullScreenOverlay switch between overlay and compact controller, and toggleControls slides
 * the top bar and bottom panel. Listener and Runnable classes reach private state through the
 * static accessors.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.DanmakuContainer;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoControllerView;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull$MediaPlayerControl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ButtonFadeAnimationListener;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import unnamed.CountFormatter;
import unnamed.BottomRecommView;
import unnamed.CoverClickListener;
import com.syteria.util.ViewUtils;
import unnamed.FadeInAnimationListener;
import unnamed.HideBottomPanelAnimationListener;
import unnamed.VideoRecommendTagLogoLoadCallback;
import com.tencent.component.media.image.ImageLoader;
import unnamed.PlayerLogUtil;
import unnamed.MediaControllerListenerImpl;
import unnamed.PauseResumeClickListener;
import unnamed.PlayButtonClickListener;
import unnamed.RecommendVideoClickListener;
import unnamed.RecommendVideoPlayListener;
import unnamed.ReportHelper;
import unnamed.RecommendTopBarHideListener;
import unnamed.VideoDataOperationHelper;
import unnamed.VideoFeedItem;
import unnamed.VideoOperationCallback;
import unnamed.VideoStateCallback;
import unnamed.VideoTouchListener;
import unnamed.YYTagClickListener;

public class QzoneVideoRecommendVideoView extends FeedAutoVideoFull implements View.OnClickListener {
    /**
     * Created in initViews and placed into controllerContainer by initOverlayView; its play button
     * is what hideCover hides and checkSegmentCache wires.
     */
    public QzoneVideoRecommendFullScreenControllerView fullScreenController;
    /**
     * Created on the first setVideoDataOpertaionHelper call and reused for later items; null
     * before that, which is why most methods check it.
     */
    private VideoDataOperationHelper operationHelper;
    /**
     * Key for the ReportHelper instance whose params go into every click report in onClick.
     */
    private static final String REPORT_TAG = "qzone_for_report";
    private ImageView refreshButton;
    private ImageView avatarView;
    private TextView likeCountView;
    private TextView commentCountView;
    private TextView forwardCountView;
    private ImageView fullScreenButton;
    private ImageView forwardButton;
    /**
     * Built by showHeaderTag and dropped (removed and set to null) by setVideoPlayInfo when an
     * item has no header tag, so every use checks for null.
     */
    private TextView headerTagView;
    private YYTag headerTag;

    /**
     * Cleared by showHeaderTag, so each newly shown tag is reported once by
     * updateHeaderTagVisibility.
     */
    private boolean headerTagExposed; // 是否已上报过曝光，上报一次就不再上报

    private Button actionButton;
    private TextView commentButton;
    private ImageView likeButton;

    private TextView uploadTimeView;
    private CellTextView descriptionView;
    private CellTextView titleView;

    /**
     * Inflated by initOverlayView and added at the bottom of operationContainer; it starts GONE
     * and is only shown in full screen.
     */
    private View overlayView;
    private View topBarView;
    private View bottomPanel;
    private RelativeLayout controllerContainer;
    View descriptionContainer;

    /**
     * Flipped by toggleControls and true while the top bar and bottom panel are slid away;
     * resetControlsState sets it back to false.
     */
    private boolean controlsHidden = false;
    /**
     * Set while the top bar is hidden or the overlay's controller container is down.
     */
    private boolean controllerSuppressed = false;
    /**
     * Kept by the play listener: playing and active from the first progress after a start until
     * pause, stop or error, completed from completion until the next stop.
     */
    private boolean playing = false;
    private boolean active = false;
    private boolean completed = false;
    /**
     * The four slide animations are built only when first needed, in toggleControls, because their
     * distances come from the views' heights at that moment; once built they are reused.
     */
    private TranslateAnimation hideTopAnimation;
    private TranslateAnimation showTopAnimation;
    private TranslateAnimation hideBottomAnimation;
    private TranslateAnimation showBottomAnimation;

    private ImageView moreIconView;

    /**
     * Set only by updateFullScreenOverlay; true means the overlay replaces the compact controller,
     * which changes how refreshFullScreen, revealController and updateHeaderTagVisibility behave.
     */
    private boolean fullScreenOverlayShown = false;
    /**
     * pendingStart and suppressStart are only read and written through their static accessors.
     */
    private boolean pendingStart = false;
    private boolean suppressStart = false;
    /**
     * Set once the cover is hidden (segment cached or HD switched); updateControllerVisibility then
     * keeps the full-screen controller GONE.
     */
    private boolean coverHidden = false;

    private BottomRecommView recommView;
    /**
     * Duration in milliseconds shared by all four slide animations.
     */
    private int animationDuration = 300;

    /**
     * Told whether the header should be visible; notifyHeaderVisibility skips the call when it is
     * unset.
     */
    private VideoStateCallback headerVisibilityListener;
    private RelativeLayout headerContainer;
    /**
     * Layer over the video that the danmaku manager draws into; made by resetDanmakuLayer.
     */
    private DanmakuContainer danmakuContainer;
    private boolean forceLandscape = false;
    /**
     * The negative feedback panel over the video; nothing in this build hands the view one, so it
     * stays null and ButtonFadeAnimationListener skips it.
     */
    private View negativeFeedbackView;

    /**
     * The static accessors below let classes outside this one read and change private state; some
     * are interchangeable, such as getVideoPlayer and playerOf, which both return mediaControl.
     */
    public static ImageView getFullScreenButton(QzoneVideoRecommendVideoView view) {
        return view.fullScreenButton;
    }

    public static TextView getHeaderTagView(QzoneVideoRecommendVideoView view) {
        return view.headerTagView;
    }

    public static FeedAutoVideoControllerView getControllerView(QzoneVideoRecommendVideoView view) {
        return view.controllerView;
    }

    public static VideoDataOperationHelper getDataHelper(QzoneVideoRecommendVideoView view) {
        return view.operationHelper;
    }

    public static FeedAutoVideoFull$MediaPlayerControl getVideoPlayer(QzoneVideoRecommendVideoView view) {
        return view.mediaControl;
    }

    /**
     * Runs dispatchSwipe and drops its result; interceptTouch is the variant that returns it.
     */
    public static void dispatchTouch(QzoneVideoRecommendVideoView view, MotionEvent event) {
        view.dispatchSwipe(event);
    }

    public static void applyHeaderTagVisibility(QzoneVideoRecommendVideoView view, boolean show) {
        view.updateHeaderTagVisibility(show);
    }

    public static boolean isOverlayShown(QzoneVideoRecommendVideoView view) {
        return view.fullScreenOverlayShown;
    }

    public static boolean interceptTouch(QzoneVideoRecommendVideoView view, MotionEvent event) {
        return view.dispatchSwipe(event);
    }

    /**
     * Setters that return their argument can be used inside an expression.
     */
    public static boolean setControllerSuppressed(QzoneVideoRecommendVideoView view, boolean suppressed) {
        view.controllerSuppressed = suppressed;
        return suppressed;
    }

    public static View getNegativeFeedbackView(QzoneVideoRecommendVideoView view) {
        return view.negativeFeedbackView;
    }

    public static void showNegativeFeedback(QzoneVideoRecommendVideoView view, boolean show) {
        view.negativeFeedbackView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static View getBottomPanel(QzoneVideoRecommendVideoView view) {
        return view.bottomPanel;
    }

    public static void applyOverlayVisibility(QzoneVideoRecommendVideoView view, boolean show) {
        view.updateOverlayVisibility(show);
    }

    public static boolean checkPlayable(QzoneVideoRecommendVideoView view) {
        return view.isSurfaceReady();
    }

    public static boolean setUserPaused(QzoneVideoRecommendVideoView view, boolean paused) {
        view.mediaControl.userPaused = paused;
        return paused;
    }

    public static View getTopBarView(QzoneVideoRecommendVideoView view) {
        return view.topBarView;
    }

    public static void dispatchHeaderVisibility(QzoneVideoRecommendVideoView view, boolean visible) {
        view.notifyHeaderVisibility(visible);
    }

    public static boolean isPauseRequested(QzoneVideoRecommendVideoView view) {
        return view.pauseRequested;
    }

    public static boolean setPauseRequested(QzoneVideoRecommendVideoView view, boolean requested) {
        view.pauseRequested = requested;
        return requested;
    }

    public static void setPlaying(QzoneVideoRecommendVideoView view, boolean playing) {
        view.playing = playing;
    }

    public static boolean isActive(QzoneVideoRecommendVideoView view) {
        return view.active;
    }

    public static void setActive(QzoneVideoRecommendVideoView view, boolean active) {
        view.active = active;
    }

    public static void setCompleted(QzoneVideoRecommendVideoView view, boolean completed) {
        view.completed = completed;
    }

    public static boolean isPendingStart(QzoneVideoRecommendVideoView view) {
        return view.pendingStart;
    }

    public static boolean markUserPaused(QzoneVideoRecommendVideoView view, boolean paused) {
        view.mediaControl.userPaused = paused;
        return paused;
    }

    public static FeedAutoVideoFull$MediaPlayerControl playerOf(QzoneVideoRecommendVideoView view) {
        return view.mediaControl;
    }

    public static boolean isSuppressStart(QzoneVideoRecommendVideoView view) {
        return view.suppressStart;
    }

    public static FeedAutoVideoControllerView controllerOf(QzoneVideoRecommendVideoView view) {
        return view.controllerView;
    }

    public static boolean isControlsHidden(QzoneVideoRecommendVideoView view) {
        return view.controlsHidden;
    }

    public static FeedAutoVideoControllerView obtainControllerView(QzoneVideoRecommendVideoView view) {
        return view.controllerView;
    }

    public static boolean setPendingStart(QzoneVideoRecommendVideoView view, boolean pending) {
        view.pendingStart = pending;
        return pending;
    }

    public static boolean markControllerSuppressed(QzoneVideoRecommendVideoView view, boolean suppressed) {
        view.controllerSuppressed = suppressed;
        return suppressed;
    }

    public static boolean setSuppressStart(QzoneVideoRecommendVideoView view, boolean suppress) {
        view.suppressStart = suppress;
        return suppress;
    }

    public QzoneVideoRecommendVideoView(Context paramContext) {
        super(paramContext);
    }

    /**
     * One helper serves every item: bind swaps in the new item and callback, and every step after
     * it reads the newly bound data. updateActionState runs last, so its enabling and its disabled
     * like icon take precedence over refreshLikeIcon above.
     */
    public void setVideoDataOpertaionHelper(VideoFeedItem videoItem,VideoOperationCallback callback) {
        if (operationHelper == null) {
            operationHelper = new VideoDataOperationHelper();
        }
        operationHelper.bind(videoItem, callback);
        // A null or empty summary hides the whole description container; a non-empty one is set as
        // rich text, and this method never sets the container back to VISIBLE.
        if (!TextUtils.isEmpty(operationHelper.getSummary())) {
            if (descriptionView != null) {
                descriptionView.setRichText(operationHelper.getSummary());
            }
        } else {
            descriptionContainer.setVisibility(GONE);
        }
        refreshLikeIcon();
        updateLikeCountView();
        updateCommentCountView();
        updateForwardCountView();
        onDataBound();
        updateUploadTimeView();

        updateActionState(videoItem);
    }

    /**
     * Null when no helper has been bound yet.
     */
    public VideoFeedItem getVideoItem(){
        return  operationHelper!=null ? operationHelper.getData():null;
    }

    /**
     * Two independent checks run in order, and the second decides where they overlap. Example:
     * appid 7035 with a user who is not both muted and uin 0 first disables like and comment, then
     * the user check enables them again and restores the like icon. A null item, videoInfo or
     * sub-info skips the matching check and leaves those buttons as they were.
     */
    private void updateActionState(VideoFeedItem videoItem){
        if(videoItem!=null) {
            if ( videoItem.videoInfo!=null&&videoItem.videoInfo.mFeedCommInfo!=null) {
                if( videoItem.videoInfo.mFeedCommInfo.appid == 7035){
                    likeButton.setEnabled(false);
                    commentButton.setEnabled(false);

                    commentButton.setTextColor(getResources().getColor(R.color.video_recommend_type_controller_disable_text_color));
                }else {
                    likeButton.setEnabled(true);
                    commentButton.setEnabled(true);
                    commentButton.setTextColor(getResources().getColor(R.color.video_recommend_type_controller_action_text_color));
                }
            }
            if (videoItem.videoInfo!=null&&videoItem.videoInfo.mCellUserInfo != null) {
                // A muted item whose user uin is 0 gets every action disabled: like (with the
                // disabled icon), comment, refresh and avatar.
                if (videoItem.isMuted && videoItem.videoInfo.mCellUserInfo.getUser().uin == 0) {
                    likeButton.setEnabled(false);
                    likeButton.setImageResource(R.drawable.feed_video_recommend_disable_like_icon);
                    commentButton.setEnabled(false);
                    refreshButton.setEnabled(false);
                    avatarView.setEnabled(false);
                    commentButton.setTextColor(getResources().getColor(R.color.video_recommend_type_controller_disable_text_color));
                } else {
                    likeButton.setEnabled(true);
                    refreshLikeIcon();
                    commentButton.setEnabled(true);
                    refreshButton.setEnabled(true);
                    avatarView.setEnabled(true);
                    commentButton.setTextColor(getResources().getColor(R.color.video_recommend_type_controller_action_text_color));
                }
            }
        }
    }

    /**
     * 是否是正在播放或者缓冲状态
     */
    public boolean isPlayingOrBuffering() {
        // True when the player reports playing or the base state equals 2.
        return this.mediaControl.isPlaying() || this.getState() == 2;
    }

    @Override
    public void initViews() {
        // Must run first: operationContainer, cover, the tip container, tipTextView and surfaceView
        // are used below but are not assigned in this class.
        super.initViews();

        topBarView = operationContainer.findViewById(R.id.videoF_top_layer);
        fullScreenButton = (ImageView) operationContainer
                .findViewById(R.id.full_screen_btn);
        forwardButton = (ImageView) operationContainer
                .findViewById(R.id.share_btn);
        actionButton = (Button) operationContainer.findViewById(R.id.qzone_video_recommend_visit_web);
        fullScreenButton.setVisibility(View.VISIBLE);
        forwardButton.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);

        // Clicks on these views, and on the cover and tip views, go to onClick, which dispatches
        // on view id; an id that matches no case does nothing.
        fullScreenButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        cover.setOnClickListener(this);
        getTipContainer().setOnClickListener(this);
        getTipTextOf(this).setOnClickListener(this);

        // The controller has to exist before initOverlayView runs below, because initOverlayView
        // adds it to controllerContainer only when it is non-null.
        fullScreenController = new QzoneVideoRecommendFullScreenControllerView(getContext());
        fullScreenController.setPlayClickListener(new PlayButtonClickListener(this));

        fullScreenController.rebuildView();
        fullScreenController.setContentDescription("QzoneVideoRecommendFullScreenControllerView");
        fullScreenController.setVisibility(View.VISIBLE);
        fullScreenController.setShrinkListener(new CoverClickListener(this));

        setMediaControllerListener(new MediaControllerListenerImpl(this));
        initOverlayView();

        surfaceView.setOnClickListener(new PauseResumeClickListener(this));
        // Taps on the surface go to PauseResumeClickListener; touches on the operation container
        // go to VideoTouchListener, whose touch-held flag the tap Runnable reads and clears.
        operationContainer.setOnTouchListener(new VideoTouchListener(this));
    }

    /**
     * Re-applies the full-screen pieces after the base class: video info stays hidden, the
     * full-screen controller follows coverHidden, and the top bar, overlay and header listener
     * follow the full-screen and overlay state. It ends with updateOverlayVisibility(true) except
     * on the state-8 early return.
     */
    @Override
    public void refreshFullScreen() {
        super.refreshFullScreen();

        setVideoInfoVisible(GONE);
        updateControllerVisibility();

        if (mediaControl.isFullScreen()) {
            // Without the overlay, the top bar alone is shown and the header is reported visible.
            if (!fullScreenOverlayShown) {
                topBarView.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.GONE);
                notifyHeaderVisibility(true);
            } else {
                // With the overlay in state 8, the controls are toggled and the method returns,
                // skipping updateActionButton and updateOverlayVisibility.
                if (getState() == 8) {
                    toggleControls();
                    return;
                } else if(!isMuted()){
                    overlayView.setVisibility(View.VISIBLE);
                }
            }
            updateActionButton();
        } else {
            // Leaving full screen hides the top bar and overlay and reports the header hidden.
            topBarView.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            notifyHeaderVisibility(false);
        }
        updateOverlayVisibility(true);

    }


    /**
     * The argument is ignored: the base class always receives GONE, so video info never shows
     * through this method, whoever calls it.
     */
    @Override
    public void setVideoInfoVisible(int backup) {
        super.setVideoInfoVisible(GONE);
    }

    @Override
    public void revealController() {
        // While the overlay is shown the base controller stays hidden; the overlay's
        // controllerContainer carries the full-screen controller instead.
        if (!fullScreenOverlayShown){
            super.revealController();
        }
    }

    private void initOverlayView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with a null root, so the layout's own root params are dropped and
        // addOverlayView supplies bottom-aligned ones.
        overlayView = inflater.inflate(R.layout.qzone_video_recommend_fullscreen_half_control, null);
        bottomPanel = overlayView.findViewById(R.id.video_recommend_bottom_panel);
        controllerContainer = (RelativeLayout) overlayView.findViewById(R.id.video_recommend_controller_container);
        if (fullScreenController != null) {
            if (controllerContainer != null) {
                RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // New params start with a zero top margin, so the controller sits
                // ViewUtils.dip2px(6.0f) below the container's top.
                relativeParams.topMargin += ViewUtils.dip2px(6.0f);
                controllerContainer.addView(fullScreenController, relativeParams);
            }
        }

        descriptionContainer = overlayView.findViewById(R.id.video_recommend_description_container);
        descriptionView = (CellTextView) overlayView.findViewById(R.id.video_recommend_description_view);
        titleView = (CellTextView) overlayView.findViewById(R.id.video_recommend_title_view);
        uploadTimeView = (TextView) overlayView
                .findViewById(R.id.video_recommend_upload_time);
        commentButton = (TextView) overlayView.findViewById(R.id.full_screen_comment_btn);
        likeButton = (ImageView) overlayView.findViewById(R.id.full_screen_like_btn);
        likeCountView = (TextView) overlayView.findViewById(R.id.full_screen_like_num);
        refreshButton = (ImageView) overlayView.findViewById(R.id.full_screen_refresh_btn);

        commentCountView = (TextView) overlayView.findViewById(R.id.full_screen_comment_num);
        forwardCountView = (TextView) overlayView.findViewById(R.id.full_screen_forward_num);
        // Forward count, avatar and upload time start visible; updateForwardCountView later hides
        // the forward count when the count is 0 or less.
        forwardCountView.setVisibility(VISIBLE);
        avatarView = (ImageView) overlayView.findViewById(R.id.full_screen_avatar);
        avatarView.setVisibility(VISIBLE);
        uploadTimeView.setVisibility(VISIBLE);
        uploadTimeView.setOnClickListener(this);
        // The title is never shown in the overlay; the description is held to one line, and its
        // taps go to onClick.
        titleView.setVisibility(GONE);
        descriptionView.setMaxLine(1);
        descriptionView.setCellClickable(false);
        descriptionView.setOnClickListener(this);
        descriptionView.setVisibility(VISIBLE);

        descriptionView.setMaxLine(1);
        descriptionView.setCellClickable(false);
        descriptionView.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        forwardCountView.setOnClickListener(this);

        // Zero padding replaces whatever padding the layout or the background drawable gave the
        // panel.
        bottomPanel.setBackgroundResource(R.drawable.qzone_video_recommend_half_full_screen_overlay_bg);
        bottomPanel.setPadding(0,0,0,0);
        // Starts hidden; refreshFullScreen, updateFullScreenOverlay and setOverlayHidden show it
        // only in full screen.
        overlayView.setVisibility(View.GONE);
        addOverlayView(overlayView);
    }

    /**
     * Writes the count to the comment count view and, when bound, to the helper; initViews must
     * have run first, because commentCountView is used without a null check.
     */
    public void setCommentRealCount(int count){
        updateCommentCount(count);
    }

    public void refreshData(){
        if (operationHelper != null) {
            operationHelper.refresh();
        }
    }

    public boolean isAutoPlay() {
        return operationHelper != null ? operationHelper.isAutoPlay():false;
    }

    /**
     * 隐藏半全屏的userview
     */
    public void setOverlayHidden(boolean hidden) {
        // Hiding works in any mode, but showing needs the player in full screen; outside full
        // screen a show request leaves the overlay as it is.
        if (hidden) {
            if (overlayView != null) {
                overlayView.setVisibility(View.GONE);
            }
        } else {
            if (overlayView != null && mediaControl != null && mediaControl.isFullScreen()) {
                overlayView.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isMuted() {
        // Without a helper the item counts as not muted; muted items skip onAutoPlay and the
        // overlay in refreshFullScreen.
        return operationHelper != null ? operationHelper.isMuted():false;
    }

    /**
     * @param show true,显示;false,影藏
     */
    private void updateOverlayVisibility(final boolean show) {
        if (fullScreenOverlayShown) {
            controllerSuppressed = !show;
            PlayerLogUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    {
                        if (controllerContainer != null) {
                            controllerContainer.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                        // This branch reads operationHelper without a null check, so a helper must
                        // be bound before the overlay is shown.
                        if(!TextUtils.isEmpty(operationHelper.getSummary())){
                            if (descriptionContainer != null) {
                                descriptionContainer.setVisibility(show ? View.GONE : View.VISIBLE);
                            }
                        }else{
                            // With a summary, hiding the controller makes the description VISIBLE;
                            // without one the container turns INVISIBLE, which keeps its space in
                            // the layout, unlike GONE.
                            descriptionContainer.setVisibility(show ? View.GONE : View.INVISIBLE);
                        }

                        // The controller is only asked to show here; when it is hidden, the
                        // container going GONE covers it.
                        if (fullScreenController != null && show) {
                            fullScreenController.showController();
                        }
                    }
                }
            });
        }

        PlayerLogUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A bottom panel that is INVISIBLE or GONE, as after the hide animation, leaves
                // the header tag untouched.
                if (bottomPanel != null && bottomPanel.getVisibility() == View.VISIBLE) {
                    updateHeaderTagVisibility(show);
                }
            }
        });

    }

    @Override
    protected void initListeners() {
        // The base callback is replaced after super has set up its listeners, so
        // RecommendVideoPlayListener gets the play events and keeps playing, active and completed.
        super.initListeners();
        this.callback = new RecommendVideoPlayListener(this);
    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfo paramVideoPlayInfo) {
        // The base class runs first; then the full-screen controller is handed mediaControl and
        // enabled.
        super.setVideoPlayInfo(paramVideoPlayInfo);
        if (fullScreenController != null) {
            fullScreenController.setMediaPlayer(mediaControl);
            fullScreenController.setEnabled(true);
        }

        if (operationHelper != null) {
            // An item with a header tag gets the tag view filled in. For one without, any earlier
            // tag view is removed and the field nulled, so the logo callback and
            // updateHeaderTagVisibility skip it.
            headerTag = operationHelper.getYYTag(4);
            if (headerTag != null) {
                showHeaderTag(headerTag);
            } else if (headerTagView != null && operationContainer != null) {
                operationContainer.removeView(headerTagView);
                headerTagView=null;
            }
        }

        bindActionButton(actionButton);
        // checkSegmentCache reads paramVideoPlayInfo.segmentVideoInfo, so that must be non-null
        // whenever the controller's play button exists.
        checkSegmentCache(paramVideoPlayInfo);
    }

    public void updateActionButton() {
        bindActionButton(actionButton);
    }

    private void bindActionButton(Button button) {
        if (operationHelper != null) {
            operationHelper.bindButton(button);
        }
    }

    /**
     * 查看segment cache
     */
    private void checkSegmentCache(VideoPlayInfo paramVideoPlayInfo) {
        // Decides whether the play button over the cover stays. With segment info 3 present but
        // not cached, the button shows and gets RecommendVideoClickListener. With it present and
        // cached, or absent, the button is hidden and coverHidden set. Nothing happens when the
        // controller or its play button is missing.
        if (fullScreenController != null && fullScreenController.getPlayButton() != null) {
            if (paramVideoPlayInfo.segmentVideoInfo.getSegmentInfo(3) != null) {
                fullScreenController.getPlayButton().setOnClickListener(new RecommendVideoClickListener(this));

                if (VideoManager.getInstance().isCached(paramVideoPlayInfo.segmentVideoInfo.getUrl(3))) {
                    hideCover();
                    coverHidden = true;
                } else {
                    fullScreenController.getPlayButton().setVisibility(View.VISIBLE);
                }
            } else {
                hideCover();
                coverHidden = true;
            }
        }
    }

    @Override
    public void switchToHd() {
        // The cover is hidden and coverHidden set before the switch to stream 3; the stream switch
        // listener is told last.
        hideCover();
        coverHidden = true;
        getVideoManager().switchVideoStream(this, 3);
        if (streamSwitchListener != null) {
            streamSwitchListener.onStreamSwitch();
        }
    }

    private void hideCover() {
        // Only the controller's play button is hidden; invalidate asks the controller to redraw.
        if (fullScreenController != null && fullScreenController.getPlayButton() != null) {
            fullScreenController.getPlayButton().setVisibility(View.GONE);
            fullScreenController.invalidate();
        }
    }

    private void updateControllerVisibility() {
        // Once coverHidden is set the whole full-screen controller is GONE, otherwise VISIBLE;
        // refreshFullScreen calls this on each refresh.
        if (fullScreenController != null && fullScreenController.getPlayButton() != null) {
            if (coverHidden) {
                fullScreenController.setVisibility(View.GONE);
            } else {
                fullScreenController.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showHeaderTag(YYTag headertag) {
        if (headertag != null) {
            if (headerTagView == null) {
                headerTagView = new TextView(getContext());
            }
            // A newly shown tag has not been reported yet, so the exposure flag is cleared for
            // updateHeaderTagVisibility.
            headerTagExposed = false;
            headerTagView.setText(headertag.content);
            // 0xb3ffffff is white with alpha 0xb3, which is 179 of 255, about 70 percent opaque.
            headerTagView.setTextColor(0xb3ffffff);
            headerTagView.setTextSize(14f);
            headerTagView.setGravity(Gravity.CENTER);
            headerTagView.setHeight(ViewUtils.dip2px(30));

            headerTagView.setPadding(ViewUtils.dip2px(12), 0, ViewUtils.dip2px(12), 0);
            // A logo that is available immediately is applied here at alpha 128 of 255, about
            // half. One that loads later is applied through VideoRecommendTagLogoLoadCallback with the same alpha.
            Drawable drawable = ImageLoader.getInstance(null).loadImage(headertag.logo,new VideoRecommendTagLogoLoadCallback(this));
            if (drawable != null) {
                headerTagView.setBackgroundDrawable(drawable);
                headerTagView.getBackground().setAlpha(128);
            }
            // The click listener is given the tag bound here, so a click acts on this tag.
            headerTagView.setOnClickListener(new YYTagClickListener(this,headertag));
        }
        // Runs even when headertag is null; it re-adds any existing tag view at the top centre of
        // operationContainer, hidden until updateHeaderTagVisibility shows it.
        repositionHeaderTag();
    }

    public void updateFullScreenOverlay(boolean show) {
        if (mediaControl != null) {
            // show only takes effect in full screen: then the compact controller is hidden, the
            // overlay shown and the action button rebound. Any other call, including show=true
            // outside full screen, brings the compact controller back and clears
            // fullScreenOverlayShown. Either way the top bar is shown and the header reported
            // visible.
            if (mediaControl.isFullScreen() && show) {
                controllerView.setVisibility(View.GONE);
                overlayView.setVisibility(View.VISIBLE);

                fullScreenOverlayShown = true;

                bindActionButton(actionButton);
            } else {
                // Dragging state is reset before the compact controller becomes visible again.
                controllerView.resetDraggingState();
                // 展示全屏状态下的控制条
                controllerView.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.GONE);
                fullScreenOverlayShown = false;
            }
            topBarView.setVisibility(View.VISIBLE);
            notifyHeaderVisibility(true);
            if(mediaControl.isFullScreen()){
                setVideoInfoVisible(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The three numeric ids and the forward count share the share-click path. Each action sends a report that
        // differs in its third argument, and the report is sent even when no helper is bound.
        switch (v.getId()) {
            case 2131433209:
            case 2131433210:
            case 2131433211:
            case R.id.full_screen_forward_num:
                if (operationHelper != null) {
                    operationHelper.notifyShareClick();
                }
                LpReportInfo_dc00321.report(27, 1, 2, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.full_screen_btn:
                // This button only leaves full screen: toggleFullScreen runs when the player is
                // already full screen, then the controller shows for its default timeout; the
                // report is sent in both cases.
                if (mediaControl.isFullScreen()) {
                    mediaControl.toggleFullScreen();
                    controllerView.show(VideoControllerView.sDefaultTimeout);
                }
                LpReportInfo_dc00321.report(27, 1, 3, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.share_btn:
                if (operationHelper != null) {
                    operationHelper.notifyForwardClick();
                }
                LpReportInfo_dc00321.report(27, 1, 10, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            // Taps on the description and on the upload time both call toggleLike(false) on the
            // helper.
            case R.id.video_recommend_description_view:
                if (operationHelper != null) {
                    operationHelper.toggleLike(false);
                }
                break;
            case R.id.full_screen_like_btn:
                if (operationHelper != null) {
                    // The like is toggled here first, then the helper is told the item was shown.
                    toggleLike();
                    operationHelper.notifyItemShown();
                }
                LpReportInfo_dc00321.report(27, 1, 8, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.full_screen_comment_btn:
                if (operationHelper != null) {
                    operationHelper.notifyCommentClick();
                }
                LpReportInfo_dc00321.report(27, 1, 7, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.full_screen_refresh_btn:
                refreshData();
                LpReportInfo_dc00321.report(27, 1, 9, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.full_screen_avatar:
                if (operationHelper != null) {
                    operationHelper.notifyHeadClick();
                }
                LpReportInfo_dc00321.report(27, 1, 13, ReportHelper.getInstance(REPORT_TAG).getReportParam());
                break;
            case R.id.video_recommend_upload_time:
                if (operationHelper != null) {
                    operationHelper.toggleLike(false);
                }
                break;
            case R.id.qzone_video_recommend_visit_web:
                if (operationHelper != null) {
                    // The action button calls toggleLikeState on the helper.
                    operationHelper.toggleLikeState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点赞
     */
    private void toggleLike() {
        // A false return from toggleLiked leads to the liked icon, the animation and
        // changeLikeNum(true). A true return leads to the unliked icon and
        // changeLikeNum(false). The count view is then refreshed from the helper.
        if (operationHelper != null) {
            if (!operationHelper.toggleLiked()) {
                likeButton.setImageResource(R.drawable.bt_integrate_like_p);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.feed_video_recommend_like_anim);
                likeButton.startAnimation(animation);

                operationHelper.changeLikeNum(true);
            } else {
                likeButton.setImageResource(R.drawable.feed_video_recommend_cancel_like_icon);
                operationHelper.changeLikeNum(false);
            }
            updateLikeCountView();
        }
    }


    public void refreshLikeIcon() {
        if (operationHelper != null) {
            // Icon and content description follow the helper's liked state: liked shows the liked
            // icon with the text for cancelling, otherwise the other icon with the text for
            // liking.
            if (operationHelper.isLiked()) {
                likeButton.setImageResource(R.drawable.bt_integrate_like_p);
                likeButton.setContentDescription("取消点赞");
            } else {
                likeButton.setImageResource(R.drawable.feed_video_recommend_cancel_like_icon);
                likeButton.setContentDescription("点赞");
            }
        }
    }

    private void updateLikeCountView() {
        if (operationHelper != null && likeCountView != null) {
            // Reads the count from the helper, so it includes any changeLikeNum made by
            // toggleLike.
            int likeNum = operationHelper.getLikeNum();
            likeCountView.setText(CountFormatter.formatCount(likeNum));
        }
    }

    public void updateCommentCountView() {
        if (operationHelper != null && commentCountView != null) {
            int commentCount=operationHelper.getRealCommentCount();
            commentCountView.setText(CountFormatter.formatCount(commentCount));
        }
    }

    private void updateCommentCount(int commentCount) {
        // The view is written before the helper; commentCountView must exist here, unlike in
        // updateCommentCountView, which checks it.
        commentCountView.setText(CountFormatter.formatCount(commentCount));
        if (operationHelper != null) {
            operationHelper.setRealCommentCount(commentCount);
        }
    }

    public void updateForwardCountView() {
        if (operationHelper != null && forwardCountView != null) {
            int forwardCount = operationHelper.getForwardNum();
            forwardCountView.setText(CountFormatter.formatCount(forwardCount));
            // A count of 0 or less hides the forward count view.
            forwardCountView.setVisibility(forwardCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void onDataBound () {
    }

    private void updateUploadTimeView () {
        if(operationHelper!=null) {
            // getFeedTime is taken as milliseconds since the epoch, as Date expects; formatting
            // uses the default locale and time zone, month and day have no zero padding, and a
            // suffix is appended before display.
            long uploadTime = operationHelper.getFeedTime();
            SimpleDateFormat date = new SimpleDateFormat("yyyy年M月d日");
            String timeText= date.format(new Date(uploadTime));
            if (!TextUtils.isEmpty(timeText)) {
                uploadTimeView.setText(timeText + "上传");
                uploadTimeView.setVisibility(VISIBLE);
            } else {
                uploadTimeView.setVisibility(View.GONE);
            }
        }
    }

    protected void addOverlayView(View overlayview) {
        // Full width, bottom-aligned and horizontally centred, with the overlay given the id
        // cell_for_current_play_video; nothing is added while operationContainer is null.
        if (operationContainer != null && overlayview != null) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            overlayview.setId(R.id.cell_for_current_play_video);
            operationContainer.addView(overlayview, relativeParams);
        }
    }

    private void repositionHeaderTag(){
        if(  operationContainer!=null && headerTagView!=null){
            // Removed first because adding a view that still has a parent throws
            // IllegalStateException; this lets showHeaderTag run again for each new item. It is
            // re-added centred at the top and GONE.
            operationContainer.removeView(headerTagView);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            headerTagView.setVisibility(View.GONE);
            operationContainer.addView(headerTagView, relativeParams);
        }
    }

    private void updateHeaderTagVisibility(boolean show) {
        // The tag is shown only in full screen with show true, centred at the bottom above
        // whichever bar is in use: the overlay when it is shown, otherwise the compact controller.
        // The first showing of a given tag reports the exposure through the helper. Every other
        // case hides the tag.
        if (headerTagView != null) {
            if (mediaControl != null && mediaControl.isFullScreen()) {
                if (show) {
                    if(fullScreenOverlayShown) {
                        // measure(0, 0) uses an UNSPECIFIED spec of size 0, so the overlay reports
                        // its natural height, which becomes the tag's bottom margin. Example: a
                        // 200 px overlay puts the tag's bottom 200 px above the container's
                        // bottom.
                        overlayView.measure(0, 0);
                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        relativeParams.setMargins(0, 0, 0, overlayView.getMeasuredHeight());
                        headerTagView.setLayoutParams(relativeParams);
                        headerTagView.setVisibility(View.VISIBLE);
                    }else{
                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        // Uses the controller's last measured height, which is 0 if it has not
                        // been measured yet.
                        relativeParams.setMargins(0, 0, 0, controllerView.getMeasuredHeight());
                        headerTagView.setLayoutParams(relativeParams);
                        headerTagView.setVisibility(View.VISIBLE);
                    }
                    if(operationHelper!=null&&!headerTagExposed) {
                        operationHelper.reportExpose();
                        headerTagExposed = true;
                    }

                } else {
                    headerTagView.setVisibility(View.GONE);
                }
            } else {
                headerTagView.setVisibility(View.GONE);
            }
        }
    }

    final void toggleControls() {
        // Each call flips controlsHidden and slides both bars: hiding moves the top bar up and the
        // bottom panel down by their own heights, showing reverses that. A null top bar or bottom
        // panel is skipped.
        controlsHidden = !controlsHidden;
        if (topBarView != null) {
            if (controlsHidden) {

                if (hideTopAnimation == null) {
                    initTopAnimation(false);
                }
                topBarView.startAnimation(hideTopAnimation);
            } else {
                if (showTopAnimation == null) {
                    initTopAnimation(true);
                }
                topBarView.startAnimation(showTopAnimation);
            }
        }

        if (bottomPanel != null) {
            if (controlsHidden) {

                if (hideBottomAnimation == null) {
                    // initBottomAnimation's flag is the reverse of initTopAnimation's: true builds
                    // the hide animation.
                    initBottomAnimation(true);
                }
                bottomPanel.startAnimation(hideBottomAnimation);
                // The compact controller is visible exactly while the bottom panel is hidden.
                if (controllerView != null) {
                    controllerView.setVisibility(View.VISIBLE);
                }
            } else {
                if (showBottomAnimation == null) {
                    initBottomAnimation(false);
                }
                bottomPanel.startAnimation(showBottomAnimation);
                if (controllerView != null) {
                    controllerView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initTopAnimation(boolean show) {
        // Distances come from the current height. Example: a 120 px top bar slides from -120 to 0
        // to show and from 0 to -120 to hide; a bar not yet laid out has height 0 and does not
        // move. The hide animation's listener is RecommendTopBarHideListener.
        if (topBarView != null) {
            if (show) {
                showTopAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, -topBarView.getHeight(),
                        Animation.ABSOLUTE, 0);
                showTopAnimation.setDuration(animationDuration);
                showTopAnimation
                        .setAnimationListener(new FadeInAnimationListener(this));
            } else {
                hideTopAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, -topBarView.getHeight());
                hideTopAnimation.setDuration(animationDuration);
                hideTopAnimation
                        .setAnimationListener(new RecommendTopBarHideListener(this));
            }
        }
    }

    private void initBottomAnimation(boolean show) {
        // Same idea downward: with a 200 px panel, hiding goes from 0 to 200 and showing from 200
        // to 0. Hiding uses HideBottomPanelAnimationListener, showing uses
        // ButtonFadeAnimationListener.
        if (bottomPanel != null) {
            if (show) {
                hideBottomAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, bottomPanel.getHeight());
                hideBottomAnimation.setDuration(animationDuration);
                hideBottomAnimation
                        .setAnimationListener(new HideBottomPanelAnimationListener(this));
            } else {
                showBottomAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, 0,
                        Animation.ABSOLUTE, bottomPanel.getHeight(),
                        Animation.ABSOLUTE, 0);
                showBottomAnimation.setDuration(animationDuration);
                showBottomAnimation
                        .setAnimationListener(new ButtonFadeAnimationListener(this));
            }
        }
    }


    @Override
    protected void onAutoPlay() {
        // Muted items never auto-play; for all others the base class decides.
        if (!isMuted()) {
            super.onAutoPlay();
        }
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
    }

    public void resetControlsState() {
        // Only the flag and the bottom panel are reset; the top bar and compact controller keep
        // their current visibility.
        controlsHidden = false;
        if (bottomPanel != null) {
            bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    public VideoDataOperationHelper getOperationHelper() {
        return operationHelper;
    }

    public void setActionText(String paramString) {
        // Sets the base tip text view when there is one.
        if (getTipTextOf(this) != null) {
            getTipTextOf(this).setText(paramString);
        }
    }

    public QzoneVideoRecommendFullScreenControllerView getFullScreenController() {
        return fullScreenController;
    }

    @Override
    public void setOnDanmakuSwitchClickListener(OnClickListener l) {
        super.setOnDanmakuSwitchClickListener(l);
        // The full-screen controller's more button gets the same listener as the base danmaku
        // switch.
        if(fullScreenController!=null&&fullScreenController.getMoreButton()!=null)
        {
            fullScreenController.getMoreButton().setOnClickListener(l);
        }
    }

    public void setOnHeaderViewVisibilityListener(VideoStateCallback headerVisibilityListener) {
        this.headerVisibilityListener = headerVisibilityListener;
    }

    private void notifyHeaderVisibility(boolean visible) {
        if (headerVisibilityListener != null) {
            headerVisibilityListener.onStateChanged(visible);
        }
    }

    public String getVideoId(){
        return playInfo != null? playInfo.videoId:null;
    }
    public boolean isSameCell(String cellid){
        // False when the helper, its data, videoInfo, the cell id info or the cell id is missing;
        // a null cellid also gives false, since equals(null) is false.
        if(operationHelper!=null
                && operationHelper.getData()!=null
                && operationHelper.getData().videoInfo != null) {
            VideoRecommendInfo info = operationHelper.getData().videoInfo;
            if (info != null && info.mCellIdInfo != null && info.mCellIdInfo.cellId != null) {
                return info.mCellIdInfo.cellId.equals(cellid);
            }
        }
        return false;
    }

    /**
     * The recommend card over the bottom of the video, added on first use and hidden until shown.
     */
    public BottomRecommView getRecommView() {
        if (recommView == null) {
            recommView = new BottomRecommView(getContext());
            addView(recommView.getView(), new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        }
        return recommView;
    }

    public DanmakuContainer getDanmakuContainer() {
        return danmakuContainer;
    }

    /**
     * Gives the danmaku manager an empty layer over the video: the first call adds it to the video's
     * container, later calls clear what the last video drew.
     */
    public void resetDanmakuLayer() {
        if (danmakuContainer == null) {
            // Before this view is attached to a ViewGroup nothing is created, so a later call
            // tries again; the layer is added to the parent as a sibling, not as a child of this
            // view.
            if (!(getParent() instanceof ViewGroup)) {
                return;
            }
            danmakuContainer = new DanmakuContainer(getContext());
            ((ViewGroup) getParent()).addView(danmakuContainer, new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Later calls reuse the same layer and only remove its children.
            danmakuContainer.removeAllViews();
        }
    }

    /**
     * The top bar, which holds the title cell.
     */
    public ViewGroup getTitleContainer() {
        // Null when the top bar is not a ViewGroup.
        return topBarView instanceof ViewGroup ? (ViewGroup) topBarView : null;
    }

    /**
     * The loading indicator: the control bar that onLoading shows.
     */
    public View getLoadingView() {
        return controlBar;
    }

    public View getProgressView() {
        return progressView;
    }

    public View getPlayButtonView() {
        return playButton;
    }

    public void setPlayCount(int playCount) {
        // The play count goes into the base subtitle view; nothing happens when that view is
        // missing.
        if (subtitleView != null) {
            subtitleView.setText(CountFormatter.formatCount(playCount));
        }
    }

    public void setTimeText(String timeText) {
        // A null or empty text keeps the current text, such as the one set by
        // updateUploadTimeView.
        if (uploadTimeView != null && !TextUtils.isEmpty(timeText)) {
            uploadTimeView.setText(timeText);
        }
    }

    /**
     * Shows the summary in the description view, at most maxLines lines when maxLines is positive.
     */
    public void setSummary(String summary, int maxLines) {
        if (descriptionView != null) {
            descriptionView.setRichText(summary);
            // 0 or a negative maxLines keeps the current limit, which initOverlayView sets to one
            // line.
            if (maxLines > 0) {
                descriptionView.setMaxLine(maxLines);
            }
        }
    }

    /**
     * Hides the controls after delay milliseconds.
     */
    public void setDelayTime(int delay) {
        if (controllerView != null) {
            controllerView.scheduleHide(delay);
        }
    }

    public void setForceLandscape(boolean forceLandscape) {
        // The flag is stored, and the compact controller then re-lays out its views.
        this.forceLandscape = forceLandscape;
        if (controllerView != null) {
            controllerView.updateLayout();
        }
    }

    /**
     * In the list's comment mode the overlay keeps only its comment (reply) button; false shows the
     * other buttons again.
     */
    public void setJustShowReplyIcon(boolean justReply) {
        // The comment button, comment count and description are left alone, and null views are
        // skipped.
        int visibility = justReply ? View.GONE : View.VISIBLE;
        View[] others = {likeButton, likeCountView, forwardCountView, refreshButton, avatarView};
        for (View other : others) {
            if (other != null) {
                other.setVisibility(visibility);
            }
        }
    }
}
