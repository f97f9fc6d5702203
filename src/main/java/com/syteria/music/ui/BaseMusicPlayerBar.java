/*
 * Abstract music player bar that inflates a subclass layout, attaches click listeners to the bar,
 * its play view and its next view, and registers itself with the QusicService singleton for state
 * callbacks. Each onStateChanged call passes the state through updateCurrentEntry, records the
 * song and any broadcast info, lets the subclass update from the wrapper, and then dispatches on
 * the state code to hooks that subclasses override. The result codes of the last accepted state
 * are kept in fields for later reads.
 */
package com.syteria.music.ui;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.music.business.QusicService;
import com.tencent.mobileqq.music.SongInfo;

import cooperation.qzone.music.BroadcastMusicInfo;

import mqq.app.MobileQQ;

import unnamed.PlayerBarToggleListener;
import unnamed.PlayerBarCycleListener;
import unnamed.PlayerBarEventListener;

public abstract class BaseMusicPlayerBar extends FrameLayout implements IQusicListener {
    protected View container;
    /**
     * Replaced only when a type 9 song arrives with non-null broadcast info; otherwise it keeps
     * the last such info or this empty default.
     */
    protected BroadcastMusicInfo broadcastInfo = new BroadcastMusicInfo();
    protected int sourceType;
    /**
     * Starts as an empty SongInfo, so the equals comparison in onStateChanged always has a
     * receiver; it is replaced whenever a state carries a song not equal to it.
     */
    public SongInfo currentSong = new SongInfo();
    public long playTime;
    public int playState;
    public int statusCode;
    public TextView titleText;
    public TextView descText;
    protected ImageView coverImage;
    public ImageView playButton;
    public ImageView closeButton;
    public ProgressBar loadingView;
    protected ProgressBar progressView;
    protected long uin;
    /**
     * Overwritten at the end of every accepted state; empty or rejected states return early and
     * leave the previous resultCode and resultExtra.
     */
    public int resultCode;
    protected int resultExtra;

    /**
     * Told the source type and owner uin of each state; false rejects the state.
     */
    protected abstract boolean updateCurrentEntry(int musicType, long uin);

    /**
     * Receives 4 from initViews and for empty or rejected states, and otherwise receives the
     * wrapper's own state code.
     */
    protected abstract void setPlayState(int state);

    protected abstract void updateFromWrapper(StateWrapper wrapper);

    protected abstract int getLayoutId();

    public abstract void onMoreClick();

    public abstract void onPlayClick();

    public abstract void onHide();

    public BaseMusicPlayerBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public BaseMusicPlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseMusicPlayerBar(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        initViews();
    }

    @Override
    public void onStateChanged(StateWrapper wrapper) {
        // A null wrapper, a source id of 0 or a null song counts as no playback, so the bar and
        // its parent are hidden when isAutoHide allows and the stop hook runs.
        if (wrapper == null || wrapper.sourceId == 0 || wrapper.songInfo == null) {
            if(isAutoHide()) {
                setVisibility(View.GONE);
                // 8 is the value of View.GONE, applied here to the parent view.
                setVisibilityState(8);
            }
            setPlayState(4);
            onPlayStop();
            return;
        }
        // Stored before the check, so sourceType changes even for states that updateCurrentEntry
        // rejects.
        sourceType = wrapper.sourceType;
        if(!updateCurrentEntry(wrapper.sourceType, wrapper.uin)) {
            setPlayState(4);
            return;//不处理这个状态
        }
        setPlayState(wrapper.state);
        // If the same song arrives again with a new state, equals holds and currentSong keeps its
        // reference; a different song replaces it.
        if(wrapper.songInfo != null && (!currentSong.equals(wrapper.songInfo))){
            if(wrapper.songInfo != null) {
                currentSong = wrapper.songInfo;
                // A type 9 song with null broadcast info leaves the previous broadcastInfo in
                // place.
                if(currentSong.type == 9){
                    if(currentSong.broadcastInfo != null){
                        broadcastInfo = currentSong.broadcastInfo;
                    }
                }
            }
        }
        // Runs after currentSong and broadcastInfo are refreshed, so the subclass can read both.
        updateFromWrapper(wrapper);
        // State codes: 1 loading, 2 playing, 3 paused, 4 stopped, anything else idle.
        switch (wrapper.state) {
            case 1:
                showPlaceholder();
                break;
            case 2:
                // Only the playing state forwards progress and total to the progress hook.
                onProgressUpdate(wrapper.progress,wrapper.total);
                break;
            case 3:
                hidePlaceholder();
                break;
            case 4:
                onPlayStop();
                break;
            default:
                showBar();
                break;
        }
        setResultCodes(wrapper.resultCode, wrapper.resultExtra);

    }

    private void setResultCodes(int resultCode, int resultExtra) {
        this.resultCode = resultCode;
        this.resultExtra = resultExtra;
    }


    /**
     * Runs from every constructor, so bindViews executes before the subclass's own field
     * initializers. The layout of getLayoutId must hold the play and close views, because their
     * listeners are attached without null checks.
     */
    protected void initViews() {
        bindViews();

        setOnClickListener(new PlayerBarToggleListener(this));

        container = findViewById(R.id.qb_music_player_bar_inner);

        View playBtn = findViewById(R.id.qb_music_player_play);
        playBtn.setOnClickListener(new PlayerBarCycleListener(this));
        playButton = (ImageView) playBtn;

        titleText = (TextView) findViewById(R.id.qb_music_player_title);
        descText = (TextView) findViewById(R.id.qb_music_player_artist);

        View nextBtn = findViewById(R.id.qb_music_player_next);
        nextBtn.setOnClickListener(new PlayerBarEventListener(this));
        closeButton = (ImageView) nextBtn;

        coverImage = (ImageView) findViewById(R.id.qb_music_player_cover);

        loadingView = (ProgressBar) findViewById(R.id.qb_music_player_loading);
        progressView = (ProgressBar) findViewById(R.id.qb_music_player_progress);
        // The bar shows the stopped state (4) until the first state arrives.
        setPlayState(4);

        // Registration happens during construction, so the bar can receive state callbacks as soon
        // as any constructor finishes.
        QusicService.getInstance().addListener(this, true);
    }


    /**
     * Inflates the subclass's layout into the bar.
     */
    protected void bindViews() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    protected void setVisibilityState(int visibility) {
        // A null parent or a parent that is not a View is left unchanged.
        ViewParent parent = getParent();
        if(parent instanceof View) {
            ((View) parent).setVisibility(visibility);
        }
    }

    /**
     * These hooks do nothing by default; subclasses override the ones they need for loading,
     * paused, stopped, idle and progress states.
     */
    protected void showPlaceholder() {
    }

    protected void hidePlaceholder() {
    }

    protected void onPlayStop() {
    }

    protected void showBar() {
    }

    public void onProgressUpdate(int progress, int total) {
    }


    /**
     * 显示当前歌曲标题，标题为空时显示默认文案
     */
    public void refreshTitle() {
        String T = "" ;
        if(currentSong != null) {
            T  = currentSong.title;
        }
        // A null currentSong leaves T empty, so it falls back to the default text just as an empty
        // title does.
        titleText.setText(TextUtils.isEmpty(T) ? "正在播放歌曲" : T);
    }

    /**
     * Returning false keeps the bar visible on empty states, while setPlayState(4) and onPlayStop
     * still run.
     */
    protected boolean isAutoHide() {
        return true;
    }
}
