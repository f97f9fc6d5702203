/*
 * Hosts a web page for composing a voice mood post and drives native recording, playback and
 * publishing around it. onCreate builds the views and a TouchWebView that loads a configured
 * address, and web plugins call back into this activity through the implemented interfaces, for
 * example to publish or to pass callback data. Three flags, mIsFirstStage, mInRecord and
 * mInPreview, track the screen stage; back navigation, onClick, onNewIntent and onActivityResult
 * move between them. Holding the record button starts QQRecorder, whose callbacks post message
 * codes to mUiHandler and append audio bytes to mAudioOutputStream. Publishing converts the
 * recorded file through VoiceChangeManager and then sends the post through
 * QZoneWriteOperationService.
 */
package com.syteria.publish.ui.activity;

import NS_MOBILE_OPERATION.AudioInfo;
import NS_MOBILE_OPERATION.PicInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.syteria.widget.QZoneListenChangeVoicePanel;
import com.tencent.biz.AuthorizeConfig;
import com.tencent.biz.pubaccount.CustomWebView;
import com.tencent.biz.ui.TouchWebView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.photogif.QzoneAnimationDrawable;
import com.tencent.mobileqq.R;
import com.tencent.mobileqq.activity.aio.audiopanel.VolumeIndicateSquareView;
import com.tencent.mobileqq.app.AppConstants;
import com.tencent.mobileqq.data.MessageForPtt;
import com.tencent.mobileqq.streamtransfile.StreamDataManager;
import com.tencent.mobileqq.transfile.BuddyTransfileProcessor;
import com.tencent.mobileqq.utils.AudioUtil;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.QQRecorder;
import com.tencent.mobileqq.utils.RecordParams;
import com.tencent.mobileqq.utils.VoicePlayer;
import com.tencent.mobileqq.voicechange.VoiceChangeManager;
import com.tencent.mobileqq.voicechange.VoiceChangeParams;
import com.tencent.mobileqq.webview.WebViewDirector;
import com.tencent.mobileqq.webview.swift.WebUiBaseInterface;
import com.tencent.mobileqq.webview.swift.WebViewFragment;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;
import com.tencent.mobileqq.webview.swift.WebViewPluginContainer;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.mobileqq.webview.swift.component.SwiftBrowserComponentsProvider;
import com.tencent.mobileqq.webviewplugin.WebUiUtils;
import com.tencent.mobileqq.widget.WebViewProgressBar;
import com.tencent.mobileqq.widget.WebViewProgressBarController;
import com.tencent.smtt.sdk.WebView;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.immersive.ImmersiveUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.QzoneJumpQBrowserInterface;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5Plugin;
import cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5PluginInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONObject;

import unnamed.VoiceMoodWebSoTask;
import unnamed.RecordResultRunnable;
import unnamed.VoiceMoodDialogDismissListener;
import unnamed.VoiceMoodUiHandler;
import unnamed.UpdateButtonTextRunnable;
import unnamed.ActivityRefreshTask;
import unnamed.TouchTimeRecorder;
import unnamed.VoiceMoodWebViewClient;
import unnamed.GifAnimationListener;
import unnamed.SplashBackgroundTask;
import unnamed.SplashSizeUpdater;
import unnamed.ActivityDataRefresher;
import unnamed.TraeHelperInitializer;

/**
 * QZone Voice Mood H5 Activity
 */
public class QZonePublishVoiceMoodActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener
        , WebUiBaseInterface, WebViewPluginContainer, SwiftBrowserComponentsProvider.SwiftBrowserComponentProviderContext
        , WebUiUtils.MediaApiPluginInterface, WebUiUtils.WebTitleBarInterface, QzoneJumpQBrowserInterface
        , QQRecorder.OnQQRecorderListener, VoicePlayer.VoicePlayerListener, VoiceChangeParams.IOnCompressFinish,
        QZonePublishVoiceShuoShuoH5PluginInterface {
    // ═══════════════════════════════════════════════════════════
    // 常量与静态字段
    // ═══════════════════════════════════════════════════════════
    public static String sExtraInfo;
    /**
     * Cache folder of the voice changer (TraeHelper), found once and shared by the panel.
     */
    public static String sCachedPath;
    /**
     * Set to this activity in onCreate and nulled at the very end of onDestroy, so any code that
     * reads it after onDestroy gets null.
     */
    public Context mContext;
    public static String TAG = "QZonePublishVoiceMoodActivity";

    /**
     * Holds the type argument last passed to setAudioInfo and is sent as the audio-type field of
     * the publish report.
     */
    private int mVoiceType;
    /**
     * Duration last passed to setAudioInfo; it stays -1 until that happens, so a post published
     * without any audio reports "-1".
     */
    private int mAudioDuration = -1;

    /**
     * Stage flags: onCreate, onBackPressedAction, onClick, onNewIntent and onActivityResult each
     * leave exactly one of mIsFirstStage, mInRecord and mInPreview set to true.
     */
    public boolean mInPreview;
    public boolean mInRecord;
    /**
     * Becomes true only in checkAnimFrameFiles once every frame file is found; while it is false,
     * each onResume posts ActivityRefreshTask to the background thread again.
     */
    private boolean mAnimDownloaded;
    /**
     * True when the last check in checkAnimFrameFiles found all 95 frame PNGs; a down touch on the
     * record button starts the frame animation only when it is set.
     */
    private boolean mAnimFramesReady;
    /**
     * Set in initViews when immersive mode is allowed and supported; the root layout then gets a
     * top margin equal to the status bar height.
     */
    public boolean mImmersiveEnabled;
    /**
     * Screen size in pixels, read once in initViews; showListenPanel uses the width as the panel's
     * top margin.
     */
    private int mScreenWidth;

    // ─────────── UI ───────────
    public boolean mIsFirstStage;
    private ProgressBar mLoadingProgress;

    private TextView mCancelHintText;
    private TextView mHintText; // hint文案
    private TextView mTimeText;
    private TextView mTitleText;
    private TextView mSendText;


    /**
     * Frame animation built in startRecordAnimation; releaseAnimation stops it and sets it back to
     * null, and stopRecordAnimation does nothing while it is null.
     */
    private Drawable mRecordAnimDrawable;
    private ImageView mRecordAnimView;
    private int mScreenHeight;
    private VolumeIndicateSquareView mVolumeViewLeft;
    private VolumeIndicateSquareView mVolumeViewRight;
    private LinearLayout mBottomLayout;
    private RelativeLayout mRecordContainer;
    private RelativeLayout mRootLayout; // root view
    private LinearLayout mWebContainer;
    private InputMethodManager mInputMethodManager;

    // ─────────── 录音数据 ───────────
    public long mUnusedTime;
    /**
     * Created lazily by the first startRecording and reused for later recordings; onDestroy clears
     * its listener, releases it and sets it to null.
     */
    private QQRecorder mRecorder;
    /**
     * Panel taken from the layout and set up by showListenPanel; mListenPanelReady records whether
     * that setup has run, and both are cleared when going back from preview.
     */
    private QZoneListenChangeVoicePanel mListenPanel;
    private boolean mListenPanelReady;
    /**
     * Rebuilt in playShuoshuoVoice unless its state is 3; stopVoicePlayer pauses it and drops the
     * reference.
     */
    private VoicePlayer mVoicePlayer;
    // ─────────── WebView ───────────
    private TouchWebView mWebView;
    private QzoneWebViewBaseBuilder mWebViewBuilder;
    public boolean mImmersiveSupported = true;
    public AuthorizeConfig mAuthorizeConfig;
    // H5地址
    private String mH5Url;
    /**
     * Opened in prepareRecord with the AMR header and fed by onRecordData; the write there and the
     * close in closeAudioStream both lock the activity, so a close cannot interleave with a write.
     */
    private FileOutputStream mAudioOutputStream;
    private File mAudioFile;
    /**
     * Path of the current recording: startRecording sets it to the new transfer file path and
     * setAudioInfo replaces it with the converted file; prepareRecord and publishVoiceShuoshuo
     * read it.
     */
    private String mAudioPath;
    private TextView mLeftButton;
    private ImageView mRecordButton;
    /**
     * 60 000 ms, returned to the recorder by getRecordMaxDuration and compared in onRecorderEnd to
     * spot a recording that ran to the limit.
     */
    private int mMaxRecordDurationMs = 60 * 1000;
    // h5传入的回调数据
    private String mCallbackData;
    // 模板tips（html获取）
    private String mTemplateText;
    /**
     * Raw list of AudioInfo handed to publishMood; setAudioInfo keeps it at no more than one entry
     * by replacing index 0.
     */
    private ArrayList mAudioInfoList = new ArrayList();
    public int mSelectedIndex = -1;
    private double mLocalAudioTime;
    private WebViewProgressBar mWebProgressBar;
    private WebViewProgressBarController mProgressController;
    private ActionSheet mActionSheet;
    /**
     * Last recordTime from onRecordData, reset to 0 in onRecorderStart and only logged in
     * onRecorderEnd.
     */
    protected double mRecordTime;
    private String mShuoshuoText;
    private String mPicUrl;
    /**
     * Handler on the main looper; recorder callbacks only post message codes between 1001 and 1007
     * to it, and VoiceMoodUiHandler does the matching UI work on the main thread.
     */
    private Handler mUiHandler = new VoiceMoodUiHandler(this, Looper.getMainLooper());

    /**
     * References MobileQQ's class name only when NotDoVerifyClasses.DO_VERIFY_CLASSES is set; no
     * field is set in the body, and all setup happens in onCreate.
     */
    public QZonePublishVoiceMoodActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Static accessors taking the activity as argument give code outside the class reach to
     * private fields; setListenPanel and setRecorder return the value they store.
     */
    public static Drawable getRecordAnimDrawable(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mRecordAnimDrawable;
    }

    public static ImageView getRecordAnimView(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mRecordAnimView;
    }

    public static LinearLayout getBottomLayout(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mBottomLayout;
    }

    public static TextView getTitleText(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mTitleText;
    }

    public static QZoneListenChangeVoicePanel getListenPanel(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mListenPanel;
    }

    public static QZoneListenChangeVoicePanel setListenPanel(QZonePublishVoiceMoodActivity myActivity,
                                                             QZoneListenChangeVoicePanel mListenPanel) {
        myActivity.mListenPanel = mListenPanel;
        return mListenPanel;
    }

    public static QQRecorder getRecorder(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mRecorder;
    }

    public static QQRecorder setRecorder(QZonePublishVoiceMoodActivity myActivity, QQRecorder mRecorder) {
        myActivity.mRecorder = mRecorder;
        return mRecorder;
    }

    public static WebViewProgressBar getWebProgressBar(
            QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mWebProgressBar;
    }

    public static String getH5Url(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mH5Url;
    }

    /**
     * Static forwarders to private methods; each one only calls the matching instance method on
     * the given activity.
     */
    public static void checkRecordAnimFrames(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.checkAnimFrameFiles();
    }

    public static void updateVolumeLevel(QZonePublishVoiceMoodActivity myActivity, int volume) {
        myActivity.applyVolumeLevel(volume);
    }

    public static boolean isListenPanelReady(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mListenPanelReady;
    }

    public static TextView getLeftButton(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mLeftButton;
    }

    public static String getCallbackData(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mCallbackData;
    }

    public static void hideRecordAnimation(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.stopRecordAnimation();
    }

    public static TextView getSendText(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mSendText;
    }

    public static void scheduleAnimationEnd(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.onAnimationEnd();
    }

    public static TextView getTimeText(QZonePublishVoiceMoodActivity myActivity) {
        return myActivity.mTimeText;
    }

    public static void releaseRecordAnim(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.releaseAnimation();
    }

    public static void initListenPanel(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.showListenPanel();
    }

    public static void refreshUi(QZonePublishVoiceMoodActivity myActivity) {
        myActivity.postRefreshUi();
    }

    // ═══════════════════════════════════════════════════════════
    // Activity 生命周期
    // ═══════════════════════════════════════════════════════════

    // ─────────── 生命周期：创建 ───────────
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stage flags are reset before super.onCreate, so every creation starts at the first stage
        // with no record or preview state.
        mImmersiveSupported = true;
        mInPreview = false;
        mInRecord = false;
        mIsFirstStage = true;
        super.onCreate(savedInstanceState);
        this.mContext = this;

        // The page address is read from remote config under H5Url and VoiceShuoshuoH5Url, with the
        // built-in address passed as the default value.
        mH5Url = QzoneConfig.getInstance().getConfig("H5Url", "VoiceShuoshuoH5Url",
                "https://" + "h5.qzone.qq.com/mood/voice?_proxy=1&_wv=3");
        // VoiceMoodWebSoTask is posted to the shared background handler thread, so its work stays
        // off the main thread.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread")
                .post(new VoiceMoodWebSoTask(this));

        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initViews also creates the web view and starts loading mH5Url, so mH5Url must be set
        // before this call.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ActivityRefreshTask is posted on every resume while mAnimDownloaded is false; only
        // checkAnimFrameFiles sets that flag.
        if (!mAnimDownloaded) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread")
                    .post(new ActivityRefreshTask(this));
        }
    }

    // ═══════════════════════════════════════════════════════════
    // 初始化：布局 & WebView
    // ═══════════════════════════════════════════════════════════

    private void initViews() {
        // Translucent status is enabled only when the instance allows immersive mode and
        // ImmersiveUtils reports 1.
        if (mImmersiveSupported && ImmersiveUtils.isSupporImmersive() == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mImmersiveEnabled = true;
        }
        setContentView(R.layout.qzone_voice_mood_activity);
        this.mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        this.mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        mRootLayout = (RelativeLayout) findViewById(R.id.activity_new_voice_mood_root);
        // With a translucent status bar the content extends under it, so the root is pushed down
        // by the status bar height.
        if (mImmersiveEnabled) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRootLayout.getLayoutParams();
            if (lp != null) {
                lp.setMargins(0, ImmersiveUtils.getStatusBarHeight(mContext), 0, 0);
            }
        }
        mLeftButton = (TextView) findViewById(R.id.left_btn);
        mSendText = (TextView) findViewById(R.id.right_btn);
        mTitleText = (TextView) findViewById(R.id.title);
        mTimeText = (TextView) findViewById(R.id.record_time_tv);
        mVolumeViewLeft = (VolumeIndicateSquareView) findViewById(R.id.left_volume);
        mVolumeViewRight = (VolumeIndicateSquareView) findViewById(R.id.right_volume);
        mRecordButton = (ImageView) findViewById(R.id.record_button);
        mHintText = (TextView) findViewById(R.id.hint_tv);
        mCancelHintText = (TextView) findViewById(R.id.cancle_hint_tv);
        mLoadingProgress = (ProgressBar) findViewById(R.id.loading);
        mRecordContainer = (RelativeLayout) findViewById(R.id.record_container);
        mBottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        mRecordAnimView = (ImageView) findViewById(R.id.record_anim_view);
        bindClickListeners();

        // resetViewState dereferences every view found above, so it must run after the lookups.
        resetViewState();
        initWebView();
    }

    /**
     * Sends one report under the fixed id "655"; sub-action "6" is used on publish and "7" on
     * leaving the preview, and abtest goes into reserves5.
     */
    private void reportPublishEvent(String subAction, int resultCode, String duration, String audioType, String abtest) {
        LpReportInfo_pf00064 lpReport = new LpReportInfo_pf00064("655", subAction,
                resultCode, duration, audioType);
        lpReport.reserves5 = abtest;
        LpReportManager.getInstance().reportToPF00064(lpReport, false, false);
    }

    /**
     * Only the record button gets the touch listener; the two title buttons use click handling and
     * are told apart by id in onClick.
     */
    private void bindClickListeners() {
        mLeftButton.setOnClickListener(this);
        mSendText.setOnClickListener(this);
        mRecordButton.setOnTouchListener(this);
    }

    /**
     * Returns the screen to the initial layout: the record button, hint and bottom bar are shown,
     * while the volume meters, timer, spinner, cancel hint, send button and animation view are
     * hidden.
     */
    private void resetViewState() {
        mLeftButton.setVisibility(View.VISIBLE);
        mLeftButton.setTextColor(Color.BLACK);
        mTitleText.setTextColor(Color.BLACK);
        mSendText.setVisibility(View.GONE);
        mCancelHintText.setVisibility(View.GONE);
        mRecordButton.setVisibility(View.VISIBLE);
        mHintText.setVisibility(View.VISIBLE);
        mVolumeViewLeft.setVisibility(View.GONE);
        mVolumeViewRight.setVisibility(View.GONE);
        mTimeText.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mRecordContainer.setVisibility(View.VISIBLE);
        mRecordAnimView.setVisibility(View.GONE);
    }

    private void initWebView() {
        // The progress bar and its controller are linked in both directions before the bar is
        // hidden.
        mWebProgressBar = (WebViewProgressBar) findViewById(R.id.web_progress_bar);
        mProgressController = new WebViewProgressBarController();
        mWebProgressBar.setController(mProgressController);
        mProgressController.setProgressBar(mWebProgressBar);
        mWebProgressBar.setVisibility(View.GONE);
        mWebContainer = (LinearLayout) findViewById(R.id.web_container);
        // The web view is created with the application context rather than the activity and fills
        // its container, -1 being MATCH_PARENT for both dimensions.
        mWebView = new TouchWebView(BaseApplicationImpl.getContext());
        mWebContainer.addView(mWebView, -1, -1);
        mWebView.setOnTouchListener(new TouchTimeRecorder(this));
        this.mWebViewBuilder = new VoiceMoodWebViewClient(this, this, this,
                getIntent(),
                QzoneWebViewPluginManager.getInstance().getRuntime(), true);
        mWebViewBuilder.bindWebView(mWebView);
        // The builder is bound to the view and constructed through WebViewDirector before the
        // first loadUrl.
        WebViewDirector v5Director = new WebViewDirector(this.mWebViewBuilder);
        v5Director.construct(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
        final String url = this.mH5Url;
        this.mWebView.loadUrl(url);
    }

    /**
     * h5互相传递信息
     *
     */
    public void onCallbackData(String data) {
        // Empty data is logged and dropped, leaving any earlier mCallbackData in place.
        if (TextUtils.isEmpty(data)) {
            QZLog.i(TAG, 2, "callback or mRootRL is null");
            return;
        }
        this.mCallbackData = data;
        // In preview the panel is made visible if it is already set up; otherwise showListenPanel
        // sets it up but leaves it GONE, so the first callback in preview does not show it.
        if(mInPreview){
            if(mListenPanel != null && mListenPanelReady) {
                mListenPanel.setVisibility(View.VISIBLE);
            } else {
                showListenPanel();
            }
        }
    }


    /**
     * Returns true only when the manager and web view exist and hideSoftInputFromWindow returns
     * true; focus is cleared only in that case and only when asked.
     */
    protected boolean hideSoftInput(boolean shouldClearFocus) {
        if (this.mInputMethodManager != null && this.mWebView != null
                && this.mInputMethodManager.hideSoftInputFromWindow(this.mWebView.getWindowToken(), 0)) {
            if (shouldClearFocus) {
                this.mWebView.clearFocus();
            }
            return true;
        }
        return false;
    }

    /**
     * 隐藏试听面板并暂停播放
     *
     */
    public void onPlaybackCompleted(){
        // The panel is hidden only in preview, while playback is paused in every case through
        // pauseShuoshuoVoice.
        if(mListenPanel != null && mInPreview) {
            mListenPanel.setVisibility(View.GONE);
        }
        pauseShuoshuoVoice(mAudioPath);
    }

    /**
     * 播放听一听的声音
     *
     */
    public void playShuoshuoVoice(final String path) {
        QZLog.i(TAG, 2, "playShuoshuoVoice");
        // The panel is sent its stop message and a player in state 2, the state isVoicePlaying
        // checks for, is paused before start is called again.
        if (mListenPanel != null) {
            mListenPanel.sendStopMessage();
        }
        if (this.isVoicePlaying()) {
            this.mVoicePlayer.pause();
        }
        // 非暂停状态时重新创建播放器
        if(mVoicePlayer == null || mVoicePlayer != null && mVoicePlayer.getPlayState() != 3){
            mVoicePlayer = new VoicePlayer(path, new Handler());
        }
        mVoicePlayer.setContext(mContext);
        mVoicePlayer.getPlayState();
        // The context and listener are set again on every call, including on a reused player.
        mVoicePlayer.setListener((VoicePlayer.VoicePlayerListener)this);
        mVoicePlayer.start();
    }

    /**
     * 暂停播放声音
     *
     */
    public void pauseShuoshuoVoice(String paramString){
        QZLog.i(TAG, 2, "pauseShuoshuoVoice");
        // Only a player in state 2 is paused, and the path argument is not read; the panel gets
        // its stop message either way.
        if (this.mVoicePlayer != null && this.mVoicePlayer.getPlayState() == 2) {
            this.mVoicePlayer.pause();
        }
        if (mListenPanel != null) {
            mListenPanel.sendStopMessage();
        }
    }

    private boolean isVoicePlaying() {
        return mVoicePlayer != null && mVoicePlayer.getPlayState() == 2;
    }

    /**
     * 声音压缩回调
     *
     */
    public void onCompressFinished(String amrFile, int audioDuration, int compressSuccess){
        // Passed as the compression listener and also called directly by publishVoiceShuoshuo with
        // a null path when there is no recording; only a non-empty path updates mAudioInfoList, so
        // a text-only post sends whatever the list already holds, which is empty on a fresh
        // activity.
        QZLog.i(TAG, 2, "onCompressFinished path = " + amrFile + "voiceType = " + audioDuration);
        if (!TextUtils.isEmpty(amrFile)) {
            this.setAudioInfo(amrFile, compressSuccess, audioDuration);
        }
        QZonePreUploadInfo qZonePreUploadInfo = new QZonePreUploadInfo();
        qZonePreUploadInfo.preUploadedPaths = null;
        qZonePreUploadInfo.preUploadingRequest = null;
        qZonePreUploadInfo.preUploadType = 0;

        // The template picture is sent as the single file, keyed by its URL, with sourceType 2 on
        // its PicInfo.
        Map templatePhotoMap = new HashMap();
        PicInfo picInfo = new PicInfo();
        picInfo.pic_url = mPicUrl;
        picInfo.sourceType = 2;
        templatePhotoMap.put(mPicUrl,picInfo);

        List<String> fileList = new ArrayList<String>();
        fileList.add(mPicUrl);
        // The last report argument is "2" for a post without text and "1" otherwise.
        reportPublishEvent("6", 1, String.valueOf(mAudioDuration),String.valueOf(mVoiceType), TextUtils.isEmpty(mShuoshuoText) ? "2" : "1");
        QZoneWriteOperationService.getInstance().publishMood(mShuoshuoText, fileList, templatePhotoMap, mAudioInfoList, "1");
        // After the publish call, a Feed event with code 25 and a sendMoodFinish broadcast go out,
        // then RESULT_OK is set and the activity finishes.
        EventCenter.getInstance().post("Feed", 25);
        Intent intent = new Intent("sendMoodFinish");
        sendBroadcast(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 语音模板说说发表接口
     *
     */
    public void publishVoiceShuoshuo(String picUrl, String filepath, String shuoshuoText, String bid) {
        QZLog.i(TAG, 2, "publishVoiceShuoshuo audioPath = " + filepath);

        // A picture URL is required, and at least one of filepath or shuoshuoText must be
        // non-empty; each failed check shows a toast and returns without publishing.
        if(TextUtils.isEmpty(picUrl)){
            QZLog.i(TAG, 2, "TemplateShuoshuo picUrl = " + picUrl);
            ToastUtil.show( "模板说说必须包含图片", 4);
            return;
        }

        if(TextUtils.isEmpty(filepath) && TextUtils.isEmpty(shuoshuoText)){
            QZLog.i(TAG, 2, "TemplateShuoshuo shuoshuotext = " + shuoshuoText);
            ToastUtil.show( "请输入语音或文字", 4);
            return;
        }

        hideSoftInput(false);
        if (this.mListenPanel != null) {
            this.mListenPanel.prepareVoiceChange();
        }
        // Whether audio is converted depends on mAudioPath rather than on filepath; with no
        // recorded path the picture and text are stored and onCompressFinished runs at once with a
        // null path.
        if (TextUtils.isEmpty(mAudioPath)) {
            mPicUrl = picUrl;
            mShuoshuoText = shuoshuoText;
            onCompressFinished(null, 0, 0);
            return;
        }
        // Builds the name given to compressVoice by removing the last six characters, the length
        // of "_0.amr", and appending ".amr": /dir/rec_0.amr becomes /dir/rec.amr. mAudioPath must
        // be at least six characters long, or substring throws.
        String compressFilePath = mAudioPath.substring(0, mAudioPath.length() - "_0.amr".length());
        compressFilePath += ".amr";
        VoiceChangeManager.compressVoice(compressFilePath, this);
        // onCompressFinished reads mPicUrl and mShuoshuoText when it builds the post.
        mPicUrl = picUrl;
        mShuoshuoText = shuoshuoText;
    }

    /**
     * Pass-through that sends a voice path to the page through the static H5 plugin;
     * startRecording uses it for the previous recording.
     */
    private void reportVoicePreview(final String paramString) {
        QZonePublishVoiceShuoShuoH5Plugin.sendVoicePath(paramString);
    }

    /**
     * Sends a back event to the page; used when the back action leaves the record stage for
     * preview.
     */
    private void stopVoicePreview() {
        QZonePublishVoiceShuoShuoH5Plugin.sendBackEvent();
    }

    // ═══════════════════════════════════════════════════════════
    // 录音：喇叭按钮触发
    // ═══════════════════════════════════════════════════════════

    private void startRecording() {
        // The recorder is built once and reused, and each call gives it fresh parameters at the
        // default sample rate.
        if (this.mRecorder == null) {
            this.mRecorder = new QQRecorder(this.mContext);
        }
        QQRecorder.RecorderParam param = new QQRecorder.RecorderParam(RecordParams.defaultSampleRate, 0, 0);
        mRecorder.setRecorderParam(param);
        // The file path is built from the signed-in account's uin, and getLocalFilePath may map it
        // to another name for the audio type; when it does, the unmapped file is marked
        // deleteOnExit, and when the names match or tmpPath is null, tmpPath is used as it is.
        String tmpPath = BuddyTransfileProcessor.getTransferFilePath(LoginData.getInstance().getUin() + "", null, 2, null, false);
        String finalPath = MessageForPtt.getLocalFilePath(param.audioType, tmpPath);
        if (tmpPath != null && !tmpPath.equals(finalPath)) {
            new File(tmpPath).deleteOnExit();
        } else {
            finalPath = tmpPath;
        }
        // A previous recording's path is sent to the page before it is replaced, and mAudioDirty
        // is cleared.
        if (!TextUtils.isEmpty(mAudioPath)) {
            reportVoicePreview(mAudioPath);
            mAudioDirty = false;
        }
        mAudioPath = finalPath;
        // Audio focus is muted before recording starts and unmuted again in stopRecording and
        // onDestroy.
        AudioUtil.muteAudioFocus(this.mContext, true);
        this.mRecorder.setListener(this);
        this.mRecorder.start(finalPath, false);
    }

    /**
     * 停止录音并关闭音频输出流
     *
     */
    public void stopRecording() {
        // Works with no recorder as well: then only the stream close and the audio focus release
        // run.
        if (mRecorder != null) {
            mRecorder.stop();
        }
        closeAudioStream();
        AudioUtil.muteAudioFocus(mContext, false);
    }

    public void closeAudioStream() {
        // Locks the activity like the write in onRecordData, so the stream is not closed in the
        // middle of a write; an IOException from close is ignored and the field is nulled either
        // way.
        synchronized (this) {
            try {
                if (mAudioOutputStream != null) {
                    mAudioOutputStream.close();
                }
            } catch (IOException e) {
            }
            mAudioOutputStream = null;
        }
    }

    /**
     * Active means a recorder exists and has not reported itself stopped; the touch handler stops
     * a recording only in that state.
     */
    private boolean isRecorderActive() {
        return mRecorder != null && !this.mRecorder.isStopped();
    }

    // ═══════════════════════════════════════════════════════════
    // 录音动画
    // ═══════════════════════════════════════════════════════════

    /**
     * 播放录音帧动画
     */
    private void startRecordAnimation() {
        // Frame files are named qzone_record_circle0.png to qzone_record_circle94.png under
        // frameanimation in the library directory, the same 95 names checkAnimFrameFiles looks
        // for.
        String workDir = AlbumLibDownloaderUtil.libDir.getPath();
        ArrayList frameFiles = new ArrayList();
        int i = 0;
        while (i < 95) {
            frameFiles.add(workDir + "/frameanimation/qzone_record_circle" + i + ".png");
            i++;
        }
        // Each frame lasts 40 ms, so one pass over the 95 frames takes 3.8 s; a transparent
        // ColorDrawable serves as the default drawable.
        QzoneAnimationDrawable animationDrawable = QzoneAnimationDrawable.Builder.create().setFrames(frameFiles).setFrameDuration(40L).setLoopCount(0).build();
        animationDrawable.setDefaultDrawable(new ColorDrawable(0));
        animationDrawable.setAnimationListener(new GifAnimationListener(this));
        mRecordAnimDrawable = animationDrawable;
        // The drawable is built on the calling thread, and SplashBackgroundTask then runs on the
        // UI thread.
        runOnUiThread(new SplashBackgroundTask(this));
    }

    /**
     * 停止录音帧动画
     */
    private void stopRecordAnimation() {
        // Nothing happens when no animation was built, as when the frames were not ready at touch
        // down.
        if (mRecordAnimDrawable == null) {
            return;
        }
        runOnUiThread(new SplashSizeUpdater(this));
    }
    private void onAnimationEnd() {
        // The delay comes from the config key surpriseWaitTime with 3000 ms as default, and
        // ActivityDataRefresher runs on mUiHandler after it.
        long waitTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "surpriseWaitTime", 3000);
        QZLog.i(TAG, 1, "onAnimationEnd---waitTime:" + waitTime);
        mUiHandler.postDelayed(new ActivityDataRefresher(this), waitTime);
    }

    private void releaseAnimation() {
        // The listener is cleared and the drawable stopped before the reference is dropped; the
        // view is hidden even when no drawable existed, which needs mRecordAnimView, so onDestroy
        // calls this before nulling that field.
        if (this.mRecordAnimDrawable != null && (this.mRecordAnimDrawable instanceof QzoneAnimationDrawable)) {
            ((QzoneAnimationDrawable) this.mRecordAnimDrawable).setAnimationListener((QzoneAnimationDrawable.AnimationListener) null);
            ((QzoneAnimationDrawable) this.mRecordAnimDrawable).stop();
        }
        this.mRecordAnimDrawable = null;
        this.mRecordAnimView.setVisibility(View.GONE);
    }

    // ═══════════════════════════════════════════════════════════
    // 录音：喇叭触摸交互
    // ═══════════════════════════════════════════════════════════

    /**
     * 触摸事件管理
     *
     */
    private boolean mTouchHandled;
    /**
     * Handles the record button only: a down event (0) prepares and starts a recording; a move
     * event (2) outside the button, or an up (1) or cancel (3) event, stops an active recording
     * and makes the button unclickable. The return value is mTouchHandled, which becomes true with
     * the first record button event and stays true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        int action = event.getAction();
        int rawY = (int) event.getRawY();
        int rawX = (int) event.getRawX();
        switch (id) {
            case R.id.record_button:
                if (action == 0) {
                    // TraeHelperInitializer is posted to the business handler thread before
                    // recording starts; onRecordTouchEnd has an empty body.
                    this.postStartRecord();
                    this.onRecordTouchEnd();
                    this.startRecording();
                    if (mAnimFramesReady) {
                        this.startRecordAnimation();
                    }
                } else if (action == 2) {
                    // Bounds are taken in screen coordinates to match getRawX and getRawY: for a
                    // 200 by 100 button at (50, 800), a raw point at (260, 850) is past endX 250
                    // and stops the recording.
                    int[] viewPos = new int[2];
                    v.getLocationOnScreen(viewPos);
                    double dw = (double) v.getWidth();
                    double dh = (double) v.getHeight();
                    double endX = viewPos[0] + dw;
                    double endY = viewPos[1] + dh;
                    // Recording stops once the pointer leaves the button's bounds on any side.
                    if (rawX < viewPos[0] || rawX > endX || rawY < viewPos[1] || rawY > endY) {
                        //离开按钮区域
                        if (this.isRecorderActive()) {
                            this.mRecordButton.setClickable(false);
                            this.stopRecording();
                        }
                    }
                } else if (action == 3 || action == 1) {
                    if (this.isRecorderActive()) {
                        this.mRecordButton.setClickable(false);
                        this.stopRecording();
                    }
                }
                mTouchHandled = true;
                break;
            default:
                break;
        }
        return mTouchHandled;
    }

    private void postStartRecord() {
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getHandler()
                .post(new TraeHelperInitializer(this));
    }

    /**
     * Checks only when frameanimation.zip exists; then the 95 frames are tested in order and the
     * loop stops at the first missing one, leaving mAnimFramesReady false. When the zip is absent
     * the flag keeps its previous value, and mAnimDownloaded, once set here, is never cleared.
     */
    private void checkAnimFrameFiles() {
        File zipFile = new File(AlbumLibDownloaderUtil.libDir.getPath() + "/frameanimation.zip");
        if (zipFile.exists()) {
            int i = 0;
            while (i < 95) {
                mAnimFramesReady =
                        new File(AlbumLibDownloaderUtil.libDir.getPath() + "/frameanimation/qzone_record_circle" + i + ".png").exists();
                if (!mAnimFramesReady) {
                    break;
                }
                i++;
            }
        }
        if (mAnimFramesReady) {
            mAnimDownloaded = true;
        }
    }

    private void onRecordTouchEnd() {
    }

    // ═══════════════════════════════════════════════════════════
    // 返回键 & UI 状态切换
    // ═══════════════════════════════════════════════════════════

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // The back key is always consumed here and routed to onBackPressedAction; other keys go to
        // the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedAction();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * 返回/取消：按当前阶段回退
     *
     */
    public void onBackPressedAction() {
        // Steps back one stage: from the first stage the activity finishes with RESULT_CANCELED;
        // from preview it drops the listen panel, reloads the start page and reports sub-action
        // "7"; from record it sends a back event to the page and moves to preview. The keyboard
        // and playback are stopped first in every case.
        hideSoftInput(false);
        this.pauseShuoshuoVoice(mAudioPath);
        if (mIsFirstStage) { // 初始界面
            releaseAnimation();
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (mInPreview) {// 预览界面
            resetRecordUi();
            mBottomLayout.setVisibility(View.VISIBLE);

            // Dropping the panel and its ready flag makes showListenPanel look it up and set it up
            // again next time.
            mListenPanel = null;
            mListenPanelReady = false;

            mInPreview = false;
            mInRecord = false;
            mIsFirstStage = true;
            postRefreshUi();
            mWebView.loadUrl(mH5Url); // 暴力回到初始界面
            reportPublishEvent("7", 0,"","","");
        } else if (mInRecord) { // 录音界面
            this.stopVoicePreview();
            mInPreview = true;
            mInRecord = false;
            mIsFirstStage = false;
            postRefreshUi();
        }
    }

    public void onRecorderNotReady(String audioPath) {
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "PressToChanegVoicePanel.onRecorderNotReady() is called,path is:" + audioPath);
        }
    }

    public void onRecorderPrepare(String path, QQRecorder.RecorderParam param) {
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "PressToChanegVoicePanel.onRecorderPrepare() is called,path is:" + path);
        }
        // Recorder callbacks only post message codes here; the UI work happens in
        // VoiceMoodUiHandler on the main looper.
        this.mUiHandler.sendEmptyMessage(1001);
    }

    /**
     * Resets mRecordTime for the new recording and posts 1002; the returned 350 goes back to
     * QQRecorder.
     */
    public int onRecorderStart() {
        mRecordTime = 0;
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "PressToSpeakPanel.onRecorderStart() is called");
        }
        this.mUiHandler.sendEmptyMessage(1002);
        return 350;
    }

    public int getRecordMaxDuration(String path, QQRecorder.RecorderParam param) {
        return this.mMaxRecordDurationMs;
    }

    public void onRecordTooShort() {
        ToastUtil.show( "录音时间过短", 4);
    }


    /**
     * Recordings under 800 ms have their temp stream file deleted and are posted as 1003 with the
     * path and param; longer ones are posted as 1005 with the duration in whole ms added under key
     * 2. Only a duration exactly equal to 60 000 ms also shows the limit toast, so 60 000.0
     * triggers it and 59 999.9 does not.
     */
    public void onRecorderEnd(String path, QQRecorder.RecorderParam param, double duration) {
        double duration2 = duration;
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2,
                    "RecordSoundPanel.onRecorderEnd() is called,path is:" + path + ", type: " + param.audioType + ", time:"
                            + mRecordTime);
        }
        if (duration2 < 800.0d) { // 800ms 录音时长过短
            if (path != null) {
                File tempPttFile = StreamDataManager.getTempFile(path);
                if (tempPttFile != null && tempPttFile.exists()) {
                    tempPttFile.delete();
                }
            }
            Map msgData = new HashMap();
            msgData.put(0, path);
            msgData.put(1, param);
            this.mUiHandler.sendMessage(this.mUiHandler.obtainMessage(1003, msgData));
        } else {
            if (duration2 == mMaxRecordDurationMs) {
                ToastUtil.show( "超过录音时长限制，已自动结束", 4);
            }
            Map msgData = new HashMap();
            msgData.put(0, path);
            msgData.put(1, param);
            msgData.put(2, (long) duration2);
            this.mUiHandler.sendMessage(this.mUiHandler.obtainMessage(1005, msgData));
        }
    }

    /**
     * Error, cancel and pause all end in RecordResultRunnable on the UI thread; its flag is false
     * for errors and true for cancel and pause, and autoStopped is not passed on.
     */
    public void onRecorderError(String path, QQRecorder.RecorderParam param, String errorMsg) {
        this.updateRecordState(path, false, false, param);
    }

    public void onRecorderStop() {
    }

    public void onRecorderCancel(String path, QQRecorder.RecorderParam param) {
        this.updateRecordState(path, true, false, param);
    }

    public void onRecorderPause (String filePath, QQRecorder.RecorderParam param){
        this.updateRecordState(filePath, true, false, param);
    }

    public void onVolumeChanged(int level) {
        // ignore

    }

    /**
     * Posts 1007 with event as arg1 and the record time as obj for every chunk, then appends the
     * chunk to the output stream under the activity lock; with a null stream the bytes are
     * dropped, and write errors are ignored.
     */
    public void onRecordData(String path, byte[] data, int length, int event, double recordTime, QQRecorder.RecorderParam param) {
        try {
            this.mUiHandler.sendMessage(this.mUiHandler.obtainMessage(1007, event, 0, Double.valueOf(recordTime)));
            synchronized (this) {
                if (this.mAudioOutputStream != null) {
                   this.mAudioOutputStream.write(data, 0, length);
                }
            }
        } catch (IOException e) {
        }

        this.mRecordTime = recordTime;
    }

    public void updateRecordState(String path, boolean stoppedByUser, boolean autoStopped, QQRecorder.RecorderParam param) {
        this.runOnUiThread(new RecordResultRunnable(this, stoppedByUser));
    }
    /**
     * Rounds to the nearest second and prints m:ss: 61 400 ms gives 61 s, shown as 1:01, and 59
     * 600 ms rounds up to 60 s, shown as 1:00; minutes are not padded.
     */
    public String formatTime(double timeMs) {
        int seconds = (int) (0.5D + timeMs / 1000.0D);
        int minutes = seconds / 60;
        seconds %= 60;
        return minutes + (seconds < 10 ? ":0" + seconds : ":" + seconds);
    }
    /**
     * When the context is an Activity that is finishing, only a log line is written; otherwise the
     * permission hint dialog is shown, using a manufacturer-specific string resource for three
     * manufacturer names matched case-insensitively and the built-in text on any other device.
     */
    public void showAbnormalRecordDlg() {
        if ((this.mContext instanceof Activity) && (mContext == null || ((Activity) this.mContext).isFinishing())) {
            if (QZLog.isColorLevel()) {
                QZLog.i(TAG, 2, "showAbnormalRecordDlg failed, mContext not valid");
            }

        } else {
            String message = "麦克风没有声音，可能是QQ的录音权限被禁。请在手机的授权管理，或管家类软件打开QQ的录音权限。";
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase("meizu")) {
                message = this.mContext.getString(R.string.abnormal_record_msg_meizu);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                message = this.mContext.getString(R.string.abnormal_record_msg_xiaomi);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                message = this.mContext.getString(R.string.abnormal_record_msg_vivo);
            }

            // Failures while building or showing the dialog are caught and only logged.
            try {
                SpannableString formattedMessage = new SpannableString(message);
                DialogUtil.createCustomDialog(
                        this.mContext,
                        230,
                        "权限提示",
                        formattedMessage.toString(),
                        "我知道了",
                        "",
                        null,
                        new VoiceMoodDialogDismissListener(this)).show();
            } catch (Exception ignored) {
                if (QZLog.isColorLevel()) {
                    QZLog.e(TAG, "show showAbnormalRecordDlg error:", ignored);
                }

            }
        }
    }

    /**
     * Clears the preview flag, sets the timer to 0:00 and the left button text, then reapplies
     * resetViewState and the listeners; the other stage flags are left to the caller.
     */
    public void resetRecordUi() {
        mInPreview = false;
        mTimeText.setText("0:00");
        mLeftButton.setText("取消");
        // Re-initialize UI elements via common reset
        resetViewState();
        bindClickListeners();
    }
    /**
     * Keeps one AudioInfo: the first call adds it and later calls replace index 0. The type
     * argument becomes mVoiceType, src becomes mAudioDuration and the path becomes mAudioPath, and
     * mAudioDirty stays set until startRecording clears it.
     */
    public void setAudioInfo(String path, int type, int src) {

        AudioInfo audioInfo = new AudioInfo(path, type);
        if(mAudioInfoList == null){
            mAudioInfoList = new ArrayList();
        }
        if (mAudioInfoList.size() > 0) {
            mAudioInfoList.set(0, audioInfo);
        } else {
            mAudioInfoList.add(audioInfo);
        }

        mVoiceType = type;
        mAudioDuration = src;
        mAudioPath = path;
        mAudioDirty = true;
    }
    public boolean mAudioDirty;
    @Override
    public boolean IIsWrapContent() {
        return false;
    }

    /**
     * Set-up runs when the panel is not ready or was dropped: it is found in the layout, bound to
     * this activity, given a top margin equal to the screen width in pixels, reset and left
     * hidden.
     */
    private void showListenPanel() {
        if(!mListenPanelReady || mListenPanel == null){
            mListenPanel = (QZoneListenChangeVoicePanel) findViewById(R.id.listen_change_voice_panel);
            mListenPanel.initWithActivity(mContext,this);
            RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mListenPanel.getLayoutParams();
            l.setMargins(0, mScreenWidth, 0, 0);
            mListenPanel.reset();
            mListenPanel.setVisibility(View.GONE);
            mListenPanelReady = true;
        }
    }

    /**
     * Integer division maps the volume to a meter level: 5000 gives 4 and anything under 1250
     * gives 0, and both meters get the same level.
     */
    private void applyVolumeLevel(int volume) {
        int level = volume / 1250;
        this.mVolumeViewLeft.setVolumeLevel(level);
        this.mVolumeViewRight.setVolumeLevel(level);
    }

    /**
     * Shows the loading state, then recreates mAudioFile at mAudioPath and writes the AMR header
     * "#!AMR\n" so that the raw chunks from onRecordData follow it; mAudioPath comes from
     * startRecording, which must have run first. The file is opened only when the per-account
     * c2bPTT directory exists or can be made.
     */
    public void prepareRecord() {
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "PressToSpeakPanel.prepareRecord() is called,time is:" + System.currentTimeMillis());
        }

        mHintText.setVisibility(View.GONE);
        mCancelHintText.setVisibility(View.VISIBLE);
        mLoadingProgress.setVisibility(View.VISIBLE);

        String base_dir = AppConstants.SDCARD_PATH + LoginData.getInstance().getUin() + "/c2bPTT/";
        if(ensureDirectory(base_dir)) {

            this.mAudioFile = new File(this.mAudioPath);
            if (this.mAudioFile.exists()) {
                this.mAudioFile.delete();
            }
            try {
                this.mAudioOutputStream = new FileOutputStream(this.mAudioFile);
                this.mAudioOutputStream.write("#!AMR\n".getBytes());
            } catch (FileNotFoundException e) {
                mAudioOutputStream = null;
                QZLog.e(TAG, "prepareRecord FileNotFoundException:", e);
            } catch (IOException e2) {
                closeAudioStream();
            }
        }
    }

    /**
     * True when the directory already exists or mkdirs creates it together with any missing
     * parents.
     */
    private boolean ensureDirectory(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * Switches from the loading state to the recording state: meters shown and started, timer
     * shown, spinner and cancel hint hidden.
     */
    public void startRecord() {
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, " PressToSpeakPanel.startRecord() is called, time is " + System.currentTimeMillis());
        }

        this.mVolumeViewLeft.setVisibility(View.VISIBLE);
        this.mVolumeViewRight.setVisibility(View.VISIBLE);
        this.mVolumeViewLeft.start();
        this.mVolumeViewRight.start();
        this.mLoadingProgress.setVisibility(View.GONE);
        this.mCancelHintText.setVisibility(View.GONE);
        this.mTimeText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the time left as mLocalAudioTime minus currentTime: with 10 000 and 3 000 the timer
     * reads 0:07.
     */
    public void onRecordProgress(String path, int duration, int currentTime) {
        if (duration > 0 && currentTime > 0 && currentTime <= duration) {
            int percent = currentTime * 100 / duration;
        }
        if (mTimeText != null) {
            mTimeText.setText(formatTime(mLocalAudioTime - currentTime));
        }
    }

    /**
     * 录音完毕
     *
     */
    public void onRecordTimeUpdate(String audioPath, int recordYype, int duration){
        // Shows the full mLocalAudioTime on the timer; none of the arguments are read.
        QZLog.i(TAG, 2, "mLocalAudioTime = " + mLocalAudioTime + " getTimeStrByMillis(mLocalAudioTime) = "
                + formatTime(mLocalAudioTime));
        if (mTimeText != null) {
            mTimeText.setText(formatTime(mLocalAudioTime));
        }
    }

    /**
     * 释放播放器并刷新时长显示
     */
    public void onPlayProgress(int progress, String audioPath, int currentTimeMs) {
        // Drops the player on each progress call and shows the full mLocalAudioTime, so the next
        // playShuoshuoVoice builds a new player.
        this.stopVoicePlayer();
        QZLog.i(TAG, 2, "mLocalAudioTime = " + mLocalAudioTime + " getTimeStrByMillis(mLocalAudioTime) = "
                + formatTime(mLocalAudioTime));
        if (mTimeText != null) {
            mTimeText.setText(formatTime(mLocalAudioTime));
        }
    }
    /**
     * 停止并释放播放器
     *
     */
    private void stopVoicePlayer() {
        // Pauses rather than releasing and then drops the reference, so a later play always builds
        // a new player.
        if (this.mVoicePlayer != null) {
            this.mVoicePlayer.pause();
            this.mVoicePlayer = null;
        }
    }

    /**
     * Interface stubs: duration and state both report 0.
     */
    public long getPlayerDuration() {
        return 0;
    }

    public int getPlayerState() {
        return 0;
    }

    /**
     * Only the title and the right button text are used: a non-empty rightText becomes the send
     * button label, and the trimmed title becomes mTemplateText, which the send button passes to
     * callJs.
     */
    public void setTitleBarInfo(String title, String rightText, String backUrl, boolean enableAuth, int stockBtn,
                                int useCloud, View.OnClickListener rightClickListener) {
        if (!TextUtils.isEmpty(rightText)) {
            this.mSendText.setText(rightText);
        }
        if (title != null) {
            this.mTemplateText = title.trim();
        }
        this.postRefreshUi();
    }
    public View getTitleBarView() {
        return null;
    }

    public int getTitleBarHeight() {
        return 0;
    }
    public void onJsonResult(JSONObject result) {
    }

    /**
     * Starts the intent for a result only when switchRequestCode produced a code; -1 is returned
     * as it is and nothing starts.
     */
    public int pluginStartActivityForResult(WebViewPlugin plugin, Intent intent, byte requestId) {
        int requestCode = switchRequestCode(plugin, requestId);
        if (requestCode == -1) {
            if (QZLog.isColorLevel()) {
                QZLog.i(TAG, 2, "pluginStartActivityForResult not handled");
            }
        } else {
            startActivityForResult(intent, requestCode);
        }
        return requestCode;
    }

    /**
     * Packs the plugin index into bits 8 to 15 and the callback id into bits 0 to 7: index 3 and
     * id 5 give (3 << 8) | 5 = 773. The result is -1 when the plugin's web view or engine is
     * missing or the plugin index is -1, and indexes above 255 lose their high bits.
     */
    public int switchRequestCode(WebViewPlugin plugin, byte callbackId) {
        int result = -1;
        CustomWebView webView = plugin.mRuntime.getWebView();
        if (webView == null) {
            return result;
        }
        WebViewPluginEngine engine = webView.getPluginEngine();
        if (engine != null) {
            int index = WebViewPluginEngine.getPluginIndex(plugin);
            if (index != -1) {
                result = ((index << 8) & 0xFF00) | (callbackId & 0xFF);
            } else if (QZLog.isColorLevel()) {
                QZLog.i(TAG, 2, "switchRequestCode failed: webview index=0, pluginIndex=" + index);
            }
        }
        return result;
    }

    /**
     * Starts the picker without asking for a result and puts the packed code in the extras;
     * onNewIntent unpacks a requestCode extra the same way when keyAction is actionSelectPicture.
     */
    public void startSelectPicture(WebViewPlugin plugin, Intent intent, byte requestId) {
        int requestCode = switchRequestCode(plugin, requestId);
        intent.putExtra("keyAction", "actionSelectPicture");
        intent.putExtra("requestCode", requestCode);
        startActivity(intent);
    }

    public boolean isTitleBarVisible() {
        return true;
    }
    public String getPluginNamespace() {
        return "QZone";
    }

    public String getPluginApkName() {
        return "qzone_plugin.apk";
    }
    /**
     * 主要是处理图片选择回调
     *
     */
    @Override
    protected void onNewIntent(Intent data) {
        // Any new intent moves to the record stage first. For a picture selection it unpacks the
        // code as switchRequestCode packed it (773 gives callback 5, plugin 3) and hands the
        // intent to that plugin with -1, RESULT_OK, when PhotoConst.PHOTO_PATHS is present, and 0,
        // RESULT_CANCELED, otherwise.
        this.mInPreview = false;
        this.mInRecord = true;
        this.mIsFirstStage = false;
        String action = data.getStringExtra("keyAction");
        if ("actionSelectPicture".equals(action)) {
            int requestCode = data.getIntExtra("requestCode", -1);
            int callbackId = requestCode & 0xFF;
            int pluginIndex = (requestCode >> 8) & 0xFF;
            int webViewIndex = (requestCode >> 16) & 0xFF;
            if (pluginIndex > 0 && (mWebView) != null) {
                WebViewPluginEngine engine = (mWebView).getPluginEngine();
                if (engine != null) {
                    WebViewPlugin plugin = engine.getPlugin(pluginIndex, true);
                    if (plugin != null) {
                        int resultCode = data.hasExtra("PhotoConst.PHOTO_PATHS") ? -1 : 0;
                        plugin.onActivityResult(data, (byte) callbackId, resultCode);
                    }
                }
            }
        }
    }

    /**
     * Results also move to the record stage. A code whose plugin bits are above 0 goes to that
     * plugin and returns; otherwise code 115 is forwarded as a plugin event with requestCode,
     * resultCode and data in a map.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.mInPreview = false;
        this.mInRecord = true;
        this.mIsFirstStage = false;

        int callbackId = requestCode & 0xFF;
        int pluginIndex = (requestCode >> 8) & 0xFF;
        int webViewIndex = (requestCode >> 16) & 0xFF;
        if (pluginIndex > 0 && (mWebView) != null) {
            WebViewPluginEngine engine = (mWebView).getPluginEngine();
            if (engine != null) {
                WebViewPlugin plugin = engine.getPlugin(pluginIndex, true);
                if (plugin != null) {
                    plugin.onActivityResult(data, (byte) callbackId, resultCode);
                    return;
                }
            }
        }
        if (requestCode == 115) {
            Map params = new HashMap();
            params.put("requestCode", requestCode);
            params.put("resultCode", resultCode);
            params.put("data", data);
            if (dispatchPluginEvent(0x200000008L, params)) {
            }
        }

    }

    /**
     * UpdateButtonTextRunnable runs on the UI thread, so callers on any thread can use this.
     */
    private void postRefreshUi() {
        runOnUiThread(new UpdateButtonTextRunnable(this));
    }

    /**
     * Returns false when there is no web view or plugin engine; otherwise returns what the engine
     * reports for the current URL.
     */
    protected boolean dispatchPluginEvent(long eventType, Map eventData) {
        if (mWebView != null) {
            WebViewPluginEngine engine = (mWebView).getPluginEngine();
            if (engine != null) {
                return engine.handleEvent(mWebView.getUrl(), eventType, eventData);
            }
        }
        return false;
    }
    //======================================================== Interface

    public Activity getHostActivity() {
        return this;
    }

    public WebView getWebView() {
        return this.mWebView;
    }

    public WebViewFragment getWebFragment() {
        return null;
    }

    /**
     * The web view is detached from its parent and destroyed before the builder's onDestroy, and
     * the recorder listener is cleared before release so the recorder no longer refers to this
     * activity. Audio focus and the animation are handled before mContext and the views are
     * nulled, because both steps use them.
     */
    @Override
    public void onDestroy() {
        if (this.mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViewsInLayout();
            }
            this.mWebView.removeAllViews();
            this.mWebView.destroy();
            this.mWebView = null;
        }
        if (this.mWebViewBuilder != null) {
            this.mWebViewBuilder.onDestroy();
        }
        if (this.mRecorder != null) {
            this.mRecorder.setListener((QQRecorder.OnQQRecorderListener) null);
            this.mRecorder.release();
            this.mRecorder = null;
        }
        this.closeAudioStream();
        this.stopVoicePlayer();
        AudioUtil.muteAudioFocus(this.mContext, false);
        this.releaseAnimation();

        this.mLeftButton.setOnClickListener(null);
        this.mSendText.setOnClickListener(null);

        this.mRecordButton.setOnTouchListener(null);
        this.mRootLayout = null;
        mLeftButton = null;
        mSendText = null;
        mTitleText = null;
        mTimeText = null;
        mVolumeViewLeft = null;
        mVolumeViewRight = null;
        mRecordButton = null;
        mHintText = null;
        mCancelHintText = null;
        mLoadingProgress = null;
        mRecordContainer = null;
        mBottomLayout = null;
        mRecordAnimView = null;
        mWebView = null;
        mWebViewBuilder = null;
        mWebProgressBar = null;
        mProgressController = null;
        mActionSheet = null;

        if (this.mListenPanel != null) {
            this.mListenPanel = null;
        }
        mRootLayout = null;
        mContext = null;
        super.onDestroy();
    }



    /**
     * The left button runs the same back step as the back key; the send button runs the template
     * text as script on the page and moves to preview, and does nothing while no template text has
     * been set.
     */
    @Override
    public void onClick(View source) {
        switch (source.getId()) {
            case R.id.left_btn:
                onBackPressedAction();
                break;
            case R.id.right_btn:
                if(!TextUtils.isEmpty(mTemplateText)) {
                    mWebView.callJs(mTemplateText, new String[] {""});
                    mInPreview = true;
                    mInRecord = false;
                    mIsFirstStage = false;
                }
                break;
        }
    }

}
