package com.syteria.music.ui;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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
    protected BroadcastMusicInfo broadcastInfo = new BroadcastMusicInfo();
    protected int sourceType;
    public SongInfo currentSong = new SongInfo();
    public long playTime;
    public int playState;
    public int statusCode;
    public TextView titleView;
    public TextView artistView;
    protected ImageView coverImage;
    public ImageView playButton;
    public ImageView nextButton;
    public View loadingView;
    protected ProgressBar progressBar;
    public int resultCode;
    protected int resultExtra;

    protected abstract boolean isStateValid(int playerId, long playTime);

    protected abstract void setVisibilityState(int visibility);

    protected abstract void updateFromWrapper(StateWrapper wrapper);

    protected abstract void bindViews();

    protected abstract int getLayoutId();

    public abstract void release();

    public abstract void startPlay();

    public abstract void stopPlay();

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
        // A missing wrapper, a sourceId of 0 or no song all count as nothing to show. The bar and
        // its parent are then hidden with GONE when auto-hide is on.
        if (wrapper == null || wrapper.sourceId == 0 || wrapper.songInfo == null) {
            if(isAutoHide()) {
                setVisibility(8);
                setParentVisibility(8);
            }
            setVisibilityState(4);
            onStopped();
            return;
        }
        // Stored before the validity check, so a rejected state still updates sourceType.
        sourceType = wrapper.sourceType;
        // Rejected states skip the song update, the state callbacks and the result codes.
        if(!isStateValid(wrapper.sourceType, wrapper.playTime)) {
            setVisibilityState(4);
            return;//不处理这个状态
        }
        setVisibilityState(wrapper.state);
        // currentSong is replaced only when it differs. For type 9 songs, broadcastInfo keeps its
        // previous value if the new song carries none.
        if(wrapper.songInfo != null && (!currentSong.equals(wrapper.songInfo))){
            if(wrapper.songInfo != null) {
                currentSong = wrapper.songInfo;
                if(currentSong.type == 9){
                    if(currentSong.broadcastInfo != null){
                        broadcastInfo = currentSong.broadcastInfo;
                    }
                }
            }
        }
        // Runs before the state callbacks, so they see the refreshed views.
        updateFromWrapper(wrapper);
        // State codes: 1 playing, 2 loading, 3 paused, 4 stopped, anything else idle.
        switch (wrapper.state) {
            case 1:
                onPlaying();
                break;
            case 2:
                onLoading(wrapper.progress,wrapper.total);
                break;
            case 3:
                onPaused();
                break;
            case 4:
                onStopped();
                break;
            default:
                onIdle();
                break;
        }
        setResultCodes(wrapper.resultCode, wrapper.resultExtra);

    }

    private void setResultCodes(int resultCode, int resultExtra) {
        this.resultCode = resultCode;
        this.resultExtra = resultExtra;
    }


    /**
     * Runs from every constructor, so subclass overrides of bindViews execute before the
     * subclass's own field initializers. bindViews must put the play and next views in place
     * first, because their listeners are attached without null checks.
     */
    protected void initViews() {
        bindViews();

        setOnClickListener(new PlayerBarToggleListener(this));

        container = findViewById(R.id.qb_music_player_bar_inner);

        View playBtn = findViewById(R.id.qb_music_player_play);
        playBtn.setOnClickListener(new PlayerBarCycleListener(this));
        playButton = (ImageView) playBtn;

        titleView = (TextView) findViewById(R.id.qb_music_player_title);
        artistView = (TextView) findViewById(R.id.qb_music_player_artist);

        View nextBtn = findViewById(R.id.qb_music_player_next);
        nextBtn.setOnClickListener(new PlayerBarEventListener(this));
        nextButton = (ImageView) nextBtn;

        coverImage = (ImageView) findViewById(R.id.qb_music_player_cover);

        loadingView = findViewById(R.id.qb_music_player_loading);
        progressBar = (ProgressBar) findViewById(R.id.qb_music_player_progress);
        // The bar stays invisible until the first state arrives.
        setVisibilityState(View.INVISIBLE);

        QusicService.getInstance().addListener(this, true);
    }


    protected void setParentVisibility(int visibility) {
        ViewParent parent = getParent();
        if(parent instanceof View) {
            ((View) parent).setVisibility(visibility);
        }
    }

    protected void onPlaying() {
    }

    protected void onPaused() {
    }

    protected void onStopped() {
    }

    protected void onIdle() {
    }

    protected void onLoading(int progress, int total) {
    }


    /**
     * 显示当前歌曲标题，标题为空时显示默认文案
     */
    public void refreshTitle() {
        String T = "" ;
        if(currentSong != null) {
            T  = currentSong.title;
        }
        titleView.setText(TextUtils.isEmpty(T) ? "正在播放歌曲" : T);
    }

    /**
     * Subclasses return false to stay visible when no song is available.
     */
    protected boolean isAutoHide() {
        return true;
    }
}
