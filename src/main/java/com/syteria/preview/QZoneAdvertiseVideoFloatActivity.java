/*
 * Plays a feed video or video ad in a full-screen activity, with a slide-out action panel, a
 * remaining-time label, a replay view and an optional jump button. The start position is taken
 * from intent extras, then from AutoVideoProgressRecorder, then from saved instance state.
 * Lifecycle callbacks and MediaPlayer callbacks share a set of flags (hasResumedPlay,
 * isAutoPlaying, isCompleted, wasPlayingOnPause) that decide whether a prepared video starts,
 * pauses again or is reported. For ads, a Timer posts messages to the activity handler to refresh
 * the time label. A handler loop ramps the music stream volume up from zero once playback starts,
 * and onPause restores the volume and writes the progress record.
 */
package com.syteria.preview;

import com.syteria.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.qzoneplayer.video.AutoVideoProgressRecorder;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import cooperation.qzone.util.QZLog;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.DataFactory;
import unnamed.FeedActionHelper;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.FeedUiInterface;
import unnamed.AdvFeedUtil;
import unnamed.FloatAdSlideOutListener;
import unnamed.FloatAdSlideHideListener;
import unnamed.FloatAdCornerListener;
import unnamed.FloatAdCornerResetListener;
import unnamed.FloatAdAnimationEndListener;
import unnamed.FloatAdCloseListener;
import unnamed.FloatAdAudioFocusListener;
import com.syteria.util.ToastUtil;
import unnamed.QZoneJumpHelper;
import unnamed.WebLauncher;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

public class QZoneAdvertiseVideoFloatActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener, View.OnTouchListener {
    /**
     * Bundle and intent keys; KEY_VIDEO_URL, KEY_TIME_STAMP and KEY_IS_SHOWING_ORIGIN also name
     * the saved-state entries written in onSaveInstanceState and read back in initData.
     */
    public static final String KEY_VIDEO_URL = "key_video_url";
    public static final String KEY_VIDEO_INFO = "key_video_info";
    public static final String KEY_TIME_STAMP = "key_time_stamp";
    public static final String KEY_IS_SHOWING_ORIGIN = "key_is_showing_origin";
    public static final String KEY_IS_JUMP_URL = "key_is_jump_url";
    private static final String LOG_TAG = "QZoneAdvertiseVideoFloatActivity";
    /**
     * Handler message codes handled in onHandleMessage: MSG_UPDATE_PROGRESS refreshes the time
     * label, MSG_VOLUME_STEP raises the volume by one ramp step.
     */
    public static final int MSG_UPDATE_PROGRESS = 65808;
    public static final int MSG_VOLUME_STEP = 2;
    /**
     * acttype codes sent with ad reports and appended to jump URLs by handleAdClick; 41 and 46
     * mark a click on the jump button or the left button, while 48 and 49 replace them when the
     * feed kind is 4.
     */
    public static final int ACT_TYPE_FLOAT_CLOSE = 48;
    public static final int ACT_TYPE_ERROR_OR_JUMP = 49;
    public static final int ACT_TYPE_NORMAL_CLICK = 46;
    public static final int ACT_TYPE_AD_BUTTON = 41;
    private AudioManager audioManager;
    private boolean hasPrepared = false;
    private boolean isFloatFirstShown = false;
    private boolean isPlayReported = false;
    /**
     * Set by onResume and by the replay button; for ads onPrepared starts playback only while this
     * is true, and onCompletion clears it.
     */
    private boolean hasResumedPlay = false;
    /**
     * Set by onCompletion and cleared when a later prepare starts playback with isAutoPlaying
     * true; onPause uses it to skip the stop report and to mark the feed key as completed.
     */
    private boolean isCompleted = false;
    private boolean isPanelExpanded = true;
    /**
     * Position in milliseconds used for every seek after prepare and as the start of the span
     * passed to reportFeedFlags; it is overwritten with the pause position and reset to 0 on
     * completion.
     */
    private int playPositionMs;
    private int feedPos = -1;
    private int currentVolume;
    private int originVolume;
    private int targetVolume;
    private boolean hasOriginVideo;
    /**
     * False only after a completion and until replay or pause sets it again; while false,
     * onPrepared starts the video and then pauses it 100 ms later, so the frame is shown without
     * playing.
     */
    private boolean isAutoPlaying = true;
    private boolean isVideoAdv;
    private boolean isShowingOrigin;
    private boolean isReleased;
    private boolean isNotCircleVideo;
    private boolean isPaused;
    /**
     * Records whether the video was playing at the last onPause; it suppresses the stop report in
     * onPause, the success report in onPrepared, and enables the play-end report in onDestroy.
     */
    private boolean wasPlayingOnPause;
    private String videoUrl;
    private String jumpUrl;
    private VideoView videoView;
    private RelativeLayout panelLayout;
    private ImageView toggleButton;
    private TextView leftButton;
    private TextView rightButton;
    private TextView timeText;
    private TextView jumpButton;
    private View replayView;
    private VideoInfo videoInfo;
    private TranslateAnimation slideInAnim;
    private TranslateAnimation panelSlideOutAnim;
    private TranslateAnimation panelHideAnim;
    private TranslateAnimation replayShowAnim;
    private TranslateAnimation panelExitAnim;
    private BusinessFeedData feedData;
    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which is
     * how AudioManager matches the abandon to the earlier request.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new FloatAdAudioFocusListener(this);
    private ImageView closeButton;
    Timer progressTimer;
    /**
     * Runs on the Timer thread, so it only posts MSG_UPDATE_PROGRESS and leaves view updates to
     * the handler. A cancelled TimerTask cannot be scheduled again, which is why stopProgressTimer
     * drops it and startProgressTimer builds a new one.
     */
    TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = MSG_UPDATE_PROGRESS;
            getHandler().sendMessage(message);
        }
    };

    // Static accessors for helper classes outside this activity.
    public static int setPlayPosition(QZoneAdvertiseVideoFloatActivity activity, int position) {
        // Returns the stored value so a caller can assign and use it in one expression.
        activity.playPositionMs = position;
        return position;
    }

    public static View getReplayView(QZoneAdvertiseVideoFloatActivity activity) {
        return activity.replayView;
    }

    public static RelativeLayout getPanelLayout(QZoneAdvertiseVideoFloatActivity activity) {
        return activity.panelLayout;
    }

    public static VideoView getVideoView(QZoneAdvertiseVideoFloatActivity activity) {
        return activity.videoView;
    }

    public void IOnSetTheme() {
        setTheme(2131624385);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application context is used, so the AudioManager is not tied to this activity
        // instance.
        audioManager = (AudioManager) getAppRuntime().getApplication().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // initViews must run first because initData changes the visibility and text of the jump
        // button, panel and time label that it finds.
        initViews();
        initData(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Reloads the source whenever the view is not already playing; setting the path triggers a
        // new prepare, and onPrepared then seeks to playPositionMs and decides whether to start.
        if ( videoView != null &&  !videoView.isPlaying() && !isReleased) {
            videoView.setVideoPath(videoUrl);
            videoView.seekTo(playPositionMs);
            // isPlayReported becomes true for circle videos and false otherwise, and is passed to
            // every later reportFeedFlags call.
            isPlayReported = !isNotCircleVideo;
            hasResumedPlay = true;
        }
    }

    @Override
    protected void onPause() {
        isPaused = true;
        int curPosition = 0;
        if(videoView != null){
            // Only a playing video contributes a position; otherwise curPosition stays 0 and that
            // 0 is what gets written to the progress record below.
            if (videoView != null && videoView.isPlaying()) {
                wasPlayingOnPause = true;
                isAutoPlaying = true;
                curPosition = videoView.getCurrentPosition();
                try {
                    // suspend releases the decoder; some devices throw UnsatisfiedLinkError here,
                    // so it is logged and the pause continues.
                    videoView.suspend();
                } catch (UnsatisfiedLinkError e){
                    QZLog.w(LOG_TAG, "VideoView.suspend UnsatisfiedLinkError ocured!!!");
                }

                // Reports the span from the old playPositionMs to the current position before
                // playPositionMs is moved forward, so the two must stay in this order.
                FeedEnv.getInstance().reportFeedFlags(playPositionMs, curPosition, false, false, isPlayReported, 2, feedData.getOperationInfo().cookie, 0);
                playPositionMs = curPosition;
            } else {
                wasPlayingOnPause = false;
            }
        }
        // The stop report is sent only when the video was neither playing nor completed, for
        // example when the user leaves before playback started.
        if(null != videoView && (wasPlayingOnPause || isCompleted)){

        }else{
            reportVideoStop();
        }
        getHandler().removeMessages(MSG_VOLUME_STEP);
        // Puts back the volume saved in onPrepared and cancels pending ramp steps first, so a
        // queued step cannot raise it again afterwards.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originVolume, 0);

        int result = audioManager.abandonAudioFocus(audioFocusListener);
        if (QZLog.isDevelopLevel()) {
            QZLog.d(LOG_TAG, 4, "abandonAudioFocus result=" + result);
        }
        if (videoInfo != null) {
            VideoPlayInfoHolder playInfo = AutoVideoProgressRecorder.getInstance().getVideoProgressRecord(videoInfo.videoId);
            if (playInfo == null) {
                playInfo = new VideoPlayInfoHolder();
            }
            // Seconds are rounded up, so 2500 ms is stored as 3 s and 0 ms as 0 s.
            playInfo.currentPositionSec = (int) Math.ceil(curPosition / 1000.0f);
            playInfo.currentPositionMills = curPosition;
            playInfo.lastValidPositionMills = curPosition;
            // Stores the time left: with totalDurationMills 30000 and a pause at 12000, this is
            // 18000.
            playInfo.startPlayingPositionMills = playInfo.totalDurationMills - curPosition;
            // The record is marked as never played only if the video neither completed nor passed
            // through onResume or replay.
            playInfo.isNeverPlayed = !( isCompleted || hasResumedPlay);
            if (isCompleted && feedData != null) {
                BaseVideoManager.playCompletedFeedKeys.add(feedData.getFeedCommInfo().feedskey);
            }
            AutoVideoProgressRecorder.getInstance().putVideoProgerssRecord(videoInfo.videoId, playInfo);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops further progress messages from reaching a destroyed
        // activity.
        stopProgressTimer();
        if (videoView != null) {
            // An ad that was playing at the last pause gets a type-2 feed report before the player
            // is released.
            if (wasPlayingOnPause && isVideoAdv) {
                ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(feedData, feedPos, 2, true, 30);
            }
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    private void reportVideoStop() {
        // Reports a span with start -1 and end 0, which differs from the position-based spans sent
        // in onPause and onCompletion.
        FeedEnv.getInstance().reportFeedFlags(-1, 0, false, false, isPlayReported, 2, feedData.getOperationInfo().cookie, 0);
    }

    private void initViews() {

        setContentView(R.layout.qz_activity_video_float);
        RelativeLayout rootContainer = (RelativeLayout) findViewById(R.id.container);

        // The VideoView is created in code instead of the layout and inserted at index 0, so every
        // other child of the container is drawn above it.
        videoView = new VideoView(getAppRuntime().getApplication().getApplicationContext());
        RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootContainer.addView(videoView, 0, videoParams);
        // The id is set before the lines below read it, so the time label and replay view can
        // align to the video with RelativeLayout rules.
        videoView.setId(R.id.video_item_video);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnTouchListener(this);

        jumpButton = (TextView) findViewById(R.id.qz_video_jump_button);
        jumpButton.setOnClickListener(this);
        timeText = (TextView) findViewById(R.id.time);
        RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) timeText.getLayoutParams();
        timeParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
        timeParams.addRule(RelativeLayout.ALIGN_LEFT, videoView.getId());
        timeText.setLayoutParams(timeParams);
        panelLayout = (RelativeLayout) findViewById(R.id.panel_layout);
        toggleButton = (ImageView) findViewById(R.id.toggle_button);
        toggleButton.setOnClickListener(this);
        leftButton = (TextView) findViewById(R.id.left_button);
        leftButton.setOnClickListener(this);
        rightButton = (TextView) findViewById(R.id.right_button);
        rightButton.setOnClickListener(this);
        // All five panel and replay animations last 750 ms and move only horizontally, by
        // fractions of the view's own width; here 0 to 0.7 widths right when the panel collapses.
        panelSlideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0.7f, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        panelSlideOutAnim.setDuration(750);
        panelSlideOutAnim.setAnimationListener(new FloatAdSlideOutListener(this));
        // Moves the panel a full width right; onCompletion runs it while the replay view slides
        // in.
        panelHideAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        panelHideAnim.setDuration(750);
        panelHideAnim.setAnimationListener(new FloatAdSlideHideListener(this));
        // Moves the panel 0.7 widths left when expanding from the collapsed state.
        slideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -0.7f, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slideInAnim.setDuration(750);
        slideInAnim.setAnimationListener(new FloatAdCornerListener(this));
        // Moves the panel a full width left; the replay button runs it when playback restarts.
        panelExitAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        panelExitAnim.setDuration(750);
        panelExitAnim.setAnimationListener(new FloatAdCornerResetListener(this));
        replayView = findViewById(R.id.qz_video_replay);
        RelativeLayout.LayoutParams replayParams = (RelativeLayout.LayoutParams) replayView.getLayoutParams();
        replayParams.addRule(RelativeLayout.ALIGN_BOTTOM, videoView.getId());
        replayView.setLayoutParams(replayParams);
        // Slides the replay view in from two widths to its left.
        replayShowAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -2, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        replayShowAnim.setDuration(750);
        replayShowAnim.setAnimationListener(new FloatAdAnimationEndListener(this));

        closeButton = (ImageView) findViewById(R.id.button_close);
        closeButton.setOnClickListener(new FloatAdCloseListener(this));
    }

    private void initData(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            // A non-empty jump URL is the only thing that shows the jump button.
            jumpUrl = intent.getStringExtra(KEY_IS_JUMP_URL);
            if (!TextUtils.isEmpty(jumpUrl)) {
                jumpButton.setVisibility(View.VISIBLE);
            }
            // The wrapped feed data is optional; when it is absent, isVideoAdv stays false and all
            // ad-only behaviour is skipped.
            feedData = ((BusinessFeedData) ParcelableWrapper.getDataFromeIntent(intent, "key_businessfeeddata"));
            if (feedData != null) {
                isVideoAdv = feedData.getFeedCommInfo().isVideoAdv();
            }
            videoInfo = (VideoInfo) ParcelableWrapper.getDataFromeIntent(intent, KEY_VIDEO_INFO);
            // A cover taller than wide hides the action panel from the start.
            if (isCoverPortrait()) {
                panelLayout.setVisibility(View.GONE);
            } else {
                panelLayout.setVisibility(View.VISIBLE);
            }
            isNotCircleVideo = !videoInfo.isCircle();
            // The origin video is chosen whenever it has a non-empty URL; both choices are played
            // through the QZoneVideoLoader proxy URL, and isShowingOrigin records which one for
            // error and success reports.
            hasOriginVideo = videoInfo.originVideoUrl != null && !TextUtils.isEmpty(videoInfo.originVideoUrl.url);
            if (hasOriginVideo) {
                if (videoInfo.originVideoUrl != null) {
                    videoUrl = QZoneVideoLoader.getInstance().getProxyUrl(videoInfo.originVideoUrl.url);
                }
                isShowingOrigin = true;
            } else {
                if (videoInfo.videoUrl != null) {
                    videoUrl = QZoneVideoLoader.getInstance().getProxyUrl(videoInfo.videoUrl.url);
                }
                isShowingOrigin = false;
            }
            // Start position precedence: the intent timestamp, then a stored progress record for
            // this videoId, then saved instance state below.
            playPositionMs = intent.getIntExtra(KEY_TIME_STAMP, 0);
            isReleased = false;
            VideoPlayInfoHolder playInfo = AutoVideoProgressRecorder.getInstance().getVideoProgressRecord(videoInfo.videoId);
            if (playInfo != null) {
                playPositionMs = (int) playInfo.currentPositionMills;
            }

            feedPos = intent.getIntExtra("key_feed_video_pos", -1);
        }
        // After a recreate, the saved URL, position and source flag override what was read from
        // the intent.
        if (bundle != null) {
            videoUrl = bundle.getString(KEY_VIDEO_URL);
            playPositionMs = bundle.getInt(KEY_TIME_STAMP, 0);
            isShowingOrigin = bundle.getBoolean(KEY_IS_SHOWING_ORIGIN);
        }
        // For ads the label first shows the video's stated length; the timer later switches it to
        // the remaining time.
        if (isVideoAdv) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(videoInfo.showVideoTime);
        }
        // Hides the small-window player so it does not play alongside this activity.
        QzoneVideoWindowPlayManager.hideWindow();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Saves the current source and playPositionMs, which onPause has already moved to the
        // pause position when the video was playing.
        bundle.putString(KEY_VIDEO_URL, videoUrl);
        bundle.putInt(KEY_TIME_STAMP, playPositionMs);
        bundle.putBoolean(KEY_IS_SHOWING_ORIGIN, isShowingOrigin);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A prepare that finishes while the activity is paused is ignored entirely, including the
        // reports.
        if (!isPaused) {
            // Playback only proceeds when focus is granted; a result of 1 is
            // AUDIOFOCUS_REQUEST_GRANTED.
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (QZLog.isDevelopLevel()) {
                QZLog.d(LOG_TAG, 4, "requestAudioFocus result=" + result);
            }
            if (result == 1) {
                videoView.seekTo(playPositionMs);
                // Non-ad videos start as soon as they are prepared; ads start only after onResume
                // or the replay button has set hasResumedPlay.
                if (!isVideoAdv || hasResumedPlay) {
                    videoView.start();
                    if (isAutoPlaying) {
                        isCompleted = false;
                    }

                    // After a completion the video is started and then paused 100 ms later, so a
                    // frame is shown instead of a black view.
                    if(!isAutoPlaying ) {
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (getVideoView(QZoneAdvertiseVideoFloatActivity.this).isPlaying()) {
                                        getVideoView(QZoneAdvertiseVideoFloatActivity.this).pause();
                                    }
                                } catch (Exception e) {
                                    QZLog.e("QZLog", e.toString());
                                }
                            }
                        }, 100);
                    }
                    // The volume ramp starts at zero. With a maximum of 15 and an original volume
                    // of 3, 15 × 0.35 = 5.25 truncates to 5, so the target is max(3, 5) = 5.
                    currentVolume = 0;
                    originVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    targetVolume = Math.max(originVolume, (int) (maxVolume * 0.35));
                    if (QZLog.isDevelopLevel()) {
                        QZLog.d(LOG_TAG, 4, "originVolume=" + originVolume + " maxVolume=" + maxVolume + " targetVolume=" + targetVolume);
                    }
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                    // The first ramp step runs 100 ms later; each step schedules the next until
                    // the target is reached.
                    getHandler().sendEmptyMessageDelayed(MSG_VOLUME_STEP, 100);
                }
                // The timer starts whenever focus is granted, even for an ad that was not started;
                // it does nothing for non-ads.
                startProgressTimer();
                // isFloatFirst is cleared on the shared VideoInfo after the first successful
                // prepare, and the activity remembers that it was the first showing.
                if (videoInfo.isFloatFirst) {
                    videoInfo.isFloatFirst = false;
                    isFloatFirstShown = true;
                }
            }
            hasPrepared = true;
            // Names the source that was actually prepared, or the text "null" when no VideoInfo or
            // URL is available, for the success report.
            String playUrl;
            if (videoInfo == null) {
                playUrl = "null";
            } else {
                if (isShowingOrigin) {
                    playUrl = videoInfo.originVideoUrl != null ? videoInfo.originVideoUrl.url : "null";
                } else {
                    playUrl = videoInfo.videoUrl != null ? videoInfo.videoUrl.url : "null";
                }
            }
            // Success is reported only for a first prepare, not when the video is prepared again
            // after being paused mid-play.
            if (!wasPlayingOnPause) {
                FeedEnv.getInstance().reportError(QZoneAdvertiseVideoFloatActivity.this, true, playUrl, videoUrl, 0, 0, isVideoAdv ? 1 : 0, 1);
                ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(feedData, feedPos, 1, true, 30);

            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (videoView == null) {
            return;
        }
        // The completion flag is set before anything else, so onPause sees it even if the steps
        // below fail.
        isCompleted = true;
        // The end position is read before the seek to 0 below resets it.
        int endPosition = videoView.getCurrentPosition();
        stopProgressTimer();
        timeText.setVisibility(View.GONE);
        replayView.setVisibility(View.VISIBLE);
        replayView.startAnimation(replayShowAnim);
        // The panel slides fully out while the replay view slides in.
        panelLayout.startAnimation(panelHideAnim);
        if (isVideoAdv && feedData != null) {
            // For ads, reports the span from the start position to the end position, flagged as
            // complete.
            FeedEnv.getInstance().reportFeedFlags(playPositionMs, endPosition, true, false, isPlayReported, 2, feedData.getOperationInfo().cookie, 0);
            ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(feedData, feedPos, 2, true, 30);
        }
        // Clearing these two flags makes a later prepare of an ad wait for onResume and then pause
        // 100 ms after starting.
        hasResumedPlay = false;
        isAutoPlaying = false;
        // Rewinds and then pauses 100 ms later, in case the player keeps running after the seek.
        videoView.seekTo(0);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(getVideoView(QZoneAdvertiseVideoFloatActivity.this).isPlaying()){
                        getVideoView(QZoneAdvertiseVideoFloatActivity.this).pause();
                    }
                } catch (Exception e) {
                    QZLog.e("QZLog", e.toString());
                }
            }
        }, 100);
        // The next resume or replay starts from the beginning.
        playPositionMs = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets touches on the video reach the normal view handling.
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String url;
        if (videoInfo == null) {
            url = "null";
        } else {
            // Picks the URL of the source that failed, or the text "null" when it is not
            // available, for the log and error report.
            if (isShowingOrigin) {
                url = videoInfo.originVideoUrl != null ? videoInfo.originVideoUrl.url : "null";
            } else {
                url = videoInfo.videoUrl != null ? videoInfo.videoUrl.url : "null";
            }
        }
        QZLog.e(LOG_TAG, "open video failed! url=" + url + " what=" + what + " extra=" + extra);
        ToastUtil.showToast(R.string.open_video_failed_net_error);
        FeedEnv.getInstance().reportError(QZoneAdvertiseVideoFloatActivity.this, false, url, videoUrl, what, extra, isVideoAdv ? 1 : 0, 1);
        // Any playback error closes the activity after the toast and failure report.
        finish();
        // Returning true tells VideoView the error is handled, so it shows no error dialog of its
        // own and does not call onCompletion.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toggle switches between the two panel states; both helpers ignore a call that
            // matches the current state.
            case R.id.toggle_button: {
                if (isPanelExpanded) {
                    collapsePanel();
                } else {
                    expandPanel();
                }
                break;
            }

            case R.id.left_button: {
                handleAdClick(false, view);
                break;
            }

            // The replay button reloads the source from 0 and sets hasResumedPlay and
            // isAutoPlaying, so onPrepared starts an ad and does not pause it again.
            case R.id.right_button: {
                replayView.setVisibility(View.GONE);
                panelLayout.startAnimation(panelExitAnim);
                isPanelExpanded = true;
                // Cleared so the restarted run is reported as not yet reported.
                isPlayReported = false;
                toggleButton.setImageResource(R.drawable.qz_video_float_panel_in);
                if (videoView != null) {
                    videoView.setVideoPath(videoUrl);
                    videoView.seekTo(0);
                    hasResumedPlay = true;
                }
                startProgressTimer();
                isAutoPlaying = true;
                ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(feedData, feedPos, 4, true, 30);
                break;
            }

            case R.id.qz_video_jump_button: {
                handleAdClick(true, view);
                break;
            }

            default: {
                break;
            }
        }
    }

    private void expandPanel() {
        // The guard keeps the icon, animation and flag in step if the method is called while
        // already expanded.
        if (isPanelExpanded) {
            return;
        }
        toggleButton.setImageResource(R.drawable.qz_video_float_panel_in);
        panelLayout.startAnimation(slideInAnim);
        isPanelExpanded = true;
    }

    private void collapsePanel() {
        // Same guard as expandPanel, for the collapsed state.
        if ( !isPanelExpanded) {
            return;
        }
        toggleButton.setImageResource(R.drawable.qz_video_float_panel_out);
        panelLayout.startAnimation(panelSlideOutAnim);
        isPanelExpanded = false;
    }

    @Override
    protected void onHandleMessage(Message message) {
        super.onHandleMessage(message);
        switch (message.what) {
            case MSG_VOLUME_STEP: {
                // The step is a tenth of the target and at least 1. A target of 5 gives steps of 1
                // (1, 2, 3, 4, 5); a target of 25 gives steps of 2 and ends at 26, one past the
                // target.
                int level = targetVolume / 10;
                currentVolume += (level >= 1 ? level : 1);
                if (QZLog.isDevelopLevel()) {
                    QZLog.d(LOG_TAG, 4, "currentVolume=" + currentVolume);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
                // Ticks stop once currentVolume reaches or passes targetVolume, or when onPause
                // removes them.
                if (currentVolume < targetVolume) {
                    getHandler().sendEmptyMessageDelayed(MSG_VOLUME_STEP, 100);
                }
                break;
            }
            // Shows the remaining time as videoTime minus the current position; nothing changes
            // while the video is not playing.
            case MSG_UPDATE_PROGRESS:
                if (videoView == null || !videoView.isPlaying()) {
                    break;
                }
                timeText.setVisibility(View.VISIBLE);
                String time = VideoInfo.getShownTimeFromNumeric(videoInfo.videoTime - videoView.getCurrentPosition());
                timeText.setText(time);
                break;
        }
    }

    private void startProgressTimer() {
        // Cancels any running timer first, so calling start twice never leaves two timers posting
        // messages.
        stopProgressTimer();
        if (isVideoAdv) {
            if (progressTimer == null) {
                progressTimer = new Timer();
            }
            // Always true after stopProgressTimer above, so each start builds a new task; a task
            // scheduled once cannot be scheduled again.
            if (progressTask == null) {
                progressTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = MSG_UPDATE_PROGRESS;
                        getHandler().sendMessage(message);
                    }
                };
            }
            if (progressTimer != null && progressTask != null) {
                // The first update comes after 200 ms and then every second.
                progressTimer.schedule(progressTask, 200, 1000);
            }
        }
    }

    private void stopProgressTimer() {
        if (isVideoAdv) {
            // Stopping also hides the time label for ads; non-ads never start a timer, so nothing
            // else is done for them.
            timeText.setVisibility(View.GONE);
            if (progressTimer != null) {
                progressTimer.cancel();
                progressTimer = null;
            }
            if (progressTask != null) {
                progressTask.cancel();
                progressTask = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (panelLayout != null) {
            // Landscape always hides the panel; portrait shows it again only when the cover is not
            // portrait, matching the choice made in initData.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                panelLayout.setVisibility(View.GONE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isCoverPortrait()){
                panelLayout.setVisibility(View.VISIBLE);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    private boolean isCoverPortrait() {
        // A square cover counts as not portrait, so the panel stays visible for it.
        if (videoInfo != null && videoInfo.coverUrl != null && videoInfo.coverUrl.height > videoInfo.coverUrl.width) {
            return true;
        }
        return false;
    }

    private void handleAdClick(boolean jumpButton, View clickView) {
        if (feedData != null && feedData.getOperationInfoV2()!=null) {
            // For action type 5 the user's home page is opened in addition to the ad handling
            // below.
            if (feedData.getOperationInfo().actionType != 22 && feedData.getOperationInfo().actionType == 5) {
                long uin = feedData.getUser().uin;
                // A missing or non-positive uin falls back to the uin of the parent feed when
                // there is one.
                if (uin <= 0 && feedData.parentFeedData != null) {
                    uin = feedData.parentFeedData.getUser().uin;
                }
                QZoneJumpHelper.jumpToUserHome(this, uin, -1);
            }
            int areaId = 0;
            boolean needJump = true;
            // The jump button reports as 41 and the left button as 46, unless the feed kind 4
            // branch below replaces them.
            int actType = jumpButton ? ACT_TYPE_AD_BUTTON : ACT_TYPE_NORMAL_CLICK;
            int opType = DataFactory.getReportActionType(feedData, 5);
            int opActType = jumpButton ? 27 : 28;
            int operationId = DataFactory.getAdvPageId(feedData, opActType, 5);
            String refer = null;
            // Area ids 10 (jump button) and 9 (left button) and the refer parameter are set only
            // when a report action type exists; otherwise the area stays 0 and refer stays null.
            if (opType != -1) {
                if (jumpButton) {
                    areaId = 10;
                } else {
                    areaId = 9;
                }
                refer = AdvFeedUtil.buildReportParam(6, areaId);
            }
            // The click is reported before the branch below decides whether to open the ad page.
            FeedActionHelper.reportAdClick(new AdClickData.Builder().setContext(QZoneAdvertiseVideoFloatActivity.this).setFeedData(feedData).setView(clickView).setAreaId(areaId).create());
            // Feed kind 4 opens no page; it changes the acttype to 48 or 49 and passes needJump
            // false to the action report.
            if (FeedActionHelper.getFeedKind(this.feedData) == 4) {
                needJump = false;
                actType = jumpButton ? ACT_TYPE_FLOAT_CLOSE : ACT_TYPE_ERROR_OR_JUMP;
            } else {
                // The acttype is appended to the jump URL, for example "&acttype=41" for the jump
                // button.
                String url = this.jumpUrl+ "&acttype=" + actType;
                Intent intent = null;
                DataFactory.openAdPage(this, feedData, url, intent, 5, 6, areaId, 0, null, false, 6);
            }
            // The action report runs for both feed kinds, with the acttype, area id and needJump
            // chosen above.
            DataFactory.reportAdAction(feedData.getOperationInfo().cookie, operationId, 0, 0, actType, 0, true, false, null, null, 0L, false, false, refer, false, feedData, 5, 6, areaId, 0, needJump);
        } else if (!TextUtils.isEmpty(jumpUrl)) {
            int actType = jumpButton ? ACT_TYPE_AD_BUTTON : ACT_TYPE_NORMAL_CLICK;
            WebLauncher.openUrl(jumpUrl+ "&acttype=" + actType, this, null);
        }
        ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).feedVideoReport(feedData, feedPos, 5, true, 30);
    }

}
