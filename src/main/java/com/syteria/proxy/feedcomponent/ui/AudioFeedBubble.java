/*
 * A feed's voice bubble that downloads an audio clip, plays it through a player fetched from
 * AudioMediaPlayer, and switches its icon between idle, loading and playing looks. startPlay stops
 * every bubble, enters loading and starts an HTTP download into a per-account cache file named by
 * uniKey. The download, click, completion, error and progress listeners receive this bubble, and
 * the static helpers give them a way to reach its private methods. A static list of weak
 * references lets stopAll reset every bubble. setCurrentState drives the views through
 * updateState, which also reattaches this bubble's listeners to the player.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteria.common.account.LoginData;
import com.syteria.component.sound.ISoundPlayable;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.proxy.feedcomponent.model.AudioInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.QZLog;
import com.syteria.util.html.HttpLoadFileTask;
import com.syteria.widget.PieChart;
import com.tencent.component.network.module.report.BusinessReport;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.cache.CacheManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AudioFeedBubbleClickListener;
import unnamed.AudioFeedBubbleCompletionListener;
import unnamed.AudioFeedBubbleDownloadListener;
import unnamed.AudioFeedBubbleErrorListener;
import unnamed.AudioFeedBubbleProgressListener;
import unnamed.AudioMediaPlayer;
import unnamed.PlaybackProgressListener;

public class AudioFeedBubble extends RelativeLayout implements ISoundPlayable {
    // Weak references to every created bubble, so stopAll() can reach them
    private static ArrayList instances;

    /**
     * Fetched lazily by initMediaPlayer; it stays null if getInstance throws an Error, and then
     * play and stop are skipped.
     */
    private AudioMediaPlayer mediaPlayer;

    private AudioInfo audioInfo;

    private BusinessFeedData feedData;

    public PieChart progressChart;

    /**
     * Identifies this bubble to the player through getUniKey and names its cache file; when empty,
     * startPlay fills it from the audio key's hash, so a key whose hashCode is 42 gets "42".
     */
    private String uniKey;

    private boolean withPic;

    /**
     * Writing this field directly skips updateState, so the views keep their old look;
     * setCurrentState redraws them.
     */
    public int currentState;

    private ImageView iconView = null;
    private TextView durationView = null;

    private RotateAnimation loadingAnimation = null;
    private int feedPosition = -1;

    private View.OnClickListener clickListener = new AudioFeedBubbleClickListener(this);

    private MediaPlayer.OnCompletionListener completionListener = new AudioFeedBubbleCompletionListener(this);

    private PlaybackProgressListener progressListener = new AudioFeedBubbleProgressListener(this);

    private MediaPlayer.OnErrorListener errorListener = new AudioFeedBubbleErrorListener(this);

    /**
     * These static accessors let the listener classes read and drive this bubble's state and
     * private methods.
     */
    public static int getState(AudioFeedBubble bubble) {
        return bubble.currentState;
    }

    public static PieChart getPieChart(AudioFeedBubble bubble) {
        return bubble.progressChart;
    }

    public static void showDuration(AudioFeedBubble bubble, int seconds) {
        bubble.showDuration(seconds);
    }

    public static void playFile(AudioFeedBubble bubble, String path) {
        bubble.playFile(path);
    }

    public static void showError(AudioFeedBubble bubble, String message) {
        bubble.showError(message);
    }

    public AudioFeedBubble(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.currentState = 0;
        init();
    }

    public AudioFeedBubble(Context context, AttributeSet set) {
        super(context, set);
        this.currentState = 0;
        init();
    }

    /**
     * Every change goes through updateState, so the icon and chart follow the stored state; values
     * other than 0, 1 and 2 are stored but change nothing on screen.
     */
    public void setCurrentState(int state) {
        this.currentState = state;
        updateState();
    }

    public void setIsWithPic(boolean withPic) {
        this.withPic = withPic;
    }

    public void updateState() {
        initMediaPlayer();
        // 0: idle, 1: playing, 2: loading
        switch (this.currentState) {
            case 0:
                showIdle();
                return;
            case 1:
                showPlaying();
                return;
            case 2:
                showLoading();
                return;
            default:
                return;
        }
    }

    /**
     * Listeners are set on every call, not only when the player is first fetched, so the player
     * reports to whichever bubble last changed state.
     */
    public void initMediaPlayer() {
        if (this.mediaPlayer == null) {
            try {
                this.mediaPlayer = AudioMediaPlayer.getInstance(2);
            } catch (Error e) {
                QZLog.e("QZLog", QLog.getStackTraceString(e));
            }
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setOnCompletionListener(this.completionListener);
            this.mediaPlayer.setOnErrorListener(this.errorListener);
            this.mediaPlayer.setProgressListener(this.progressListener);
        }
    }

    /**
     * Inflates the layout, finds the icon, duration and progress chart, and registers this bubble
     * in instances so stopAll can reach it.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(2130904924, this);
        this.iconView = (ImageView) findViewById(2131304973);
        this.durationView = (TextView) findViewById(2131304974);
        this.progressChart = (PieChart) findViewById(2131304972);
        setOnClickListener(this.clickListener);
        if (instances == null) {
            instances = new ArrayList();
        }
        instances.add(new WeakReference(this));
    }

    /**
     * audioInfo must not be null, since its audioTime is read right away.
     */
    public void setAudioInfo(AudioInfo audioInfo) {
        this.audioInfo = audioInfo;
        showDuration(this.audioInfo.audioTime);
    }

    public void setBusinessFeedData(BusinessFeedData businessFeedData) {
        this.feedData = businessFeedData;
    }

    /**
     * stopAll runs first so only one bubble plays at a time, and the loading state is set before
     * the checks so that an error's stopPlay finds a nonzero state and returns the bubble to idle.
     */
    public void startPlay() {
        stopAll();
        setCurrentState(2);
        if (this.audioInfo == null) {
            showError("\u8bed\u97f3\u64ad\u653e\u5931\u8d25");
        } else if (!TextUtils.isEmpty(this.audioInfo.errorMessage)) {
            showError(this.audioInfo.errorMessage);
        } else {
            String str = this.audioInfo.audioKey;
            if (TextUtils.isEmpty(str)) {
                showError("\u8bed\u97f3\u64ad\u653e\u5931\u8d25");
                return;
            }
            // uniKey is only filled when empty, so repeated plays reuse the same cache file.
            if (TextUtils.isEmpty(this.uniKey)) {
                this.uniKey = String.valueOf(str.hashCode());
            }
            QzoneFeedVistorReportService.getInstance().report(this.feedData, 4);
            BusinessReport.init();
            // The download target comes from getCachePath, which depends on uniKey, so uniKey must
            // be set before this line.
            HttpLoadFileTask httpLoadFileTask = new HttpLoadFileTask(str, getCachePath(), BaseApplication.getContext());
            httpLoadFileTask.setAcceptedContentTypes(new String[]{"text/html", "image", "text/plain"});
            httpLoadFileTask.setListener(new AudioFeedBubbleDownloadListener(this));
            httpLoadFileTask.start();
        }
    }

    /**
     * Does nothing when already idle; the player is stopped only if its current playable has this
     * bubble's uniKey, so stopping one bubble does not cut off another's audio.
     */
    public void stopPlay() {
        int i = 0;
        if (this.currentState != 0) {
            setCurrentState(0);
            if (this.mediaPlayer != null) {
                ISoundPlayable playable = this.mediaPlayer.getCurrentPlayable();
                if (playable != null && playable.getUniKey().equals(getUniKey())) {
                    this.mediaPlayer.stop();
                }
            }
            this.progressChart.setPercent(0f);
            if (this.audioInfo != null) {
                i = this.audioInfo.audioTime;
            }
            // With no audio info this passes 0, which showDuration ignores, leaving the previous
            // text.
            showDuration(i);
        }
    }

    public void setUniKey(String str) {
        this.uniKey = str;
    }

    @Override
    public String getUniKey() {
        return this.uniKey;
    }

    public void showPlaying() {
        this.progressChart.setVisibility(View.VISIBLE);
        this.iconView.clearAnimation();
        this.iconView.setBackgroundResource(2130842362);
    }

    /**
     * The spinner rotates about the icon's own center (RELATIVE_TO_SELF at 0.5), one turn per 600
     * ms, repeating without end; it is built once and reused.
     */
    private void showLoading() {
        this.iconView.setBackgroundResource(2130842663);
        if (this.loadingAnimation == null) {
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            this.loadingAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            this.loadingAnimation.setInterpolator(linearInterpolator);
            this.loadingAnimation.setDuration(600);
            this.loadingAnimation.setRepeatCount(-1);
            this.loadingAnimation.setRepeatMode(1);
        }
        this.iconView.startAnimation(this.loadingAnimation);
    }

    private void showIdle() {
        this.progressChart.setVisibility(View.GONE);
        this.iconView.clearAnimation();
        this.iconView.setBackgroundResource(2130842361);
    }

    /**
     * Only positive values are written, so 12 shows "12" followed by a suffix mark while 0 or a
     * negative value leaves the old text.
     */
    public void showDuration(int i) {
        if (i > 0) {
            this.durationView.setText(Math.max(0, i) + "\u201d");
        }
    }

    /**
     * The playing look is shown before the file reaches the player; without a player the bubble
     * keeps that look.
     */
    private void playFile(String str) {
        setCurrentState(1);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.play(this, str);
        }
    }

    /**
     * Walks backwards so removing a cleared reference does not shift the indices still to be
     * visited.
     */
    public static void stopAll() {
        if (instances != null) {
            int size = instances.size() - 1;
            while (size >= 0) {
                AudioFeedBubble audioFeedBubble = (AudioFeedBubble) ((WeakReference) instances.get(size)).get();
                if (audioFeedBubble != null) {
                    audioFeedBubble.stopPlay();
                } else {
                    instances.remove(size);
                }
                size--;
            }
        }
    }

    /**
     * The path combines the context, uniKey and the logged-in account's uin.
     */
    private String getCachePath() {
        return CacheManager.getAudioCachePath(getContext(), this.uniKey, LoginData.getInstance().getUin());
    }

    /**
     * The message is shown as a short Toast, then stopPlay returns the bubble to idle when it is
     * not already there.
     */
    private void showError(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
        stopPlay();
    }

    public void setFeedPosition(int position) {
        this.feedPosition = position;
    }
}
